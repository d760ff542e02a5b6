package com.alvevex.ytvip.bean.ai.search

import com.google.gson.annotations.SerializedName

/**
 * AI 无结果回答
 */
data class AiSearchUnresolved(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("left_button_title")
    val leftButtonTitle: String? = null,

    @SerializedName("right_button_title")
    val rightButtonTitle: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("query")
    val query: String? = null
)
