package com.alvevex.ytvip.bean.ai.search

import com.google.gson.annotations.SerializedName

/**
 * 发送搜索消息请求
 */
data class AiSearchSendMessageRequest(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("stream")
    val stream: Boolean = true
)
