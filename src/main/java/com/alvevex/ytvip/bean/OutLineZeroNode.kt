/*
 * Builds the root outline node, filling its children on construction from
 * getCourseDetailExpandNodeData applied to the outline's children. Equality is by identity only.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.Outline
import com.alvevex.ytvip.bean.course2024.getCourseDetailExpandNodeData

/**
 * @description 课程目录 总目录
 * @param outline 总目录
 * @see getCourseDetailExpandNodeData
 */
data class OutLineZeroNode(
    val outline: Outline? = null,
    override val childNode: MutableList<BaseNode>? = mutableListOf(),
    override var index: Int?,
    override var count: Int?
) : OutLineNode(index, count, childNode) {
    init {
        // 构建子集child
        getCourseDetailExpandNodeData(outline?.children)?.let {
            // A null result leaves childNode as it was passed in.
            childNode?.addAll(it)
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        // The hash includes the mutable child list, so it changes whenever children are added or
        // removed.
        var result = outline?.hashCode() ?: 0
        result = 31 * result + (childNode?.hashCode() ?: 0)
        return result
    }
}
