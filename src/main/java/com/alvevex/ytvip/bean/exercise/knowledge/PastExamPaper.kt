/*
 * Maps one past exam paper record from snake_case JSON via Gson; every field is nullable, so an
 * absent key leaves null.
 */
package com.alvevex.ytvip.bean.exercise.knowledge

import com.google.gson.annotations.SerializedName

data class PastExamPaper(
    @SerializedName("paper_id")
    val paperId: String?,
    @SerializedName("practice_cnt")
    val practiceCnt: Int?,
    @SerializedName("quiz_id")
    val quizId: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("user_quiz_cnt")
    val userQuizCnt: Int?
)
