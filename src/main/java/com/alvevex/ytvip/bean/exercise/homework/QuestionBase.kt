/*
 * Holds the per-question answer and review fields shared by question types, which Gson fills from
 * JSON.
 */
package com.alvevex.ytvip.bean.exercise.homework

import com.google.gson.annotations.SerializedName

/**
 * Open so that question types such as QuestionSubjective inherit these fields.
 */
open class QuestionBase {
    @SerializedName("answer_method")
    var answerMethod: AnswerMethod? = null
        /**
         * The private setters block writes from other classes, but Gson sets fields by reflection,
         * so parsing still fills them.
         */
        private set

    @SerializedName("uuid")
    var uuid: String? = null
        private set

    @SerializedName("user_answer_with_review")
    var userAnswerWithReview: List<String?>? = null
        private set

    @SerializedName("status")
    var status: Status? = null
        private set

    @SerializedName("user_answer")
    var userAnswer: List<String?>? = null
        private set

    @SerializedName("comment")
    var comment: String? = null
        private set

    @SerializedName("question_answer_id")
    var questionAnswerId: String? = null
        private set

    @SerializedName("return_reason")
    var returnReason: String? = null
        private set

    @SerializedName("score")
    var score: String? = null
        private set

    @SerializedName("str_mark")
    var strMark: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * Has no JSON name annotation and keeps a public setter, so code outside this class can assign
     * it.
     */
    var questionWrapper: QuestionWrapper? = null
}
