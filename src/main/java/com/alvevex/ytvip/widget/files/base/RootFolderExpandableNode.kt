/*
 * Wraps one entity as a folder node that also carries an expanded flag, which starts false. The
 * folder name is computed once at construction, and RootFolder fills childNode afterwards.
 */
package com.alvevex.ytvip.widget.files.base

class RootFolderExpandableNode(
    private val folderNameProvider: (Any) -> String?,
    private val item: Any,
    private val index: Int,
    private val siblings: List<Any?>,
    private val parentNode: BaseFileNode<*>
) : ExpandableFolderNode<Any> {

    override val parent: BaseFileNode<*> = parentNode

    override val folderName: String? = folderNameProvider(item)

    override var expanded: Boolean = false

    override val subIndex: Int = index

    override var entity: Any? = item

    override var childNode: MutableList<BaseFileNode<*>>? = null

    override val subCount: Int = siblings.size
}
