/*
 * Pairs the root tree nodes with their edges; edges default to empty.
 */
package com.alvevex.ytvip.bean.course2024.passexam

data class KnowledgeGraphDataWrapper(
    val tree: List<KnowledgeGraphTreeItem>,
    val edges: List<KnowledgeGraphEdge> = emptyList()
)
