/*
 * Holds the home tab config mapped from JSON by Gson, including the hot page settings read by
 * isShowHot.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

/**
 * 首页category tab config
 */
data class HomeCategoryConfig(
    @SerializedName("recommend") var recommend: HomeCategoryItemConfig? = null,
    @SerializedName("categories") var categories: List<HomeCategoryBean>? = null,
    @SerializedName("top_icon")
    val topIcon: HomeIconConfig? = null,
    @SerializedName("hot_page_config")
    val hotPageConfig: HotPageConfig? = null,
) {
    /**
     * A null config or a null flag means the hot page is shown; only an explicit false hides it.
     */
    fun isShowHot(): Boolean {
        return hotPageConfig?.isShow == null || hotPageConfig.isShow == true
    }
}
