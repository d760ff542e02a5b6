/*
 * Builds lists of the years, months and days that fall inside an inclusive date range, so pickers
 * offer only reachable values, and makes zero-padded labels for them. Months are 1 to 12
 * throughout, converted from Calendar's zero-based months inside. The range functions read only
 * the year, month and day of start and end, never the time of day.
 */
package com.alvevex.ytvip.widget.time

import java.util.ArrayList
import java.util.Calendar

/**
 * 年月日工具类
 *
 */
object DateRangeUtil {

    private const val MONTHS_PER_YEAR = 12

    fun formatList(list: List<Int>): List<String> {
        val format: MutableList<String> = ArrayList(list.size)
        for (i in list) {
            // Values below 10 get one leading zero, so 7 becomes "07" and 12 stays "12"; the
            // pickers' listeners parse these back with toInt.
            format.add(if (i < 10) "0$i" else "$i")
        }
        return format
    }

    /**
     * 根据开始日期结束日期以及选中日期月份，获取选定的日期返回日期列表
     */
    fun getDayRange(
        start: Calendar,
        end: Calendar,
        selectedYear: Int,
        selectedMonth: Int
    ): List<Int> {
        val daysInMonth: MutableList<Int> = ArrayList()

        //确定起始和结束的日期信息
        val startYear: Int = start[Calendar.YEAR]
        val endYear: Int = end[Calendar.YEAR]
        val startMonth: Int = start[Calendar.MONTH] + 1 // 月份从0开始
        val endMonth: Int = end[Calendar.MONTH] + 1 // 月份从0开始
        val startDay: Int = start[Calendar.DAY_OF_MONTH]
        val endDay: Int = end[Calendar.DAY_OF_MONTH]

        // 得到该月的天数范围
        val selectCalendar: Calendar = Calendar.getInstance()
        // 先置为1号，避免当天日期超出所选月份天数时滚动到下个月
        selectCalendar[Calendar.DAY_OF_MONTH] = 1
        selectCalendar[Calendar.YEAR] = selectedYear
        selectCalendar[Calendar.MONTH] = selectedMonth - 1 // 月份从0开始，所以需要-1
        // This is the length of the selected month, so February 2024 gives 29 and February 2023
        // gives 28.
        val actualMaximum: Int = selectCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 确定当前月份开始日和结束日
        var startDayInSelectedMonth = 1
        // Only the range's first and last months are trimmed: for start 15 Jan 2024 and end 10 Mar
        // 2024, January gives 15..31, February 1..29 and March 1..10, and a month outside the
        // range gets its full length.
        if (selectedYear == startYear && selectedMonth == startMonth) {
            startDayInSelectedMonth = startDay
        }

        var endDayInSelectedMonth = actualMaximum
        if (selectedYear == endYear && selectedMonth == endMonth) {
            endDayInSelectedMonth = endDay
        }

        for (i in startDayInSelectedMonth..endDayInSelectedMonth) {
            daysInMonth.add(i)
        }
        return daysInMonth
    }


    /**
     * 根据开始日期和结束日期，获取起始年份之间的月份
     */
    fun getMonthRange(start: Calendar, end: Calendar, selectedYear: Int): List<Int> {
        val monthsInYear: MutableList<Int> = ArrayList()

        //确定起始和结束的日期信息
        val startYear: Int = start[Calendar.YEAR]
        val endYear: Int = end[Calendar.YEAR]
        val startMonth: Int = start[Calendar.MONTH] + 1 // 月份从0开始
        val endMonth: Int = end[Calendar.MONTH] + 1 // 月份从0开始

        // For start March 2023 and end May 2025, 2023 gives 3..12, 2024 gives 1..12 and 2025 gives
        // 1..5; when both ends share a year the list is startMonth..endMonth.
        if (selectedYear == startYear) {
            val toMonth = if (selectedYear == endYear) endMonth else MONTHS_PER_YEAR
            monthsInYear.addAll(IntRange(startMonth, toMonth))
        } else {
            monthsInYear.addAll(IntRange(1, if (selectedYear == endYear) endMonth else MONTHS_PER_YEAR))
        }
        return monthsInYear
    }


    /**
     * 根据开始日期和结束日期，获取起始年份之间的年份
     */
    fun getYearRange(start: Calendar, end: Calendar): List<Int> {
        val yearList = ArrayList<Int>()

        //确定起始和结束的日期信息
        val startYear: Int = start[Calendar.YEAR]
        val endYear: Int = end[Calendar.YEAR]
        // The range is inclusive, and an end year before the start year gives an empty list.
        yearList.addAll(IntRange(startYear, endYear))
        return yearList
    }


}
