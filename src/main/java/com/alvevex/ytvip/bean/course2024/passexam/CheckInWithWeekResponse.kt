/*
 * Gson-mapped per-day check-in entry that implements Serializable; hasClockRed is its only mutable
 * field.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckInWithWeekResponse(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("status")
    val status: CheckStatus? = null,
    @SerializedName("has_clock_red")
    var hasClockRed: Boolean? = false
) : Serializable {

    /**
     * Wire values are the lowercase SerializedName strings, and Gson leaves status null for any
     * other string.
     */
    enum class CheckStatus {
        @SerializedName("checked")
        CHECKED,
        @SerializedName("unchecked")
        UNCHECKED,
        @SerializedName("rechecked")
        RECHECKED
    }
}
