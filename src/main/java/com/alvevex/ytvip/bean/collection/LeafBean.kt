/*
 * One node of a Gson-parsed tree whose child type T fixes how deep the nesting goes; getters turn
 * its counts into display strings.
 */
package com.alvevex.ytvip.bean.collection

import com.google.gson.annotations.SerializedName

import kotlin.math.roundToInt

open class LeafBean<T>(
    @SerializedName("children")
    val children: List<T>?,
    @SerializedName("correct_cnt")
    val correctCnt: Int?,
    @SerializedName("finished_cnt")
    val finishedCnt: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("total_cnt")
    val totalCnt: Int?,
    @SerializedName("url")
    val url: String?
) {
    val fullLink: String get() = "https://m.exam-portal.example/$url"
    /**
     * A null count prints as the text null because the template gives it no default.
     */
    val progress: String get() = "已做：$finishedCnt/$totalCnt"
    val cr: String get() {
        val finishedCntIn = finishedCnt ?: 0
        val correctCntIn = correctCnt ?: 0
        return if (finishedCntIn > 0) {
            // For example, 7 correct of 9 finished gives 77.78, shown as 78%.
            val value: Float =correctCntIn * 100.0f/finishedCntIn
            "正确率：${value.roundToInt()}%"
        } else {
            "正确率：-"
        }
    }
}
