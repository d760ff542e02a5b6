/*
 * Gson-mapped reward entry that formats its punch-day progress as display text.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import kotlin.math.min

/**
 * 态度、能力奖
 */
data class LeadReward(
    @SerializedName("can_receive")val canReceive: Boolean?,
    @SerializedName("link") val link: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("need_punch_days") val needPunchDays: Int?,
    @SerializedName("punch_days") val punchDays: Int?
) {

    /**
     * Nulls become 0 and progress caps at the goal: 12 of 10 shows 10/10.
     */
    val punchDaysDesc get() = "累计打卡天数： ${min(punchDays ?: 0, needPunchDays ?: 0)}/${needPunchDays ?: 0}"

}
