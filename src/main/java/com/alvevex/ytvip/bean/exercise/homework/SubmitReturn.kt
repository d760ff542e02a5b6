/*
 * Reply to a submission: an answer id plus each answer's strings paired with its
 * question_answer_id.
 */
package com.alvevex.ytvip.bean.exercise.homework

import com.google.gson.annotations.SerializedName

data class SubmitReturn(
        @SerializedName("answer_id")
        val answerId: String?,
        @SerializedName("question_answers")
        val questionAnswers: List<QuestionAnswer?>?
) {
    data class QuestionAnswer(
            @SerializedName("question_answer")
            val questionAnswer: List<String?>?,
            @SerializedName("question_answer_id")
            val questionAnswerId: String?
    )
}
