package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline

/**
 * childNode always holds exactly one AuditionNode, even when the category or its auditions are
 * null.
 */
data class CategoryNode(val category: CourseDetailOutline.Outlines.AuditionParent?) : BaseExpandNode() {
    /**
     * Starts collapsed, so the auditions stay hidden until the node is expanded.
     */
    init {
        isExpanded = false
    }

    // Built once: a single audition node holding this category's auditions
    override val childNode: MutableList<BaseNode> = mutableListOf(AuditionNode(category?.auditions))
}
