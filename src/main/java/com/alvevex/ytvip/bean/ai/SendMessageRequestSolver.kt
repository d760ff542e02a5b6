/*
 * Request body whose SerializedName annotations make Gson write conversationId under the key
 * conversation_id; all three fields may be null.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName

data class SendMessageRequestSolver(
    /** 消息内容 */
    @SerializedName("content")
    val content: String?,
    /** 对话ID */
    @SerializedName("conversation_id")
    val conversationId: String?,
    /** 图片列表 */
    @SerializedName("images")
    val images: List<String>?
)
