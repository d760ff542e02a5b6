/*
 * Tree node that groups quiz items under one type label.
 */
package com.alvevex.ytvip.bean.exercise

import com.chad.library.adapter.base.entity.node.BaseNode

data class QuizStatus(
    val typeDesc: String? = null,
    var list: List<QuizItem>? = null
) : BaseNode() {
    /**
     * Makes a fresh copy on each read, and is null when list is null.
     */
    override val childNode: MutableList<BaseNode>?
        get() = list?.toMutableList()
}
