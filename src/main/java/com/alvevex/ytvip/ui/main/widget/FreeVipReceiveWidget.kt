/*
 * Shows a free-VIP claim banner whose layout is inflated into this ConstraintLayout at
 * construction and filled by bindData from a FreeVipTaskBean. The tip line is built as one spanned
 * string, so the remaining-days count can be red and bold between two pieces of brown text.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FreeVipTaskBean
import com.alvevex.ytvip.databinding.WidgetFreeVipReceiveBinding

class FreeVipReceiveWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetFreeVipReceiveBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_free_vip_receive, this, true)

    fun bindData(bean: FreeVipTaskBean){
        SpanUtils.with(binding.tvTip)
            .append("本期你还有")
                .setForegroundColor(brownColor)
            .append(bean.left_award_days.toString())
                .setForegroundColor(redColor)
                .setBold()
            .append("天待领取")
                .setForegroundColor(brownColor)
            .create()

        // When the bean gives no button text, the localized click_get string is shown instead.
        binding.tvReceiveBtn.text = bean.button_text?:kotlin.run { context.getString(R.string.click_get) }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }


    companion object{
        /**
         * The colors are parsed once in the companion object and shared by every instance.
         */
        private val brownColor = Color.parseColor("#FF6F3301")
        private val redColor = Color.parseColor("#FB4E59")
    }
}
