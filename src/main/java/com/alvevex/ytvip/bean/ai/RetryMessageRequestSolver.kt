/*
 * Request body that identifies only the message to retry, by its ID.
 */
package com.alvevex.ytvip.bean.ai

data class RetryMessageRequestSolver(
    /** 消息ID */
    val message_id: String?
)
