/*
 * Holds one member's check-in ranking entry as parsed by Gson, with helpers that decide whether a
 * row is shown and build its display name.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class CheckInRankItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("face") val face: String? = null,
    @SerializedName("replace_punch_days") val replacePunchDays: Int? = null,
    @SerializedName("continue_punch_days") val continuePunchDays: Int? = null,
    @SerializedName("total_punch_days") val totalPunchDays: Int? = null,
    @SerializedName("share_total_punch_days") val shareTotalPunchDays: Int? = null,
    @SerializedName("share_continue_days") val shareContinueDays: Int? = null,
    @SerializedName("rank") val rank: Int? = null
) {
    fun enableShow(self: Boolean = false): Boolean {
        return if (self) {
            // For the caller's own entry only rank 0 hides it, so a null rank still shows.
            rank?.toInt() != 0
        } else {
            // Elvis binds tighter than >, so this reads (rank ?: 0) > 3: rank 5 shows, while rank
            // 3 or a null rank does not.
            rank ?: 0 > 3
        }
    }

    fun getNameDesc(self: Boolean = false): String {
        val s = if (self) {
            StringBuffer()
                .append("（")
                .append("自己")
                .append("）")
                .toString()
        } else {
            ""
        }
        return (name ?: "") + s
    }
}
