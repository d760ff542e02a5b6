/*
 * Holds chart figures for one date: an overall target and total, plus a per-subject breakdown in
 * detail.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class TaskChartEntity(
    @SerializedName("date")
    val date: String?,
    @SerializedName("detail")
    val detail: List<Detail>?,
    @SerializedName("target")
    val target: Float?,
    @SerializedName("total")
    val total: Float?
) {
    /**
     * Gives one subject's share of the day's total, identified by its subject code.
     */
    data class Detail(
        @SerializedName("subject_code")
        val subjectCode: String?,
        @SerializedName("total")
        val total: Float?
    )
}
