/*
 * Holds one calendar day's mission data: the day's date, overall progress counts, a punch status
 * and its task list, each task with its own progress and question ids. Only getDateDisplay and
 * isSupported hold logic; all else is nullable data.
 */
package com.alvevex.ytvip.bean

import com.blankj.utilcode.util.TimeUtils

data class MissionCalenderInfo(
        val date: String?,
        val progress: Progress?,
        val punch_status: Int?,
        val tasks: List<Task>?
) {

    fun getDateDisplay(): String {
        // The stored string must be in year-month-day form with zero-padded numbers.
        val date = TimeUtils.string2Date(date, "yyyy-MM-dd")
        // Month and day lose their leading zeros: a month of 03 and day of 05 become 3月5日.
        return TimeUtils.date2String(date, "M月d日")
    }

    data class Progress(
            val finished: Int?,
            val total: Int?
    )

    data class Task(
            val id: String?,
            val progress: Progress?,
            val question_ids: List<String>?,
            val status: Int?,
            val tag: Int?,
            val title: String?,
            val url: String?
    ) {
        fun isSupported(): Boolean {
            // True only when tag equals 1; a null or any other tag gives false.
            return tag == 1
        }

        /**
         * Inside Task, the name Progress refers to this nested class, not the outer one.
         */
        data class Progress(
                val finished: Int?,
                val total: Int?
        )
    }


}
