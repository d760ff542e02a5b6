/*
 * Shows a bubble-shaped popup that suggests a major from a BusinessMajorBean. Confirming passes
 * the bean itself to the callback, while the other button passes the string "more", so the
 * receiver has to tell the two apart by type. Each click records a position_content property on
 * the view before it calls the callback and dismisses.
 */
package com.alvevex.ytvip.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.BusinessMajorBean
import com.alvevex.ytvip.databinding.PopRecommendMajorBinding
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.BubbleDrawable
import razerdp.basepopup.BasePopupWindow

@SuppressLint("SetTextI18n")
class RecommendMajorPop(context: Context, bean: BusinessMajorBean, callback: ICallBack1<Any>?) : BasePopupWindow(context) {

    init {
        // A transparent backdrop keeps the bubble drawable as the only visible frame, and outside
        // taps close the popup.
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideDismiss(true)
        val binding = DataBindingUtil.bind<PopRecommendMajorBinding>(contentView)
        binding?.llContent?.background = BubbleDrawable()
        binding?.tvConfirm?.setOnClickListener { view ->
            SensorsDataUtil.setViewProperties(view, hashMapOf(Pair("position_content", "预填值_专业确认")))
            callback?.todo(bean)
            dismiss()
        }
        binding?.tvMoreMajor?.setOnClickListener { view ->
            SensorsDataUtil.setViewProperties(view, hashMapOf(Pair("position_content", "预填值_更多专业")))
            callback?.todo("more")
            dismiss()
        }
        // Shows the major code and its name separated by a single space.
        binding?.tvMajorContent?.text = bean.second_level + " " + bean.second_level_name
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.pop_recommend_major)
}
