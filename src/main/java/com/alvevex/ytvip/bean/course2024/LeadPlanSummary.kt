/*
 * Holds one lead-study plan's summary as parsed by Gson from snake_case JSON keys, with the three
 * companion constants used to compare its status strings. itemType is computed on every read, so
 * setting the mutable isRegistered after a registration changes the row type without rebuilding
 * the object.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.SocialBean

// 带学计划摘要
data class LeadPlanSummary(
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("is_registered") var isRegistered: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("plan_id") val planId: String?,
    @SerializedName("plan_status") @PlanStatus val planStatus: String?,
    @SerializedName("registration_end_timestamp") val registrationEndTimestamp: Long,
    @SerializedName("registration_start_time") val registrationStartTime: String?,
    @SerializedName("registration_end_time") val registrationEndTime: String?,
    @SerializedName("registration_status") @PlanStatus val registrationStatus: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("today_finished_task_num") val todayFinishedTaskNum: Int?,
    @SerializedName("today_task_num") val todayTaskNum: Int?,
    @SerializedName("close_timestamp") val closeTimestamp: Long,
    val community: SocialBean?,
) {
    companion object {
        const val ONGOING = "ongoing"
        const val NOT_STARTED = "not_started"
        const val END = "ended"
    }

    /**
     * A null startTime or endTime is rendered as the text "null" by the string template.
     */
    fun getPlanTimeDisplay() = "带学时间$startTime-$endTime"

    /**
     * List row type: 1 plan ended, 5 registered and ongoing, 4 registered and not started, 2 open
     * for registration, 3 not registered and registration not open, 0 anything else.
     */
    val itemType: Int
        get() = when {
            // Checked first, so an ended plan gives 1 even when registered.
            planStatus == END -> 1
            // A null isRegistered counts as not registered here.
            isRegistered == true && planStatus == ONGOING -> 5
            isRegistered == true && planStatus == NOT_STARTED -> 4
            // Registration status reuses the plan status constants.
            isRegistered != true && registrationStatus == ONGOING -> 2
            // Registered plans with a null or unknown planStatus fall through to 0.
            isRegistered != true -> 3
            else -> 0
        }
}
