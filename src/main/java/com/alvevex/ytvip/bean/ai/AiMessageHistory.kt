/*
 * Gson-mapped record of one stored chat message: its text, optional image list, sender role,
 * reasoning text with start and end timestamps, user feedback and optional search results. Every
 * field is nullable, so any JSON key may be missing.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.ai.search.AiSearchResponse

data class AiMessageHistory(
    @SerializedName("content")
    val content: String?,
    @SerializedName("feedback")
    val feedback: Feedback?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("message_id")
    val messageId: String?,
    @SerializedName("role")
    val role: AiMessageRole?,
    @SerializedName("thinking_content")
    val thinkingContent: String?,
    @SerializedName("thinking_start_ts")
    val thinkingStartTs: Long?,
    @SerializedName("thinking_end_ts")
    val thinkingEndTs: Long?,
    @SerializedName("search_response")
    val searchResponse: AiSearchResponse? = null,
) {
    /**
     * A user's rating of a message: type, chosen option and a free comment.
     */
    data class Feedback(
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("feedback_option")
        val feedbackOption: String?,
        @SerializedName("feedback_type")
        val feedbackType: AiFeedbackType?
    )
}
