/*
 * Renders OptionItem entries as rounded text options with an optional hint under each. A selected
 * option gets a theme-colored stroke, a translucent theme fill and theme text. An unselected
 * option uses the background color for both stroke and fill and uses title text color. Views are
 * fetched with getViewOrNull, so a layout without one of them simply skips that part.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.ytvip.R

class QuestionOptionAdapter(data: MutableList<OptionItem> = arrayListOf()) :
    BaseQuickAdapter<OptionItem, BaseViewHolder>(R.layout.item_branch_option_list, data) {

    override fun convert(holder: BaseViewHolder, item: OptionItem) {
        // 获取选项文本控件（RoundTextView）
        val optionView = holder.getViewOrNull<RoundTextView>(R.id.tv_option)
        if (optionView != null) {
            optionView.text = item.text

            // 根据选中状态设置边框和背景颜色
            optionView.delegate.setStrokeColor(
                ContextCompat.getColor(
                    optionView.context,
                    if (item.isSelected) R.color.color_theme else R.color.color_background
                )
            )
            optionView.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    optionView.context,
                    if (item.isSelected) R.color.color_theme_trans_6 else R.color.color_background
                )
            )
            optionView.setTextColor(ContextCompat.getColor(optionView.context,
                if (!item.isSelected) R.color.color_title else R.color.color_theme))
        }

        // 仅当有 tips 时展示提示文本，否则隐藏
        val hasTips = !item.tips.isNullOrBlank()
        val tipsView = holder.getViewOrNull<RoundTextView>(R.id.tv_tips)
        // The hide branch matters because holders are reused. Without it, a recycled row would
        // keep a previous item's visible tip.
        if (hasTips) {
            tipsView?.text = item.tips
            tipsView?.visibility = View.VISIBLE
        } else {
            tipsView?.visibility = View.GONE
        }
    }
}
