/*
 * Wraps one deposit coupon id, null by default and readable only inside the class.
 */
package com.alvevex.ytvip.bean

data class UseDepositCouponReq(
    /** 优惠券id */
    private val deposit_coupon_id: String? = null
)
