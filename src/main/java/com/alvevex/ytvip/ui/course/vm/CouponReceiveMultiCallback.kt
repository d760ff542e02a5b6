/*
 * Forwards a coupon-receive result, possibly null, unchanged to an optional listener; with no
 * listener, invoking does nothing.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.ReceiveDiscountResultBean

internal class CouponReceiveMultiCallback(
    private val onResult: ((ReceiveDiscountResultBean?) -> Unit)?,
) : Function1<ReceiveDiscountResultBean?, Unit> {
    override fun invoke(p1: ReceiveDiscountResultBean?) {
        onResult?.invoke(p1)
    }
}
