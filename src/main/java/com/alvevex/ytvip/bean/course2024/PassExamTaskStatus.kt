/*
 * Gson-mapped model of a pass-exam task schedule: overall task counts and a list of weeks, each
 * holding subjects with finished and total counts plus a date range. Week turns its raw range and
 * index into display labels through TimeUtil and MyUtils. Every field is a nullable string or list
 * that defaults to null.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.utils.MyUtils

data class PassExamTaskStatus(

    @SerializedName("task_num")
    val taskNum: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("finished_task_num")
    val finishedTaskNum: String? = null,

    @SerializedName("weeks")
    val weeks: List<Week?>? = null
) {

    data class Week(

        @SerializedName("week_index")
        val weekIndex: String? = null,

        @SerializedName("subjects")
        val subjects: List<Subject?>? = null,

        @SerializedName("date_range")
        val dateRange: Range? = null
    ) {
        data class Subject(
            @SerializedName("subject_id")
            val subjectId: String? = null,

            @SerializedName("subject_name")
            val subjectName: String? = null,

            @SerializedName("task_num")
            val taskNum: String? = null,

            @SerializedName("finished_task_num")
            val finishedTaskNum: String? = null,

            @SerializedName("subject_code")
            val subjectCode: String? = null
        ) {
            fun desc(): String {
                // String templates print a null field as "null", so a subject with finishedTaskNum
                // 3 and taskNum 5 shows its name followed by " 3/5".
                return "${subjectName} ${finishedTaskNum}/${taskNum}"
            }
        }

        val timeDesc: String
            get() {
                val start = TimeUtil.convertDateFormat(
                    dateRange?.start,
                    TimeUtil.dateFormatYMD,
                    TimeUtil.dateFormatMD_POINT
                )
                val end = TimeUtil.convertDateFormat(
                    dateRange?.end,
                    TimeUtil.dateFormatYMD,
                    TimeUtil.dateFormatMD_POINT
                )
                // The result starts with a space, and a missing bound goes through whatever
                // TimeUtil returns for null.
                return " $start-$end"
            }

        val weekDesc: String
            get() {
                // A null weekIndex becomes 1, and a non-numeric one makes toInt throw, which is
                // caught and falls back to "一", so both cases give the first-week label.
                val weekIndexCn: String = try {
                    MyUtils.numberToChinese(weekIndex?.toInt() ?: 1)
                } catch (e: Exception) {
                    "一"
                }
                return "第${weekIndexCn}周"
            }

        data class Range(
            @SerializedName("start")
            val start: String? = null,

            @SerializedName("end")
            val end: String? = null
        )
    }
}
