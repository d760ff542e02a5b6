/*
 * Describes one home category item mapped from JSON by Gson; its two getters prefer the ad's data
 * and fall back to the item's own name and redirect.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 首页category item config
 */
data class HomeCategoryItemConfig(
    @SerializedName("bg_color") var bgColor: String? = null,
    @SerializedName("img") var img: String? = null,
    @SerializedName("ios_bg_color") val iosBgColor: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("ad") private val ad: HomeVideoBean.AdBean? = null,
    @SerializedName("redirect") private val redirect: RedirectBean? = null,
    //人群包
    @SerializedName("crowd_id") val crowdId: String? = null,
    @SerializedName("crowd_name") val crowdName: String? = null,
) : Serializable {
    val adName: String?
        get() {
            // Uses the ad's name whenever an ad exists, even if that name is null.
            return if (ad != null) {
                ad.name
            } else {
                this.name
            }
        }


    val banner: RedirectBean?
        get() {
            val redirectTp = this.ad?.redirect_tp
            val redirectArgs = this.ad?.redirect_args
            // Builds the redirect from the ad only when the ad has both redirect_tp and
            // redirect_args; otherwise it falls back to the item's own redirect.
            return if (ad != null && redirectTp != null && redirectArgs != null) {
                RedirectBean.generate((redirectTp).toInt(), redirectArgs)
            } else {
                redirect
            }
        }
}
