/*
 * Forwards a coupon-claim result, which may be null, to an optional callback; when no callback was
 * given, the result is dropped.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.ytvip.bean.ReceiveDiscountResultBean

class CouponReceiveMultiResultHandler(private val function:((ReceiveDiscountResultBean?) -> Unit)?) : (ReceiveDiscountResultBean?) -> Unit {
    override fun invoke(p1: ReceiveDiscountResultBean?) {
        function?.invoke(p1)
    }
}
