package com.alvevex.ytvip.widget.files.base

/**
 * 可折叠文件夹节点
 */
interface ExpandableFolderNode<T> : FolderNode<T> {
    /**
     * 展开状态
     */
    var expanded: Boolean
}
