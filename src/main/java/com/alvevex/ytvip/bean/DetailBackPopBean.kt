/*
 * Holds the popup parameters used when going back, including optional coupon info and course type.
 */
package com.alvevex.ytvip.bean

/**
 * 返回时 弹窗参数
 *
 */
data class DetailBackPopBean(
    val show_pop: Boolean?,
    val pop_tp: Int?,
    val coupon_info: DiscountBean?,
    val course_type: Int,
    val button_text: String?,
    val title: String?,
    val pro_sys_lv1_id: String?,
    val pro_sys_lv1_name: String?
) {
    /**
     * Only course_type 1 counts as small; any other value gives false.
     */
    fun isSmallCourse() = course_type == 1
}
