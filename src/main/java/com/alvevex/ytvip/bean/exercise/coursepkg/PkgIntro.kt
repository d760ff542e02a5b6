/*
 * Holds a course package's intro data as Gson reads it from JSON keys named in each annotation,
 * and decides from those values whether the social entry shows. Both checks read the same fields,
 * and only isShowSocial also requires a purchase.
 */
package com.alvevex.ytvip.bean.exercise.coursepkg

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing or null JSON key becomes null and callers must handle
 * it.
 */
data class PkgIntro(
    @SerializedName("add_time")
    val addTime: String?,
    @SerializedName("creator")
    val creator: String?,
    @SerializedName("del_state")
    val delState: Int?,
    @SerializedName("delivery_num")
    val deliveryNum: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("details_type")
    val detailsType: String?,
    @SerializedName("exercise_mode")
    val exerciseMode: Int?,
    @SerializedName("free_course_range")
    val freeCourseRange: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("is_exchange_entry")
    val isExchangeEntry: Boolean?,
    @SerializedName("modified_time")
    val modifiedTime: String?,
    @SerializedName("modifier")
    val modifier: Any?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("pictures")
    val pictures: List<String>?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("video_preview")
    val videoPreview: String?,
    @SerializedName("video_type")
    val videoType: String?,
    @SerializedName("wx_active_code")
    val wxActiveCode: String?,

    //是否购买过该商品
    @SerializedName("is_purchase")
    val isPurchase: Boolean?,
    //是否显示公众号
    @SerializedName("is_show_wx_ad")
    val isShowWxAd: Boolean?,
    //是否显示底部跳转按钮
    @SerializedName("bottom_btn_switch")
    val bottomBtnSwitch: Boolean?,
    //跳转按钮文案
    @SerializedName("bottom_btn_text")
    val bottomBtnText: String?,
    //底部按钮跳转类型
    @SerializedName("redirect_type")
    val redirectType: Int?,
    //底部按钮跳转参数
    @SerializedName("redirect_args")
    val redirectArgs: String?,
    // 加入社群群的提示语
    @SerializedName("join_wx_promote_text")
    val joinWxPromoteText: String?,
){

    fun isShowSocial() : Boolean {
        // Comparing to true makes a null flag count as false, and a null or empty code also
        // returns false; for example, isPurchase null with a non-empty code and isShowWxAd true
        // gives false.
        return (isPurchase == true) && !wxActiveCode.isNullOrEmpty() && (isShowWxAd == true)
    }

    /**
     * 与 isShowSocial 相同，但不判断是否购买。
     */
    fun isShowSocialOnlyStudy() : Boolean {
        // With a non-empty code and isShowWxAd true, this returns true even when isPurchase is
        // false, where isShowSocial returns false.
        return !wxActiveCode.isNullOrEmpty() && (isShowWxAd == true)
    }
}
