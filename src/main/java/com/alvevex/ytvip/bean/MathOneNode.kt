/*
 * Builds a collapsed first-level outline node from a chapter and adds one second-level node per
 * subtitle, each given its position and the number of subtitles.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class MathOneNode(
    val chapter: MathVideoBean?,
    override val childNode: MutableList<BaseNode>? = ArrayList()
    , override var index: Int?,
    override var count: Int?
) : OutLineNode(index, count, childNode) {
    init {
        isExpanded = false
        chapter?.subtitles?.let {
            val list: MutableList<BaseNode> = ArrayList()
            // For example, three subtitles give child nodes with index 0, 1 and 2, each with count
            // 3.
            it.forEachIndexed { index, subtitle ->
                list.add(MathTwoNode(subtitle, index = index, count = chapter.subtitles?.size))
            }
            // If childNode is passed as null, the built subtitle nodes are dropped.
            childNode?.addAll(list)
        }
    }
}
