/*
 * Request body for handing in a homework paper: delivery, subject and homework ids, start and end
 * times, and one QuestionAnswer per answered question, written by Gson under the snake_case names.
 */
package com.alvevex.ytvip.bean.exercise.homework

import com.google.gson.annotations.SerializedName

data class SubmitPaper(
        @SerializedName("my_delivery_id")
        val myDeliveryId: String?,
        @SerializedName("subject_id")
        val subjectId: String?,
        @SerializedName("homework_id")
        val homeworkId: String?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("question_answers")
        val questionAnswers: List<QuestionAnswer?>?
) {
    /**
     * An answer is a list of strings, so one entry can carry several values; subQuestionId and
     * answerMethod go alongside the questionId.
     */
    data class QuestionAnswer(
            @SerializedName("question_answer")
            val questionAnswer: List<String?>?,
            @SerializedName("question_id")
            val questionId: String?,
            @SerializedName("sub_question_id")
            val subQuestionId: String?,
            @SerializedName("answer_method")
            val answerMethod: AnswerMethod?,
    )
}
