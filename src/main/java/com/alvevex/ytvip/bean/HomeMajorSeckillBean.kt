/*
 * Carries required courses, nullable name and coupons, and sort and coupon-state fields.
 */
package com.alvevex.ytvip.bean

data class HomeMajorSeckillBean(
    val id: Int,
    val name: String?,
    val sort_number: Int,
    val is_active_coupon: Boolean,
    val coupon: List<DiscountBean>?,
    val course: List<CourseBean>
)
