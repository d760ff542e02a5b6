/*
 * Gson result carrying weekly study hours, null when the response omits the key.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class CustomTaskResult(
    @SerializedName("hours_per_week")
    val hoursPerWeek: Int?,
)
