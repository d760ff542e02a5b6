/*
 * Request body for sending a message; text defaults to empty, images to an empty list, and stream
 * to true.
 */
package com.alvevex.ytvip.bean.ai

data class SendMessageRequest(
    /** 我的发件ID */
    val my_delivery_id: String?,
    /** 发件大纲ID */
    val delivery_outline_id: String?,
    /** 会话ID */
    val conversation_id: String?,
    /** 消息文本内容 */
    val text: String = "",
    /** 图片URL数组 */
    val images: List<String> = listOf(),
    /** 是否使用流式传输 */
    val stream: Boolean = true
)
