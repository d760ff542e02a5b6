package com.alvevex.ytvip.widget.files.base

/**
 * 单纯的文件夹节点
 */
interface FolderNode<T> : BaseFileNode<T> {
    /**
     * 文件夹名称
     */
    val folderName: String?
}
