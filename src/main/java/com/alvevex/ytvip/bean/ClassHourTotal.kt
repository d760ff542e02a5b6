package com.alvevex.ytvip.bean

/**
 * 课时汇总
 *  not_confirm_hours 待确认的
 *  remain_hours_with_appoint 剩余课程数
 */
data class ClassHourTotal(
    val total_hours: Int,
    val not_confirm_hours: Int,
    val confirm_hours: Int,
    val remain_hours_with_appoint: Int
)
