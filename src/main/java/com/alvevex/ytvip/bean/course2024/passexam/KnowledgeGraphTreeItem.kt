/*
 * A recursive tree node; hasChildren is false for both null and empty children.
 */
package com.alvevex.ytvip.bean.course2024.passexam

data class KnowledgeGraphTreeItem(
    val id: String,
    val data: KnowledgeGraphData,
    val children: List<KnowledgeGraphTreeItem>? = emptyList()
) {

    // 判断是否有子节点
    val hasChildren: Boolean
        get() = !children.isNullOrEmpty()

}
