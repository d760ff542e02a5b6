/*
 * A directed link between two nodes, given as source and target strings.
 */
package com.alvevex.ytvip.bean.course2024.passexam

data class KnowledgeGraphEdge(
    val source: String,
    val target: String
)
