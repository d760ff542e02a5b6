/*
 * Shows a coupon offer from a DetailBackPopBean as a popup that an outside tap cannot close, and
 * reports the user's choice through an optional callback. All wiring happens in init on the
 * binding of contentView, the view built from the layout in onCreateContentView. The close button
 * sends the string "finish" and the confirm button sends the bean itself, but only when pop_tp is
 * 2. Both buttons then dismiss. The price is drawn either as a discount rate when mold is 2 or as
 * a cash amount.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.databinding.PopupDetailQuitBigCouponBinding
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import razerdp.basepopup.BasePopupWindow

class CourseDetailQuitBigCouponPop(val context: Context, val detailBackPopBean: DetailBackPopBean?, val callback:ICallBack1<Any>?=null) :BasePopupWindow(context){
    init {
        isOutSideDismiss = false
        // If bind returns null, run is skipped, so no text is filled and neither button gets a
        // listener.
        val binding:PopupDetailQuitBigCouponBinding ?= DataBindingUtil.bind(contentView)
        binding?.run {
            ivClose.setOnClickListener {
                // The callback's Any argument tells the buttons apart: a String here, the
                // DetailBackPopBean on confirm.
                callback?.todo("finish")
                dismiss()
            }

            tvConfirm.setOnClickListener {
                // A null bean or any other pop_tp only dismisses, with no callback.
                if(detailBackPopBean?.pop_tp==2) {
                    callback?.todo(detailBackPopBean)
                }
                dismiss()
            }



            val title = detailBackPopBean?.coupon_info?.name ?:""
            tvCouponName.text=title
            tvCondition.text=detailBackPopBean?.coupon_info?.mini_amount_display
             // This one formatted amount feeds both the title line and the cash-price branch
             // below.
             val discountPrice =MyUtils.parseCash(detailBackPopBean?.coupon_info?.discount_amount)
            // SpanUtils styles the most recently appended text, so only "立减¥X" gets the forbidden
            // colour, not the leading "你有1张优惠券可".
            SpanUtils.with(findViewById(R.id.tv_title))
                .append("你有1张优惠券可")
                .append("立减¥$discountPrice")
                .setForegroundColor(ContextCompat.getColor(context,R.color.color_forbidden)) .create()
            // Mold 2 is shown as a discount rate: discount divided by 10, so 85 shows as "8.5折"
            // and 80 as "8折".
            if(detailBackPopBean?.coupon_info?.mold==2){
                // Here the font size applies to "折" only, the last piece appended before it.
                SpanUtils.with(findViewById(R.id.tv_price))
                    .append(detailBackPopBean.coupon_info.discount.let { if (it % 10 == 0) "${it / 10}" else "${it / 10.0}" })
                    .append("折")
                    .setFontSize(14,true)
                    .create()
            }else{
                // Here setFontSize follows the "¥" append, so the smaller size applies to the
                // currency sign and not to the amount.
                SpanUtils.with(findViewById(R.id.tv_price))
                    .append("¥")
                    .setFontSize(14,true)
                    .append(discountPrice)
                    .create()
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_detail_quit_big_coupon)
    }

}
