/*
 * Models one AI search answer that Gson reads from JSON, with a type string and two optional
 * nested payloads that stay null when their keys are missing.
 */
package com.alvevex.ytvip.bean.ai.search

import com.google.gson.annotations.SerializedName

/**
 * AI 搜索回答响应模型
 */
data class AiSearchResponse(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("unresolved")
    val unresolved: AiSearchUnresolved? = null,

    @SerializedName("wechat_guide")
    val wechatGuide: AiSearchWechatGuide? = null
) {
    companion object {
        /**
         * These constants are the known type values, and each is spelled the same as the JSON key
         * of one payload field.
         */
        const val TYPE_UNRESOLVED = "unresolved"
        const val TYPE_WECHAT_GUIDE = "wechat_guide"
    }
}
