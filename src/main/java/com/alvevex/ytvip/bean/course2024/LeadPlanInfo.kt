/*
 * Models a lead plan's punch record, deserialized by Gson from snake_case JSON keys, with nested
 * Comment and Dimension types for ratings. The nav list drives two helpers: group returns the
 * community of the first nav typed "group", and isNavExist checks for any nav of a given type.
 * isTodayInRange parses startTime and endTime as yyyy-MM-dd and tests the current time against
 * them.
 */
package com.alvevex.ytvip.bean.course2024

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.SocialBean

data class LeadPlanInfo(
    @SerializedName("continuous_punch_days")
    val continuousPunchDays: Int?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("is_today_punch")
    val isTodayPunch: Boolean?,
    @SerializedName("navs")
    val navs: MutableList<DeliveryInfo.Nav>?,
    @SerializedName("plan_id")
    val planId: String?,
    @SerializedName("plan_name")
    val planName: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("total_punch_days")
    val totalPunchDays: Int?,
    @SerializedName("has_reward_popup")
    val hasRewardPopup: Boolean?,
    @SerializedName("has_poster_popup")
    val hasPosterPopup: Boolean?,
    @SerializedName("product_number")
    val productNumber: String?,
    @SerializedName("is_join_tuoke")
    val isJoinTuoKe: Boolean?,
    @SerializedName("comment")
    var comment: Comment?
) {
    init {
        // The passed comment is always replaced by four placeholder dimensions rated 5
        comment = Comment(
            dimensions = mutableListOf(
                Comment.Dimension(dimension = "", dimensionName = "111111111", ratingLevel = 5),
                Comment.Dimension(dimension = "", dimensionName = "2222222222", ratingLevel = 5),
                Comment.Dimension(dimension = "", dimensionName = "333333333333", ratingLevel = 5),
                Comment.Dimension(dimension = "", dimensionName = "44444444444", ratingLevel = 5)
            )
        )
    }

    /**
     * Every field defaults to null, so a Comment can be built from dimensions alone, as the init
     * block does.
     */
    data class Comment(
        @SerializedName("dimensions")
        val dimensions: List<Dimension>? = null,
        @SerializedName("feedback")
        val feedback: String? = null,
        @SerializedName("has_commented")
        val hasCommented: Boolean? = null
    ) {
        data class Dimension(
            @SerializedName("dimension")
            val dimension: String? = null,
            @SerializedName("dimension_name")
            val dimensionName: String? = null,
            @SerializedName("rating_level")
            var ratingLevel: Int? = null
        )
    }

    /**
     * Recomputed on each read; null when navs is null, when no nav has type "group", or when that
     * nav's community is null.
     */
    val group: SocialBean? get() = navs?.firstOrNull { it.type == "group" }?.community

    //是否存在当前类型的navs
    fun isNavExist(@NavType type: String): Boolean {
        // A null or empty navs list gives false.
        return navs?.any { it.type == type } ?: false
    }


    fun isTodayInRange(): Boolean {
        val starTime = TimeUtils.string2Millis(startTime, "yyyy-MM-dd")
        val endTime = TimeUtils.string2Millis(endTime, "yyyy-MM-dd")
        val todayTime = TimeUtils.getNowMills()
        // Both bounds are midnight of their date, so the range runs to the end of the end day;
        // an unparsable date makes string2Millis return -1, which is treated as out of range.
        if (starTime < 0 || endTime < 0) return false
        // until excludes the upper bound: with start day D and end day D+2, the result is true up
        // to the last millisecond of D+2 and false from midnight of D+3.
        return todayTime in starTime until endTime + 24 * 60 * 60 * 1000L
    }
}
