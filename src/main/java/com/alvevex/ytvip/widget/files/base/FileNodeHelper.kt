/*
 * Manages a folder tree shown as a flat list: expand flags a node and its ancestors, collapse
 * clears flags, and restoreExpandableFolderTree rebuilds the visible rows from those flags.
 */
package com.alvevex.ytvip.widget.files.base

/**
 * 树型文件节点帮助类
 */
object FileNodeHelper {

    /**
     * 将已展开的文件夹节点的子节点逐层平铺到列表中，紧跟在该文件夹节点之后
     */
    private fun flattenExpanded(list: MutableList<BaseFileNode<*>>) {
        // Example: [A(expanded: a1, B(expanded: b1)), C] becomes [A, a1, B, b1, C]. Children are
        // copied before recursing, and the input list is replaced in place.
        val flattenList = mutableListOf<BaseFileNode<*>>()

        for (fileNode in list) {
            val addition = when (fileNode) {
                is ExpandableFolderNode<*> -> {
                    if (fileNode.expanded) {
                        val subList = fileNode.childNode?.toMutableList() ?: mutableListOf()
                        flattenExpanded(subList) // 递归展开子节点
                        listOf(fileNode) + subList
                    } else {
                        listOf(fileNode)
                    }
                }
                else -> listOf(fileNode)
            }
            flattenList.addAll(addition)
        }

        list.clear()
        list.addAll(flattenList)
    }

    /**
     * 折叠，deep为true时递归折叠所有子文件夹节点
     */
    fun collapse(target: ExpandableFolderNode<*>, deep: Boolean = false) {
        target.expanded = false

        if (deep) {
            target.childNode?.forEach { it1 ->
                (it1 as? ExpandableFolderNode<*>)?.let {
                    collapse(it, true)
                }
            }
        }
    }

    /**
     * 展开，展开标记沿树枝向上传递到所有父节点
     */
    fun expand(target: BaseFileNode<*>?) {
        if (target is ExpandableFolderNode<*>) {
            target.expanded = true
        }
        // The walk also climbs through parents that are not expandable.
        target?.parent?.let { expand(it) }
    }

    /**
     * 递归获取所有叶子(文件)节点
     */
    fun recurseGetAllLeafNode(file: BaseFileNode<*>?): List<FileNode<*>> {
        // Null, unknown node types and folders without children yield an empty list; folders
        // themselves are never included.
        return when (file) {
            is FolderNode<*> -> {
                file.childNode?.map { recurseGetAllLeafNode(it) }?.flatten()
            }
            is FileNode<*> -> {
                listOf(file)
            }
            else -> null
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * 还原可展开折叠文件夹树结构，该工具仅支持无层级扁平结构关系的数据
     */
    fun restoreExpandableFolderTree(files: MutableList<BaseFileNode<*>>) {
        // Rebuilds from the children of the first entry's parent, so all entries must share one
        // parent. An empty list or a parentless first node leaves files empty.
        val list = files.getOrNull(0)?.parent?.childNode?.toMutableList() ?: mutableListOf()
        flattenExpanded(list)
        files.clear()
        files.addAll(list)
    }
}
