/*
 * Wraps one entity as a file node. Its resource bean is computed once at construction, so later
 * changes to the entity do not update it.
 */
package com.alvevex.ytvip.widget.files.base

import com.alvevex.ytvip.bean.ResourcesBean

class RootFolderLeafNode(
    private val resourceBeanProvider: (Any) -> ResourcesBean?,
    private val item: Any,
    private val index: Int,
    private val siblings: List<Any?>,
    private val parentNode: BaseFileNode<*>
) : FileNode<Any>() {

    override val resourceBean: ResourcesBean? = resourceBeanProvider(item)

    override val subIndex: Int = index

    override val subCount: Int = siblings.size

    override var entity: Any? = item

    override val parent: BaseFileNode<*> = parentNode

}
