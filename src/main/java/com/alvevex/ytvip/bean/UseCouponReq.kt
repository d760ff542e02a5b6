/*
 * Wraps one coupon id that is private, so outside code cannot read it.
 */
package com.alvevex.ytvip.bean

data class UseCouponReq(
    /** 优惠券id */
    private val coupon_id: String? = null
)
