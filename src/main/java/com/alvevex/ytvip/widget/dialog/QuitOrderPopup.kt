/*
 * Shows a retention popup on the order confirmation page that offers one coupon from a
 * DiscountBean. Each of its three buttons reports the choice through SensorsDataUtil.ClosePopup:
 * close, abandon (which also finishes the host activity) or continue. When is_show_countdown is
 * set, an Rx interval redraws the time left every 100 ms on the main thread. That subscription is
 * kept in mTimer and also registered with the given RxManager. cancelTimer runs on expiry, on
 * continue and in onDismiss, so ticking stops once the popup goes away.
 */
package com.alvevex.ytvip.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.replacementspan.RadiusSquareBackgroundSpan
import razerdp.basepopup.BasePopupWindow
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

class QuitOrderPopup(context: Context, val discountBean: DiscountBean, rxManager: RxManager) : BasePopupWindow(context) {
    /**
     * Holds the countdown subscription; it is null when there is no countdown and after
     * cancelTimer has run.
     */
    var mTimer: Subscription? = null

    init {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            SensorsDataUtil.ClosePopup(discountBean.name, "确认订单页挽留弹窗", "全量用户", "", "关闭")
            dismiss()
        }
        val itemCoupon = MyUtils.parseCash(discountBean.discount_amount)
        SpanUtils.with(findViewById(R.id.tv_title))
                .append("你有1张优惠券可")
                .append("立减¥$itemCoupon")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_forbidden))
                .create()
        // Mold 1 or 4 shows a cash amount with a yuan sign, and mold 2 shows a discount rate. Any
        // other mold leaves tv_price as the layout defines it.
        if (discountBean.mold == 1 || discountBean.mold == 4) {
            SpanUtils.with(findViewById(R.id.tv_price))
                    .append("¥")
                    .setFontSize(14, true)
                    .append(itemCoupon)
                    .create()
        } else if (discountBean.mold == 2) {
            // The discount is read in tenths, so 80 becomes "8" and 85 becomes "8.5" before 折 is
            // added.
            SpanUtils.with(findViewById(R.id.tv_price))
                    .append(discountBean.discount.let { if (it % 10 == 0) "${it / 10}" else "${it / 10.0}" })
                    .append("折")
                    .setFontSize(14, true)
                    .create()
        }
        findViewById<TextView>(R.id.tv_condition).text = discountBean.mini_amount_display
        findViewById<TextView>(R.id.tv_coupon_name).text = discountBean.name
        findViewById<TextView>(R.id.tv_condition_desc).text = discountBean.description

        // The context is cast to Activity so it can be finished, so this popup must be built with
        // an Activity context.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            SensorsDataUtil.ClosePopup(discountBean.name, "确认订单页挽留弹窗", "全量用户", "", "放弃优惠")
            dismiss()
            (context as Activity).finish()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            SensorsDataUtil.ClosePopup(discountBean.name, "确认订单页挽留弹窗", "全量用户", "", "继续购买")
            cancelTimer()
            dismiss()
        }

        if(discountBean.is_show_countdown){
            findViewById<View>(R.id.lin_countdown).visibility = View.VISIBLE
            mTimer = Observable.interval(100, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main()).subscribe {
                    // expiring_countdown is multiplied by 1000 before it is compared with
                    // currentTimeMillis, so it holds epoch seconds. Once that moment has passed,
                    // the text switches to the expired message and the timer stops.
                    if (discountBean.expiring_countdown * 1000L - System.currentTimeMillis() < 0) {
                        findViewById<TextView>(R.id.tv_countdown).text = "优惠券失效"
                        cancelTimer()
                    } else {
                        var index=0
                        val split = TimeUtil.getFriendlyDuration5(discountBean.expiring_countdown * 1000L - System.currentTimeMillis())
                        // A fresh builder is made on each tick and replaces the whole text, so
                        // spans never pile up across ticks.
                        val builder = SpanUtils.with(findViewById(R.id.tv_countdown))
                        split.forEach {
                            // The first part gets a days label and each later part after the
                            // second is preceded by " : ". Four parts a, b, c, d therefore read "a
                            // 天 b : c : d 后优惠券失效", with each number on a rounded white-text span.
                            if (index == 0) {
                                builder.append(it)
                                    .setSpans(RadiusSquareBackgroundSpan(context))
                                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_white))
                                    .append(" 天 ")
                            } else {
                                if (index > 1) {
                                    builder.append(" : ")
                                }
                                builder.append(it)
                                    .setSpans(RadiusSquareBackgroundSpan(context))
                                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_white))
                            }
                            index++
                        }
                        builder.append(" 后优惠券失效")
                        builder.create()
                    }
                }
            // Registering with the RxManager lets its owner clear the subscription even if this
            // popup is never dismissed.
            rxManager.add(mTimer)
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_quit_order)

    override fun onDismiss() {
        cancelTimer()
        super.onDismiss()
    }

    private fun cancelTimer() {
        // mTimer is unsubscribed and cleared only while it is still active, so repeated calls from
        // expiry, confirm and onDismiss do nothing after the first.
        if (mTimer != null && mTimer?.isUnsubscribed == false) {
            mTimer?.unsubscribe()
            mTimer = null
        }
    }

}
