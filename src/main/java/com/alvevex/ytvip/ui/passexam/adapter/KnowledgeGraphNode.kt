/*
 * Holds one tree entry with its level, its sibling position and its entity. Children are linked
 * through addChild, which also sets their parent for the providers' last-sibling checks.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphLevel
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem

class KnowledgeGraphNode(
    val type: KnowledgeGraphLevel?,
    val subIndex: Int,
    val subCount: Int,
    val entity: KnowledgeGraphTreeItem
) : BaseExpandNode() {
    private val children: MutableList<BaseNode> = mutableListOf()
    override val childNode: MutableList<BaseNode>
        get() = children
    var parent: KnowledgeGraphNode? = null

    fun addChild(child: KnowledgeGraphNode) {
        // Setting the parent is what lets providers read the parent's subIndex and subCount.
        child.parent = this
        childNode.add(child)
    }

    /**
     * subIndex is zero-based and padded to two digits: 0 gives "01", and 99 gives "100".
     */
    val displayNumber: String
        get() = String.format("%02d", subIndex+1)
}
