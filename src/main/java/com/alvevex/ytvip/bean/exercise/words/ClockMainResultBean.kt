/*
 * Gson-mapped model of a check-in activity's main response. It carries group and activity
 * identity, sign-up flags, a calendar, floating-ad fields and a nested reward tree. The tree runs
 * from CumulativeRewardInfoBean to its tier list of CumulativeRewardBean, and each tier holds
 * SingleRewardBean items that point at a material, coupon, link or physical item. Every property
 * is nullable and defaults to null, so keys missing from the JSON stay null and readers must
 * null-check.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.course2024.DeliveryMaterial

data class ClockMainResultBean(
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("sign_up_id") val signUpId: Int? = null,
    @SerializedName("can_register") val canRegister: Boolean? = null,
    @SerializedName("activity_name") val activityName: String? = null,
    @SerializedName("calendar") val calendar: List<YcylDataBean.CalendarBean>? = null,
    @SerializedName("cumulative_reward_info") val cumulativeRewardInfo: CumulativeRewardInfoBean? = null,
    @SerializedName("configuration_id") val configurationId: Int? = null,
    @SerializedName("common_activity_id") val commonActivityId: Int? = null,
    @SerializedName("teacher_img") val teacherImage: String? = null,
    @SerializedName("allow_sign_up") val allowSignUp: Boolean? = null,
    @SerializedName("has_sign_up") val hasSignUp: Boolean? = null,
    @SerializedName("deadline_date") val deadLineDate: String? = null,
    @SerializedName("float_image") val floatImage: String? = null,
    @SerializedName("float_redirect_args") val floatRedirectArgs: String? = null,
    @SerializedName("float_redirect_tp") val floatRedirectTp: Int? = null,
    @SerializedName("float_rd_living_tp") val floatRdLivingTp: Int? = null,
    @SerializedName("ad_name") val adName: String? = null,
    @SerializedName("target_type") val targetType: String? = null,
    @SerializedName("ad_id") val adId: String? = null,
    @SerializedName("show_welcome_message") val showWelcomeMessage: Boolean? = null, // 判断是否显示欢迎语
    @SerializedName("current_days") val currentDays: Int? = null,
    @SerializedName("total_days") val totalDays: Int? = null

) {
    // Null-safe view of groupName: a missing name becomes an empty string, so callers can bind it
    // without a null check.
    val realGroupName: String get() = groupName.orEmpty()

    // Keeps both day counts and the tier list exactly as parsed; nothing here checks that
    // cumulativeDays stays within totalDays or that the list is in seq order.
    data class CumulativeRewardInfoBean(
        @SerializedName("total_days") val totalDays: Int? = null,
        @SerializedName("cumulative_days") val cumulativeDays: Int? = null,
        @SerializedName("cumulative_reward_list") val cumulativeRewardList: List<CumulativeRewardBean>? = null
    )

    // One reward tier. seq and status are plain Ints passed through unchanged, so their meanings
    // are set outside this class.
    data class CumulativeRewardBean(
        @SerializedName("seq") val seq: Int? = null,
        @SerializedName("status") val status: Int? = null,
        @SerializedName("single_reward_list") val singleRewardList: List<SingleRewardBean>? = null
    )

    // isReceived is the only var in these beans, so it can be updated in place without rebuilding
    // the object; because it is a constructor property of a data class, changing it also changes
    // equals and hashCode. Nothing here enforces which of material, coupon, linkUrl or
    // physicalName is filled for a given rewardType.
    data class SingleRewardBean(
        @SerializedName("reward_id") val rewardId: Int? = null,
        @SerializedName("reward_type") val rewardType: Int? = null,
        @SerializedName("is_received") var isReceived: Boolean? = null,
        @SerializedName("material") val material: DeliveryMaterial.MaterialSet.Material? = null,
        @SerializedName("coupon") val coupon: DiscountBean? = null,
        @SerializedName("link_url") val linkUrl: LinkUrlBean? = null,
        @SerializedName("physical_name") val physicalName: String? = null,
        @SerializedName("remark") val remark: String? = null
    )

    // Link target and display label, both optional.
    data class LinkUrlBean(
        @SerializedName("url") val url: String? = null,
        @SerializedName("name") val name: String? = null
    )
}
