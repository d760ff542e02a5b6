/*
 * Feedback payload that Gson maps to snake_case keys; every field is nullable but none has a
 * default, so each must be passed, even as null.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName

data class FeedbackRequestSolver(
    @SerializedName("comment")      val comment: String?,
    @SerializedName("feedback_options")    val feedbackOptions : List<String>?,
    @SerializedName("feedback_type")      val feedbackType: AiFeedbackType?,
    @SerializedName("message_id")      val messageId: String?,
)
