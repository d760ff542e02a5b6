/*
 * Holds a homework paper read from JSON through Gson field names and decides whether it can still
 * be answered. isOverdue weighs the late-submission flag, the status and the deadline, and
 * judgePaperOverdue uses that result to either show a toast or run the caller's action.
 */
package com.alvevex.ytvip.bean.exercise.homework

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.annotations.SerializedName

data class Paper(
        // 创建时间
        @SerializedName("add_time")
        val addTime: String?
        ,
        // 满分
        @SerializedName("full_mark")
        val fullMark: String?
        ,
        @SerializedName("id")
        val id: Int?
        ,
        // 试卷名称
        @SerializedName("name")
        val name: String?
        ,
        //试卷作答的id
        @SerializedName("answer_id")
        val answerId: String?,
        // 题目试卷列表
        @SerializedName("questions")
        val questions: List<QuestionWrapper>?
        ,
        // 截止提交时间
        @SerializedName("submit_deadline")
        val submitDeadline: String?
        ,
        @SerializedName("left_days")
        val leftDays: Int
        ,
        @SerializedName("status")
        val status: Status?,
        //是否允许过期提交
        @SerializedName("is_overdue_submission_allowed")
        val isOverdueSubmissionAllowed: Boolean,
        //进入试题后是否需要批阅通过后才能退出
        @SerializedName("is_reviewing_required")
        val isReviewingRequired: Boolean
) {

    // 判断是否过期
    fun isOverdue(): Boolean {
        // When late submission is allowed, the paper is never overdue, whatever its status or
        // deadline.
        if (isOverdueSubmissionAllowed) return false
        return when (status) {
            Status.expired -> true
            // Only these two states compare the current time with the parsed deadline. For
            // example, a not_submitted paper whose deadline passed an hour ago returns true, and
            // any other status returns false.
            Status.not_submitted, Status.unchecked -> TimeUtils.getNowMills() > (TimeUtils.string2Millis(submitDeadline))
            else -> false
        }
    }

    fun judgePaperOverdue(callback: () -> Unit) {
        if (this.isOverdue()) {
            ToastUtils.showShort("已超过提交截至时间，无法作答")
        } else {
            callback.invoke()
        }
    }
}
