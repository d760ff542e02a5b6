/*
 * Gson-mapped model of a poster payload. The top level holds an optional finish certificate, a
 * daily punch record and a share block, plus the share link and QR code strings. The share block
 * nests day groups, each holding its tasks. The only behavior is in the day group, which checks
 * whether its date string is today. Every field is nullable, so absent JSON keys leave nulls that
 * callers must handle.
 */
package com.alvevex.ytvip.bean.course2024

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName

data class LeadPoster(
    // 日报完成证书数据
    @SerializedName("finish_cert")
    val finishCert: FinishCert?,
    // 日报打卡数据
    @SerializedName("punch_daily")
    val punchDaily: PunchDaily?,

    @SerializedName("share")
    val share: Share?,

    @SerializedName("type")
    val type: String?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("share_qrcode")
    val shareQrcode: String?
) {
    /**
     * Punch-day counts arrive as strings rather than numbers, so any arithmetic on them needs
     * parsing first.
     */
    data class FinishCert(
        // 连续打卡天数
        @SerializedName("continuous_punch_days")
        val continuousPunchDays: String?,
        // 日期
        @SerializedName("date")
        val date: String?,
        // 名称
        @SerializedName("plan_name")
        val planName: String?,
        // 总打卡天数
        @SerializedName("total_punch_days")
        val totalPunchDays: String?
    )

    // 每日打卡一条
    data class PunchDaily(
        // 连续打卡天数
        @SerializedName("continuous_punch_days")
        val continuousPunchDays: String?,
        // 日期
        @SerializedName("date")
        val date: String?,
        // 名称
        @SerializedName("plan_name")
        val planName: String?,
        // 总打卡天数
        @SerializedName("total_punch_days")
        val totalPunchDays: String?,
        @SerializedName("soup")
        val soup: String?,
    )

    /**
     * Tasks nest two levels deep, day groups holding task entries, and the JSON key "tasks" is
     * reused at both levels.
     */
    data class Share(
        @SerializedName("plan_name")
        val planName: String?,
        @SerializedName("tasks")
        val tasks: List<TaskLvl0>?,
    ) {
        data class TaskLvl0(
            @SerializedName("date")
            val date: String?,
            @SerializedName("tasks")
            val tasks: List<TaskLvl1>?
        ) {
            // 是否是当天
            fun isToday(): Boolean {
                // The date must use the dash-separated year-month-day pattern given here; a
                // differently formatted string will not match this format.
                return TimeUtils.isToday(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            }

            /**
             * Gson does not check the TaskTypeDef annotation, so type holds whatever string the
             * JSON carries.
             */
            data class TaskLvl1(
                @SerializedName("name")
                val name: String?,
                @SerializedName("task_id")
                val taskId: String?,
                @SerializedName("type")
                @TaskTypeDef
                val type: String?
            )
        }
    }
}
