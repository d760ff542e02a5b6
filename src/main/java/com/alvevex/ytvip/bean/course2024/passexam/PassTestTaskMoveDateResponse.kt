/*
 * Gson reply carrying today and an end date as nullable, unparsed strings.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class PassTestTaskMoveDateResponse(
    @SerializedName("today")  val today: String?,
    @SerializedName("end_date")  val endDate: String?
)
