/*
 * Handles the result of receiving all coupons by showing the received count in a toast and, when
 * refresh is true, scheduling a reload through the activity's handler one second later.
 */
package com.alvevex.ytvip.ui.course.activity

import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean

class CouponReceiveAllCallback(val refresh: Boolean?, val activity: CourseDetailVMActivity) : (ReceiveDiscountResultBean?) -> Unit {
    override fun invoke(bean: ReceiveDiscountResultBean?) {
        // A null bean, a null count or a count of zero gives no toast and no reload.
        bean?.success_count?.takeIf {
            it > 0
        }?.let {
            ToastUtils.showShort("成功领取${bean.success_count}张优惠券")
            if (refresh == true) {
                // What message 1 does depends on the activity's handler; DetailMessageHandler
                // reloads the current course on it.
                activity.handler.sendEmptyMessageDelayed(1, 1000)
            }
        }
    }
}
