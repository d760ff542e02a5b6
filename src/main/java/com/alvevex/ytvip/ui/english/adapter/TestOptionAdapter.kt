/*
 * Draws one quiz answer option and colours its rounded background, border and trailing icon from
 * item.status: 0 is unselected, 1 is selected, 2 is correct and 3 is wrong. The adapter only reads
 * status. A tap passes the row's position to changeListener.
 */
package com.alvevex.ytvip.ui.english.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.flyco.roundview.RoundLinearLayout
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.PracticeOptionBean
import com.alvevex.ytvip.databinding.ItemTestEnglishChoiceBinding

/**
 * 随堂测试选项的适配器
 */
class TestOptionAdapter constructor(private val changeListener: (Int) -> Unit) :
    BaseQuickAdapter<PracticeOptionBean.PracticeOptionCBean, BaseDataBindingHolder<ItemTestEnglishChoiceBinding>>(
        R.layout.item_test_english_choice, ArrayList()
    ) {

    @SuppressLint("SetTextI18n", "InflateParams", "NotifyDataSetChanged")
    override fun convert(
        holder: BaseDataBindingHolder<ItemTestEnglishChoiceBinding>,
        item: PracticeOptionBean.PracticeOptionCBean
    ) {
        val linContent = holder.getView<RoundLinearLayout>(R.id.lin_content)
        // These defaults also apply to any status outside 0 to 3.
        var fillColorId = R.color.white
        var strokeColorId = R.color.color_rule_line
        when (item.status) {
            0 -> {
                // Rows are recycled, so the icon is cleared here; otherwise a row that showed a
                // correct or wrong icon would keep it.
                holder.dataBinding?.tvContent?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

            }//未选择状态

            1 -> {
                //选择状态
                fillColorId = R.color.color_theme_trans_6
                strokeColorId = R.color.color_theme
                holder.dataBinding?.tvContent?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            2 -> {
                //正确状态
                fillColorId = R.color.color_edf8f0
                strokeColorId = R.color.color_success
                holder.dataBinding?.tvContent?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_word_test_correct, 0)
            }

            3 -> {
                //错误状态
                fillColorId = R.color.color_mine_red_bg
                strokeColorId = R.color.color_forbidden
                holder.dataBinding?.tvContent?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_word_test_incorrect, 0)
            }

        }
        // Colours are set after the when for every status, so a recycled row never keeps the
        // previous option's colours.
        linContent.delegate.setBackgroundColor(ContextCompat.getColor(context, fillColorId))
        linContent.delegate.setStrokeColor(ContextCompat.getColor(context, strokeColorId))

        // Removes opening <p ...> tags and closing </p> tags, so "<p class=\"a\">cat</p>" shows as
        // "cat"; other tags stay in the text.
        holder.dataBinding?.tvContent?.text = item.content?.replace("<p.*?>|</p>".toRegex(), "")
        // 设置点击事件
        holder.itemView.setOnClickListener {
            // The position is looked up from the item when the tap happens, not captured at bind
            // time.
            changeListener(getItemPosition(item))
        }
    }

}
