package com.alvevex.ytvip.bean.course2024

private val DAY_NAMES = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

/**
 * Name of a plan day, where 1 is Monday and 7 is Sunday; a number outside 1..7 is returned as is.
 */
fun dayNumberToName(day: Int): String = DAY_NAMES.getOrNull(day - 1) ?: day.toString()
