/*
 * Carries a task date range as yyyy-MM-dd strings and turns start and end into calendar-view day
 * cells, which are rebuilt on every read.
 */
package com.alvevex.ytvip.bean.course2024

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import com.haibin.calendarview.Calendar

data class TaskRangeTime(
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("select_day")
    val selectDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
) {
    val end: Calendar
        get() = Calendar().apply {
            val c = java.util.Calendar.getInstance()
            c.timeInMillis = TimeUtils.string2Millis(endDate, "yyyy-MM-dd")
            isCurrentDay = TimeUtils.isToday(c.timeInMillis)
            year = c[java.util.Calendar.YEAR]
            // java.util.Calendar counts months from 0, so adding 1 gives the 1-based month here:
            // for 2024-03-05, MONTH is 2 and month becomes 3.
            month = c[java.util.Calendar.MONTH] + 1
            day = c[java.util.Calendar.DAY_OF_MONTH]
        }

    val start: Calendar
        get() = Calendar().apply {
            val c = java.util.Calendar.getInstance()
            c.timeInMillis = TimeUtils.string2Millis(startDate, "yyyy-MM-dd")
            isCurrentDay = TimeUtils.isToday(c.timeInMillis)
            year = c[java.util.Calendar.YEAR]
            month = c[java.util.Calendar.MONTH] + 1
            day = c[java.util.Calendar.DAY_OF_MONTH]
        }

}
