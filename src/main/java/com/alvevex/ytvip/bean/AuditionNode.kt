package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline

/**
 * Leaf node holding one category's audition list.
 */
data class AuditionNode(val auditions: List<CourseDetailOutline.Outlines.Audition>?) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>? = null
}
