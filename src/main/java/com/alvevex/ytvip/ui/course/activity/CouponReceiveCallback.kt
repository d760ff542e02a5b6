/*
 * After one coupon is received, shows a success toast and posts message 1 to the activity's
 * handler after 1000 ms.
 */
package com.alvevex.ytvip.ui.course.activity

import com.blankj.utilcode.util.ToastUtils

class CouponReceiveCallback(val activity: CourseDetailVMActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("领取成功")
        activity.handler.sendEmptyMessageDelayed(1, 1000)
    }
}
