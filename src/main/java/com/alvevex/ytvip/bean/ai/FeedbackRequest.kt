/*
 * Feedback payload whose snake_case property names serve as the keys; only feedback is optional,
 * defaulting to null.
 */
package com.alvevex.ytvip.bean.ai

data class FeedbackRequest(
    val conversation_id: String,
    val delivery_outline_id: String,
    val feedback: List<String>? = null,
    val message_id: String,
    val my_delivery_id: String,
    val is_disliked: Boolean,
)
