/*
 * Pairs a nullable Subject and Paper with a finished flag, and as a MultiItemEntity it lets a
 * multi-item adapter pick a view type from itemType.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EntranceExamReportBean(
    val subject: Subject?,
    val paper: Paper?,
    val has_finished: Boolean?
) : MultiItemEntity {
    // 0 while the paper has no answer yet, 1 once it has one
    override val itemType: Int
        get() = if (paper?.user_answer == null) 0 else 1

    data class Subject(
        val uuid: String?,
        val name: String?,
        val icon: String?
    )

    /**
     * A null user_answer, or a null paper, gives itemType 0.
     */
    data class Paper(
        val uuid: String?,
        val cnt: Int?,
        val total_marks: String?,
        val user_answer: UserAnswer?
    ) {
        /**
         * The score and counts are strings, grade is an Int, and any field may be null.
         */
        data class UserAnswer(
            val score: String?,// 最终得分
            val right_cnt: String?,// 回答正确
            val wrong_cnt: String?,// 回答错误
            val unanswered_cnt: String?,// 未答题
            val grade: Int?,
            val comment: String?
        )
    }

}
