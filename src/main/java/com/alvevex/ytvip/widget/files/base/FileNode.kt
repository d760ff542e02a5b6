/*
 * Leaf file node: the child list starts as null, and subclasses supply the entity and its
 * ResourcesBean.
 */
package com.alvevex.ytvip.widget.files.base

import com.alvevex.ytvip.bean.ResourcesBean

/**
 * 文档、视频等文件
 */
abstract class FileNode<T> : BaseFileNode<T> {

    override var childNode: MutableList<BaseFileNode<*>>? = null

    override abstract var entity: T?

    /**
     * 获取相关资源
     */
    abstract val resourceBean: ResourcesBean?

}
