package com.alvevex.ytvip.bean.ai

/**
 * Codes are plain ints, not an enum; 6 and 7 are skipped, and DOUBT has no QuizStatusEnum entry,
 * so it maps to null.
 */
object QuizStatus {
    /** 未接收 */
    const val UNRECEIVED = 1

    /** 未解答 */
    const val UNANSWERED = 2

    /** 已解答 */
    const val ANSWERED = 3

    /** 已评分 */
    const val RATINGED = 4

    /** 有疑问 */
    const val DOUBT = 5

    /** AI 已解决 */
    const val AIRESOLVED = 8

    /** AI 未解决 */
    const val AIUNRESOLVED = 9
}
