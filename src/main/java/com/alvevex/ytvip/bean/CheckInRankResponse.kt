/*
 * Carries one month's check-in ranking data, including the caller's own entry and the ranked list,
 * and formats the month header.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class CheckInRankResponse(
    @SerializedName("year") val year: Int? = null,
    @SerializedName("month") val month: Int? = null,
    @SerializedName("soup") val soup: String? = null,
    @SerializedName("days") val days: Int? = null,
    @SerializedName("self") val self: CheckInRankItem? = null,
    @SerializedName("share_link") val shareLink: String? = null,
    @SerializedName("ranks") val ranks: List<CheckInRankItem>? = null
) {
    fun monthDesc(): String {
        return if (year == null || month == null) {
            ""
        } else {
            // Month is clamped to 1..12 before indexing, so 0 gives "Jan." and 13 gives "Dec.";
            // month 3 gives "Mar." followed by a space and the year.
            listOf(
                "Jan.",
                "Feb.",
                "Mar.",
                "Apr.",
                "May.",
                "Jun.",
                "Jul.",
                "Aug.",
                "Sep.",
                "Oct.",
                "Nov.",
                "Dec."
            )[(month - 1).coerceIn(0, 11)] + " " + year
        }
    }
}
