package com.alvevex.ytvip.bean.ai.search

import com.google.gson.annotations.SerializedName

/**
 * AI 微信引导回答
 */
data class AiSearchWechatGuide(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("background_image")
    val backgroundImage: String? = null,

    @SerializedName("card_title")
    val cardTitle: String? = null,

    @SerializedName("tags")
    val tags: List<String>? = null,

    @SerializedName("button_title")
    val buttonTitle: String? = null,

    @SerializedName("code")
    val code: String? = null
)
