package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Second-level node; always gets exactly one child, index 0 of count 1, even when subtitle or
 * pages are null.
 */
data class MathTwoNode(
    val subtitle:Subtitle?,
    override val childNode: MutableList<BaseNode>? = ArrayList(),
    override var index: Int?,
    override var count: Int?
) : OutLineNode(index, count, childNode) {
    init {
        isExpanded = false
        // A single third-level node holds all pages of this subtitle
        childNode?.addAll(mutableListOf(MathThreeNode(subtitle?.pages, null, 0, 1)))
    }
}
