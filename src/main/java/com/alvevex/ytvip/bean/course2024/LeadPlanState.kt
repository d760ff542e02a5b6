/*
 * Holds one date's punch status from JSON; punchStatus is marked with PunchStatusDef and is
 * compared against the four companion constants.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class LeadPlanState(
    @SerializedName("date")
    val date: String?,
    @SerializedName("punch_status")
    @PunchStatusDef val punchStatus: String?
) {
    companion object {
        const val MISSED_PUNCH = "missed_punch"
        const val NOT_PUNCH = "not_punch"
        const val PUNCHED = "punched"
        const val REPLACE_PUNCH = "replace_punch"
    }

}
