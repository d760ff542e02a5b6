package com.alvevex.ytvip.bean.ai

/**
 * The three ids identify the conversation to end, and end_type records how it ended.
 */
data class FinishConversationRequest(
    val conversation_id: String, // 请求结束对话的 conversation_id
    val delivery_outline_id: String, // 请求结束对话的 delivery_outline_id
    val end_type: ConversationEndType,
    val my_delivery_id: String, // 请求结束对话的 my_delivery_id
)
