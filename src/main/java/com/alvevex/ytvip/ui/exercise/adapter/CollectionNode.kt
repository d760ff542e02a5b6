/*
 * Holds one row of the collection tree: its level type, sibling position and count, payload,
 * parent link and optional children.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class CollectionNode<out T>(
    val type: Int,
    val subIndex: Int,//纵向索引
    val subCount: Int,//纵向总数
    val entity: T?,
    var parent: BaseNode?,
    override val childNode: MutableList<BaseNode>?
) : BaseExpandNode()
