/*
 * Carries a mission period's start and end dates, day counts, popup flag and punch status.
 */
package com.alvevex.ytvip.bean

data class MissionPackageInfo(
        val accumulate_days: Int?,
        val series_days: Int?,
        val end_date: String?,
        val is_popup: Boolean?,
        val start_date: String?,
        val punch_status: Int?
)
