/*
 * Groups QuizStatus codes into filter options, each with a display label, and maps a single code
 * back to its option.
 */
package com.alvevex.ytvip.bean.ai

import org.apache.commons.lang3.StringUtils

enum class QuizStatusEnum(
    /** 状态数组 */
    var statusArrays: IntArray,
    /** 状态字符串 */
    var statusStr: String) {

    QUIZ_ALL(intArrayOf(), "全部状态"),
    QUIZ_UNANSWERED(
        intArrayOf(
            QuizStatus.UNRECEIVED,
            QuizStatus.UNANSWERED
        ), "未解答"
    ),
    QUIZ_ANSWERED(intArrayOf(QuizStatus.ANSWERED), "已解答"),
    QUIZ_FINISH(intArrayOf(QuizStatus.RATINGED), "已结束"),

    // AI 相关状态
    AI_RESOLVED(intArrayOf(QuizStatus.AIRESOLVED), "已解决"),
    AI_UNRESOLVED(intArrayOf(QuizStatus.AIUNRESOLVED), "未解决");

    /**
     * Joins the codes with commas, so QUIZ_UNANSWERED gives "1,2" and QUIZ_ANSWERED gives "3".
     */
    val apiStatus: String
        /** 获取用于 API 请求的状态字符串 */
        get() = StringUtils.join(statusArrays, ',')

    companion object {
        // Returns the first constant in declaration order whose array holds the code; QUIZ_ALL's
        // empty array never matches, so a code such as DOUBT (5) returns null.
        fun getStatusByCode(status: Int): QuizStatusEnum? {
            for (quizStatusEnum in values()) {
                if (quizStatusEnum.statusArrays.contains(status)) {
                    return quizStatusEnum
                }
            }
            return null
        }
    }

}
