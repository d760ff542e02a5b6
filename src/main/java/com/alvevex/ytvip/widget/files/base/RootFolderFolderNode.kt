/*
 * Wraps one entity as a folder node without an expanded flag. Its name is taken once from the
 * provider at construction, and RootFolder fills childNode afterwards.
 */
package com.alvevex.ytvip.widget.files.base

class RootFolderFolderNode(
    private val folderNameProvider: (Any) -> String?,
    private val item: Any,
    private val index: Int,
    private val siblings: List<Any?>,
    private val parentNode: BaseFileNode<*>
) : FolderNode<Any> {
    override val parent: BaseFileNode<*> = parentNode

    override val folderName: String? = folderNameProvider(item)

    override val subIndex: Int = index

    override var entity: Any? = item

    override var childNode: MutableList<BaseFileNode<*>>? = null

    override val subCount: Int = siblings.size
}
