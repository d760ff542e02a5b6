package com.alvevex.ytvip.bean.ai.search

import com.google.gson.annotations.SerializedName

/**
 * 热门搜索项
 */
data class HotSearchItem(
    @SerializedName("text")
    val text: String? = null
)
