/*
 * Contract for tree nodes, folders and files alike: a payload, sibling position, children and a
 * parent link.
 */
package com.alvevex.ytvip.widget.files.base

/**
 * FolderNode[文件夹(有子节点，但不是文件)]和文件都需要实现此接口
 */
interface BaseFileNode<T> {
    var entity: T?

    /**
     * 在子节点中的索引
     */
    val subIndex: Int

    /**
     * 子节点数量
     */
    val subCount: Int

    /**
     * 子节点列表
     */
    var childNode: MutableList<BaseFileNode<*>>?

    /**
     * 父节点，根节点为null
     */
    val parent: BaseFileNode<*>?
}
