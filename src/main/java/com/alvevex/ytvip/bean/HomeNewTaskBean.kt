/*
 * Holds reward state as two flags, with every detail, rule and task list nullable.
 */
package com.alvevex.ytvip.bean

data class HomeNewTaskBean(
    val can_get_reward: Boolean,
    val is_get_reward: Boolean,
    val coupon_detail: DiscountBean?,
    val spu_detail: CourseBean?,
    val campaign: Campaign?,
    val rules: Rules?,
    val tasks: List<TaskItemBean>?
)
