/*
 * Shows a smaller coupon popup from a DetailBackPopBean with a countdown to the coupon's receive
 * end time. Title and button text also come from the bean. Close sends "finish" to the callback,
 * and confirm sends the bean only when pop_tp is 2; both then dismiss. The amount is shown as a
 * rate with "折" when mold is 2, otherwise as cash with "元".
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.TimeUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.databinding.PopupCourseDetailQuitSmallCouponBinding
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import razerdp.basepopup.BasePopupWindow

class CourseDetailQuitSmallCouponPop(val context: Context, val detailBackPopBean: DetailBackPopBean?, val callback: ICallBack1<Any>?=null) :
    BasePopupWindow(context) {

    init {
        isOutSideDismiss = false
        val binding: PopupCourseDetailQuitSmallCouponBinding? = DataBindingUtil.bind(contentView)
        binding?.run {
            ivClose.setOnClickListener {
                callback?.todo("finish")
                dismiss()
            }
            // A null name becomes empty text. The next three fields are assigned as they are, null
            // included.
            tvCouponTitle.text = detailBackPopBean?.coupon_info?.name ?: ""
            tvDiscountTip.text=detailBackPopBean?.coupon_info?.mini_amount_display
            tvTitle.text=detailBackPopBean?.title
            tvConfirm.text=detailBackPopBean?.button_text
            tvConfirm.setOnClickListener {
                if(detailBackPopBean?.pop_tp==2) {
                    callback?.todo(detailBackPopBean)
                }
                dismiss()
            }


            // The countdown row is made visible in every case, even when the time has already run
            // out.
            llCountdown.visibility = View.VISIBLE
            val endTime= detailBackPopBean?.coupon_info?.receive_end_time ?:""
            // The remaining milliseconds are the parsed end time minus now. For example, an end
            // time one hour ahead gives 3600000, which starts ctTimer.
            val timeStamp = TimeUtils.string2Millis(endTime) - System.currentTimeMillis()
            if (timeStamp > 0) {
                ctTimer.start(timeStamp)
            } else {
                ctTimer.stop()
                ctTimer.allShowZero()
            }

            if(detailBackPopBean?.coupon_info?.mold==2){
                // Divided by 10, as in the big popup: 75 shows as "7.5" with "折".
                tvSmallCouponPrice.text=detailBackPopBean.coupon_info.discount.let { if (it % 10 == 0) "${it / 10}" else "${it / 10.0}" }
                tvDiscountType.text="折"
            }else{
                tvSmallCouponPrice.text=MyUtils.parseCash(detailBackPopBean?.coupon_info?.discount_amount)
                tvDiscountType.text="元"
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_course_detail_quit_small_coupon)
    }

}
