/*
 * Bottom bar of the order confirmation page, showing the payable price, an optional
 * combined-purchase discount tip and an agreement row. Taps on the pay button and the agreement
 * row go to a ChangeLister set by the host. setCheckOrder refills the views from the order bean on
 * each call, and setPolicy swaps the agreement check icon. If setChangeListener is never called,
 * these taps do nothing.
 */
package com.alvevex.ytvip.ui.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.databinding.WidgetBottomInfoLayoutBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.order.activity.ChangeLister
import com.alvevex.ytvip.utils.MyUtils

/**
 *    desc   : 确认订单页 底部信息栏
 */
class BottomInfoWidget : ConstraintLayout {
    val binding: WidgetBottomInfoLayoutBinding


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.widget_bottom_info_layout,
                this,
                true
            )
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun setCheckOrder(data: CheckOrderBean?) {
        // The price is made into a string before formatting, so a missing price is passed on as
        // the text null.
        binding.tvBottomInfoPrice.text = MyUtils.parseCashSpec(data?.getDetail()?.price_need_pay.toString() + "")
        binding.tvBottomInfoPrice.setTextSize(20f)
        binding.tvBottomInfoPrice.getPaint()?.isFakeBoldText = true
        binding.tvBottomInfoTotal.visibility = VISIBLE
        binding.tvMoneySymbol.visibility = VISIBLE
        // The pay button is enabled and restyled on every call. The listener is read at tap time,
        // so a listener set later still receives preStartBuy.
        binding.tvBottomInfoPay.setEnabled(true)
        binding.tvBottomInfoPay.setBackgroundResource(R.drawable.shape_theme_gradient_r22)
        binding.tvBottomInfoPay.setOnClickListener(OnClickListener{ view ->
            if (changeListener != null) {
                changeListener!!.preStartBuy()
            }
        })

        // Shows the combined-purchase tip only for more than one item, a positive discount and a
        // context type other than 3; a null size or amount hides the tip.
        if (data?.getDetail()?.join_info?.join_comb_info != null
            && data.getDetail()?.join_info?.join_context_type != 3
            && data.getDetail()?.join_info?.join_comb_info?.size?.let { it > 1 } == true
            && data.getDetail()?.join_info?.join_discount_info?.amount?.let { it > 0 } == true
        ) {
            binding.tvBottomInfoJoinInfoTips.visible()
            // Example: three items with a positive discount give the count 3, then the fixed text,
            // then the amount from MyUtils.parseCash, then the unit.
            binding.tvBottomInfoJoinInfoTips.text =
                data.getDetail()?.join_info?.join_comb_info?.size.toString() +
                    "科联报已减" + MyUtils.parseCash(data?.getDetail()?.join_info?.join_discount_info?.amount.toString() + "") + "元"
        } else {
            binding.tvBottomInfoJoinInfoTips.gone()
        }

        // With an agreement present, the policy row is shown and both the row and its text call
        // selectPolicy. With none, the elvis branch hides the row.
        data?.getDetail()?.agreement?.let { agreementBean ->
            binding.rlBottomInfoPolicy.visible()
            binding.rlBottomInfoPolicy.setOnClickListener {
                changeListener?.selectPolicy()
            }
            binding.tvPolicy.setOnClickListener {
                if (changeListener != null) {
                    changeListener?.selectPolicy()
                }
            }

            // Only the bracketed name is clickable, because setClickSpan applies to the last
            // appended part. Tapping it opens the link in WebViewActivity on the top activity, and
            // empty or null links are skipped.
            SpanUtils.with(binding.tvPolicy)
                .append("阅读并同意")
                .append(String.format("《%s》", data?.getDetail()?.agreement?.name))
                .setClickSpan(ContextCompat.getColor(context!!, R.color.color_theme),
                    false) {
                    if (!TextUtils.isEmpty(data?.getDetail()?.agreement?.link)) {
                        WebViewActivity.goWebViewActivity(ActivityUtils.getTopActivity(), data?.getDetail()?.agreement?.link,
                            data?.getDetail()?.agreement?.name)
                    }
                }
                .create()
        } ?: let {
            binding.rlBottomInfoPolicy.gone()
        }
    }

    /**
     * Only true shows the agreed icon; false and null both show the unagreed icon, placed left of
     * the text.
     */
    fun setPolicy(selectPolicy: Boolean?) {
        binding.tvPolicy.setCompoundDrawablesWithIntrinsicBounds(
            if (selectPolicy == true) R.mipmap.ic_confirm_agree else R.mipmap.ic_confirm_no_agree, 0, 0, 0
        )
    }


    private var changeListener: ChangeLister? = null

    fun setChangeListener(changeLister: ChangeLister) {
        changeListener = changeLister
    }
}
