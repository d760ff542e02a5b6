/*
 * Gson-mapped check-in date range; only the end date is declared non-null.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class CheckInRangeResponse(
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String
)
