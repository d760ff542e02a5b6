/*
 * Request body for retrying a message; stream defaults to true when not passed.
 */
package com.alvevex.ytvip.bean.ai

data class RetryMessageRequest(
    /** 我的发件ID */
    val my_delivery_id: String?,
    /** 发件大纲ID */
    val delivery_outline_id: String?,
    /** 消息ID */
    val message_id: String?,
    /** 是否使用流式传输 */
    val stream: Boolean = true
)
