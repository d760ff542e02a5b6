/*
 * Builds an MPAndroidChart ValueFormatter that turns x-axis indices into labels made from
 * "yyyy-MM-dd" date strings. The labels are all computed once, when the formatter is created, in a
 * style picked by dateType. Dates near the current day, week or month get relative words in place
 * of numbers. An unknown or null dateType uses the strings unchanged.
 */
@file:JvmName("CourseMainTaskDataFragmentKt")

package com.alvevex.ytvip.ui.course.fragment

import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Calendar
import kotlin.math.roundToInt

fun valueFormatter(
    dateType: String?,
    xAxisDate: List<String>
): ValueFormatter {
        return object : ValueFormatter() {
            /**
             * Because the labels are built at creation, "today", "this week" and "this month"
             * refer to when the formatter was made, not when it is drawn.
             */
            private val labels = when (dateType) {
                "dayOfMonth" -> {
                    val todayDate = TimeUtils.getNowString(
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                    // For example, "2024-03-05" becomes "3.5", and today's date becomes 今日.
                    xAxisDate.map { date ->
                        val calendar = parseDateToCalendar(date)
                        when {
                            date == todayDate -> "今日"
                            else -> "${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DAY_OF_MONTH]}"
                        }
                    }
                }

                "day" -> {
                    val todayDate = TimeUtils.getNowString(
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                    // Only the day of the month is kept, so "2024-03-05" becomes "5".
                    xAxisDate.map { date ->
                        val calendar = parseDateToCalendar(date)
                        when {
                            date == todayDate -> "今日"
                            else -> "${calendar[Calendar.DAY_OF_MONTH]}"
                        }
                    }
                }

                "week" -> {
                    // Sunday of the current week, used as the boundary between last and this week
                    val currentWeek = Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // 7*24*60*60*1000 = 604,800,000 fits in Int before it is added to the Long.
                    val nextWeek = currentWeek + 7 * 24 * 60 * 60 * 1000
                    val lastWeek = currentWeek - 7 * 24 * 60 * 60 * 1000

                    xAxisDate.map { date ->
                        val calendar = parseDateToCalendar(date)
                        calendar.timeInMillis.let { timestamp ->
                            when {
                                // Dates in the seven days before currentWeek get 上周 and dates in
                                // the seven days from it get 本周. Any other date becomes "M/d", so
                                // "2024-03-05" becomes "3/5".
                                timestamp in lastWeek until currentWeek -> "上周"
                                timestamp in currentWeek until nextWeek -> "本周"
                                else -> "${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.DAY_OF_MONTH]}"
                            }
                        }
                    }
                }

                "month" -> {
                    val currentMonthPrefix = TimeUtils.getNowString(
                        TimeUtils.getSafeDateFormat("yyyy-MM-")
                    )
                    xAxisDate.map { date ->
                        when {
                            // The prefix check matches only the same year and month. Other dates
                            // show their month number, so "2024-01-15" becomes "1月".
                            date?.startsWith(currentMonthPrefix) == true -> "本月"
                            else -> "${parseDateToCalendar(date)[Calendar.MONTH] + 1}月"
                        }
                    }
                }

                else -> xAxisDate
            }

            private fun parseDateToCalendar(date: String): Calendar {
                return Calendar.getInstance().apply {

                    time = TimeUtils.string2Date(
                        date,
                        "yyyy-MM-dd"
                    )
                }
            }

            override fun getFormattedValue(value: Float): String {
                // The axis value is rounded to the nearest index, so 2.4 reads labels[2]. Negative
                // or too-large indices give an empty label.
                return labels.getOrNull(value.roundToInt()) ?: ""
            }
        }
}
