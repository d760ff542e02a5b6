/*
 * Leaf tree-list node holding an ordered, duplicate-free set of nodes to reveal, plus an expanded
 * flag.
 */
package com.alvevex.ytvip.bean.ai

import com.chad.library.adapter.base.entity.node.BaseNode

data class ConversationExpandPlaceHolder(
    var expand: Boolean = false,
    val nodes2Expand: LinkedHashSet<BaseNode>
) : BaseNode() {

    override val childNode: MutableList<BaseNode>? = null
}
