/*
 * Builds a two-button popup whose message, countdown and confirm action depend on bean.pop_tp: 2
 * offers a coupon with a timer running to its receive end time, 3 points to unlocked trial
 * content, and any other value, a null bean included, shows default copy. Cancel sends "finish" to
 * the optional callback, and confirm sends the bean, "switchTab" or an empty string. Both buttons
 * then dismiss the popup.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.databinding.PopupCourseDetailBackBinding
import com.alvevex.ytvip.utils.ICallBack1
import razerdp.basepopup.BasePopupWindow

class DetailBackPop(
    context: Context,
    private val bean: DetailBackPopBean?,
    private val callback: ICallBack1<Any>? = null
) :
    BasePopupWindow(context) {

    init {
        isOutSideDismiss = false
        val dataBinding = DataBindingUtil.bind<PopupCourseDetailBackBinding>(contentView)
        // If binding yields null, nothing below runs, so the popup shows the bare layout with no
        // click handlers.
        dataBinding?.let { binding ->
            binding.tvCancel.setOnClickListener { callback?.todo("finish");dismiss() }
            binding.tvConfirm.setOnClickListener {
                if (bean?.pop_tp == 2) {
                    // Only pop_tp 2 hands the callback the whole bean instead of a string.
                    callback?.todo(bean)
                } else if (bean?.pop_tp == 3) {
                    callback?.todo("switchTab")
                } else {
                    callback?.todo("")
                }
                dismiss()
            }
            if (bean?.pop_tp == 2) {
                binding.llCountdown.visibility = View.VISIBLE
                var millis = TimeUtils.string2Millis(bean.coupon_info?.receive_end_time ?: "")
                // Remaining time is the end time minus now. An end 90 s ahead gives 90000 ms and
                // starts the timer, while a past end gives a value of zero or less, so the timer
                // is stopped and zeroed.
                millis -= System.currentTimeMillis()
                if (millis > 0) {
                    binding.ctTimer.start(millis)
                } else {
                    binding.ctTimer.stop()
                    binding.ctTimer.allShowZero()
                }
            } else {
                binding.llCountdown.visibility = View.GONE
            }
            when (bean?.pop_tp) {
                2 -> {
                    binding.tvContent.text = "错过真的会后悔哦~"
                    binding.tvConfirm.text = "领取优惠券"
                }
                3 -> {
                    binding.tvContent.text = "恭喜你已解锁该课程的所有可试听内容，快去看看吧！"
                    binding.tvConfirm.text = "去试听"
                }
                else -> {
                    binding.tvConfirm.text = "我再想想"
                    SpanUtils.with(binding.tvContent)
                        .append("听说跟班学的学生，比自学的上岸率要")
                        .append("高40%").setForegroundColor(ContextCompat.getColor(context, R.color.color_theme))
                        .append("哦~")
                        .create()
                }
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_course_detail_back)
    }
}
