/*
 * Shows the result of a deposit payment for the order number passed in through start. It loads the
 * pay result through the view model and fills in the amount, the result text and a refund
 * countdown. A global network-error event offers a retry that reloads the same data. The two
 * buttons leave for the coupon list or the main page.
 */
package com.alvevex.ytvip.ui.order.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrinex.thirdpart.blankj.utilcode.util.ActivityUtils
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.common.widget.NetworkErrorView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.OrderSuccessBean
import com.alvevex.ytvip.databinding.ActivityDepositPayResultBinding
import com.alvevex.ytvip.ui.course.vm.DepositPayResultViewModel
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.countdown.TextConfigDeposit

/**
 *    desc   :定金支付完成页
 */
class DepositPayResultActivity :
    BaseVmDbActivity<DepositPayResultViewModel, ActivityDepositPayResultBinding>() {

    /**
     * Read from the "a" extra written by start; while it is null, getData sends no request.
     */
    var orderNum: String? = null

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        var networkView = findViewById<NetworkErrorView>(R.id.network_view)
        orderNum = intent.getStringExtra("a")
        mDatabind.tvNum.text = orderNum

        getData()
        //页面加载错误
        LiveEventBus
            .get<Any>(AppConstant.EVENT_NETWORK_ERROR)
            .observe(this) {
                // Acts only when this activity is at the top of the task, so error events posted
                // for other screens do not attach a retry here.
                onNetworkError(networkView, it)
            }

        mDatabind.tvStudy.setOnClickListener {
            MyCouponActivity.startAction(this)
            finish()
        }
        mDatabind.tvBackMainPage.setOnClickListener {
            // Starts MainManagerActivity only if it is not already in the activity stack, then
            // always posts EVENT_BACK_MAIN_PAGE with 0; this activity itself is not finished here.
            val mainActivityPresent = ActivityUtils.getActivityList().any { activity ->
                activity is MainManagerActivity
            }
            if (!mainActivityPresent) {
                MainManagerActivity.goMainActivity(this@DepositPayResultActivity)
            }
            LiveEventBus.get<Int>(AppConstant.EVENT_BACK_MAIN_PAGE).post(0)
        }
    }

    //页面加载错误
    private fun onNetworkError(networkErrorView: NetworkErrorView, t: Any?) {
        if (isCurrentActivity(this))
            networkErrorView.tryAgain {
                run {
                    getData()
                }
            }
    }

    fun getData() {
        orderNum?.let {
            mViewModel.getPayResultInfo(it)
        }
        orderNum?.let {
            // This overload takes a callback, which renders initUi from the view model's payResult
            // once the request completes.
            mViewModel.getPayResultInfo(order_no = it) {
                initUi(mViewModel.payResult.value)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initUi(bean: OrderSuccessBean?) {
        mDatabind.tvPayNum.text =
            "\u00a5" + MyUtils.parseCashSpec("${bean?.price_need_pay}")
        // A positive price_need_pay shows pay_success; a null bean or a zero price shows
        // get_success.
        if (bean != null && bean.price_need_pay > 0) {
            mDatabind.tvResult.text = resources.getString(R.string.pay_success)

        } else {
            mDatabind.tvResult.text = resources.getString(R.string.get_success)

        }
        // Milliseconds left until the scheduled refund. For example, a refund time of 12:00:00
        // with the clock at 11:59:00 gives 60000, so the tip and countdown are shown; a time
        // already past gives zero or less, and both are skipped.
        val delayMills =
            TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss",bean?.deposit_scheduled_refund_time) - System.currentTimeMillis()
        if (delayMills > 0) {
            //判断是否延期；
            SpanUtils
                .with(mDatabind.tvTimeTip)
                .append("请在支付后")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_subtitle))
                .append("${bean?.valid_days}日内")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_forbidden))
                .append("使用优惠券，逾期将自动退费")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_subtitle))
                .create()
            mDatabind.tvTimeCount.init(TextConfigDeposit())
            // The countdown runs to the refund timestamp and then calls getData, which renders
            // again; by then delayMills is no longer positive, so the countdown does not restart.
            mDatabind.tvTimeCount.start(TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss",bean?.deposit_scheduled_refund_time)) {
                getData()
            }
        }
    }


    override fun createObserver() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderNum: String) {
            val intent = Intent(context, DepositPayResultActivity::class.java)
            // The key "a" must match the one initView reads.
            intent.putExtra("a", orderNum)
            context.startActivity(intent)
        }
    }

    fun isCurrentActivity(context:Context): Boolean {
        // Compares the class name of the top activity in the first running task with this
        // context's class; an empty task list yields false.
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningTasks = manager.getRunningTasks(1)
        return if (runningTasks.isNotEmpty()) {
            runningTasks[0].topActivity?.className == context.javaClass.name
        } else false
    }

}
