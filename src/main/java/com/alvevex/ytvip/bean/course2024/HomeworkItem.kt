/*
 * Serializable homework record parsed by Gson, whose status string drives both a display color and
 * a text label. statusColor resolves a color resource against whichever activity ActivityUtils
 * reports on top, so it needs a live activity when called. The companion's status constants feed
 * the HomeworkStatus StringDef, the when branches and getDesc, so a new status has to be added to
 * each or it falls to the else fallbacks.
 */
package com.alvevex.ytvip.bean.course2024

import androidx.annotation.StringDef
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.SubjectBean
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class HomeworkItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("submit_deadline") val submitDeadline: String? = null,
    @SerializedName("left_days") val leftDays: Int? = null,
    @SerializedName("status") @HomeworkStatus val status: String? = null,
    @SerializedName("status_display") val statusDisplay: String? = null,
    @SerializedName("first_question_title") val firstQuestionTitle: String? = null,
    @SerializedName("subject") val subject: SubjectBean? = null,
) : java.io.Serializable {

    /**
     * A null or unrecognized status falls to the else branch and gets color_title; for example
     * "expired" maps to color_hint.
     */
    fun statusColor(): Int {
        return ContextCompat.getColor(
            ActivityUtils.getTopActivity(),
            when (status) {
                STATUS_NOT_SUBMIT -> R.color.color_theme
                STATUS_PENDING -> R.color.color_warning_dark
                STATUS_REVIEWED -> R.color.color_success
                STATUS_RETURNED -> R.color.color_forbidden
                STATUS_EXPIRED -> R.color.color_hint
                else -> R.color.color_title
            }
        )
    }

    /**
     * RUNTIME retention keeps this annotation readable through reflection; the StringDef itself
     * only lets lint check which strings are passed.
     */
    @StringDef(STATUS_ALL, STATUS_NOT_SUBMIT, STATUS_PENDING, STATUS_REVIEWED, STATUS_RETURNED, STATUS_EXPIRED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class HomeworkStatus


    companion object {
        // 状态
        const val STATUS_ALL = ""
        const val STATUS_NOT_SUBMIT = "not_submitted"
        const val STATUS_PENDING = "unchecked"
        const val STATUS_REVIEWED = "checked"
        const val STATUS_RETURNED = "returned"
        const val STATUS_EXPIRED = "expired"

        /**
         * Any value outside the listed constants yields the same label as STATUS_ALL.
         */
        fun getDesc(@HomeworkStatus status: String): String {
            return when (status) {
                STATUS_ALL -> "全部状态"
                STATUS_NOT_SUBMIT -> "待提交"
                STATUS_PENDING -> "待批阅"
                STATUS_REVIEWED -> "已批阅"
                STATUS_RETURNED -> "有退回"
                STATUS_EXPIRED -> "已过期"
                else -> "全部状态"
            }
        }
    }
}
