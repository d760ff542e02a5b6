/*
 * Holds one check-in record parsed from JSON by Gson, with a teacher evaluation and per-subject
 * learning entries. The record's date drives both the checked and the today flags, which together
 * build the status label. The evaluation level and each subject's pre_subject value are mapped to
 * drawable resources for display.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SubjectEnum

data class CheckInDetailResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("set_data") val setData: String? = null,
    @SerializedName("set_img") val setImg: List<String?>? = null,
    @SerializedName("add_time") val addTime: String? = null,
    @SerializedName("teacher_eval") val teacherEval: TeacherEval? = null,
    @SerializedName("total_punch_days") val totalPunchDays: Int? = null,
    @SerializedName("subject_data") val subjectData: List<SubjectData?>? = null,
    @SerializedName("last_checkin_empty") val lastCheckInEmpty: Boolean? = null
) {

    /**
     * Combines isToday and hasChecked: a non-empty date equal to today gives 今日已打卡, while a null
     * date gives 当日未打卡 because isToday is then false too.
     */
    fun checkDesc(): String =
        "${if (isToday) "今" else "当"}日${if (hasChecked()) "已" else "未"}打卡"

    /**
     * Only the presence of date counts as checked; setData and setImg are not consulted.
     */
    fun hasChecked() = !date.isNullOrEmpty()

    /**
     * Recomputed on each access, parsing date with TimeUtil.dateFormatYMD; the emptiness check
     * short-circuits, so parsing is skipped when date is null or empty.
     */
    val isToday get() = !TextUtils.isEmpty(this.date) && TimeUtil.isToday(
        TimeUtil.getDatelongMills(
            TimeUtil.dateFormatYMD,
            this.date
        )
    )

    data class TeacherEval(
        @SerializedName("add_time") val addTime: String? = null,
        @SerializedName("eval_info") val evalInfo: String? = null,
        @SerializedName("eval_level") val evalLevel: String? = null
    ) {
        // Maps the nine levels A+ through C- in order to ic_eva_1 through ic_eva_9; any other
        // value, including null, yields null, so callers must handle a missing icon.
        fun getLeverResId() = when (evalLevel) {
            "A+" -> R.drawable.ic_eva_1
            "A" -> R.drawable.ic_eva_2
            "A-" -> R.drawable.ic_eva_3
            "B+" -> R.drawable.ic_eva_4
            "B" -> R.drawable.ic_eva_5
            "B-" -> R.drawable.ic_eva_6
            "C+" -> R.drawable.ic_eva_7
            "C" -> R.drawable.ic_eva_8
            "C-" -> R.drawable.ic_eva_9
            else -> null
        }
    }

    data class SubjectData(
        @SerializedName("subject_code") val subjectCode: String? = null,
        @SerializedName("learn_data") val learnData: List<LearnData?>? = null,
        @SerializedName("subject_name") val subjectName: String? = null,
        @SerializedName("pre_subject") val preSubject: String? = null
    ) {
        /**
         * Derived from preSubject rather than subjectCode, and re-evaluated on every access.
         */
        val subject get() = SubjectEnum.Companion.valueOf(preSubject)

        /**
         * POLITIC and any unmatched subject share the subject_2 background.
         */
        fun getSubjectResId() = when (subject) {
            SubjectEnum.POLITIC -> R.drawable.bg_checkin_share_subject_2
            SubjectEnum.ENGLISH -> R.drawable.bg_checkin_share_subject_1
            SubjectEnum.MATH -> R.drawable.bg_checkin_share_subject_3
            else -> R.drawable.bg_checkin_share_subject_2
        }

        data class LearnData(
            @SerializedName("learn_type") val learnType: String? = null,
            @SerializedName("learn_type_name") val learnTypeName: String? = null,
            @SerializedName("learn_content") val learnContent: String? = null
        )
    }
}
