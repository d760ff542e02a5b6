/*
 * A (code, message) function object bound to one OrderConfirmActivity; invoking it ignores both
 * arguments and changes the activity's state and bottom pay button.
 */
package com.alvevex.ytvip.ui.order.activity

import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ActivityOrderConfirmLayoutBinding

//joinInfo 失败回调：标记订单加载失败并切换支付按钮背景
internal class OrderConfirmJoinInfoCallback(private val activity: OrderConfirmActivity) : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {

            activity.orderLoadFailed = true
            // The cast throws ClassCastException if mDatabind holds another binding type.
            val mDataBindingORder = activity.mDatabind as ActivityOrderConfirmLayoutBinding
             mDataBindingORder.widgetBottom.binding.let {
                 it.tvBottomInfoPay.setBackgroundResource(R.drawable.shape_solid_border_r22)
             }
        }
    }
