/*
 * Gson-mapped payload for one day's check-in share view, reusing the week response's status enum
 * and the detail response's subject entries. checkDesc joins the date test to hasChecked to build
 * the label.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import com.alvevex.common.commonutils.TimeUtil

data class CheckInDetailShareResponse(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("check_status")
    val checkStatus: CheckInWithWeekResponse.CheckStatus? = null,
    @SerializedName("share_link")
    val shareLink: String? = null,
    @SerializedName("continue_punch_days")
    val continuePunchDays: String? = null,
    @SerializedName("total_punch_days")
    val totalPunchDays: String? = null,
    @SerializedName("clock_data")
    val clockData: String? = null,
    @SerializedName("subject_data")
    val subjectData: List<CheckInDetailResponse.SubjectData>? = null
) {

    // "今" when the date is today, otherwise "当"
    fun checkDesc(): String {
        // A null or empty date skips parsing and uses the generic prefix.
        val day = if (date.isNullOrEmpty()) "当" else {
            if (TimeUtil.isToday(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMD, date))) "今" else "当"
        }
        return if (hasChecked()) "${day}日已打卡" else "${day}日未打卡"
    }

    /**
     * Only CHECKED and RECHECKED count, so UNCHECKED or a missing status reads as not checked.
     */
    fun hasChecked(): Boolean =
        checkStatus == CheckInWithWeekResponse.CheckStatus.CHECKED ||
            checkStatus == CheckInWithWeekResponse.CheckStatus.RECHECKED
}
