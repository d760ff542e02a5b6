/*
 * Holds the vocabulary check-in data parsed from JSON through Gson, with each property mapped to a
 * snake_case key by its SerializedName annotation. Every constructor property is nullable and
 * defaults to null, so a key missing from the response leaves its property null. rankStr derives
 * display text from onList and rank, and the nested CalendarBean holds one entry of the calendar
 * list.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * 词汇量打卡数据
 */
data class YcylDataBean(
    @SerializedName("total_word_count")
    val totalWordCount: Int? = null,

    @SerializedName("learned_word_count")
    val learnedWordCount: Int? = null,

    @SerializedName("clock_in_status")
    val clockInStatus: Int? = null,

    @SerializedName("calendar")
    val calendar: List<CalendarBean>? = null,

    @SerializedName("clock_in_activity_id")
    val clockInActivityId: Int? = null,

    @SerializedName("year")
    val year: String? = null,

    @SerializedName("on_list")
    val onList: Boolean? = null,

    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("b_course_id")
    val bCourseId: String? = null,

    @SerializedName("configuration_id")
    val configurationId: Int? = null,

    @SerializedName("show_word_progress")
    val showWordProgress: Boolean? = null,

    @SerializedName("show_rank")
    val showRank: Boolean? = null,
    @SerializedName("show_free_study_word")
    val showFreeStudyWord: Boolean? = null,
    @SerializedName("show_switch_button")
    val showSwitchButton: Boolean? = null,
    @SerializedName("delivery_number")
    val deliveryNumber: String? = null,
    @SerializedName("highlight_label")
    val highlightLabel: List<String>? = null,
    @SerializedName("promotion_title")
    val promotionTitle: String? = null,
    @SerializedName("cover_img")
    val coverImg: String? = null,

    @SerializedName("rights_image")
    val rightsImage: String? = null,
    @SerializedName("redirect_args")
    val redirectArgs: String? = null,
    @SerializedName("redirect_tp")
    val redirectTp: Int? = null,
    @SerializedName("rd_living_tp")
    val rdLivingTp: Int? = null,
    @SerializedName("common_activity_id")
    val commonActivityId: Int? = null,
    @SerializedName("sign_up_id")
    val signUpId: Int? = null,

    @SerializedName("is_choose")
    val isChoose: Boolean? = null,
    @SerializedName("pre_promotional_image")
    val prePromotionalImage: String? = null,
    @SerializedName("famous_teacher_image")
    val famousTeacherImage: String? = null,
) {
    // Recomputed on each read rather than stored, so it always reflects the current onList and
    // rank. For example, onList true with rank "12" gives "12名".
    val rankStr: String
        get() {
            // The comparison with true sends both false and null to the "未上榜" branch, so a
            // response without on_list is shown as not ranked.
            return if (onList == true) {
                "$rank${"名"}"
            } else {
                "未上榜"
            }
        }


    // One calendar entry with a daily id, date, today flag and integer status. isSelected is the
    // only var, has no SerializedName annotation and starts false, so it can be changed after
    // parsing while the other values stay fixed.
    data class CalendarBean(
        @SerializedName("daily_id")
        val dailyId: Int? = null,
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("is_today")
        val isToday: Boolean? = null,
        @SerializedName("status")
        val status: Int? = null,
        var isSelected: Boolean = false
    )
}
