/*
 * Binds each learned word to a data-binding row and wires up its mask taps, phrase list and row
 * click. The layout receives the word and showTag. Tapping a mask only sets the word's maskWords
 * or maskDesc flag to false. A row tap hands the word to onItemClickListener.
 */
package com.alvevex.ytvip.ui.english.adapter

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.ItemHasLearnWordsBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.english.showParaphrase
import com.alvevex.ytvip.utils.OnSingleClickListener

/**
 * 今日单词报告的adapter
 */
class TodayWordReportAdapter constructor(
    private val onItemClickListener: (item: VocabWordBean?) -> Unit,
    private val showTag :Boolean=false
) : BaseQuickAdapter<VocabWordBean, BaseDataBindingHolder<ItemHasLearnWordsBinding>>(
    R.layout.item_has_learn_words
) {
    override fun convert(holder: BaseDataBindingHolder<ItemHasLearnWordsBinding>, word: VocabWordBean) {
        holder.dataBinding?.item = word
        holder.dataBinding?.showTag = showTag
        if (showTag) {
            // With a tag shown, the word text is limited to the screen width minus 85dp, leaving
            // room beside it.
            holder.dataBinding?.tvWords?.maxWidth = ScreenUtils.getScreenWidth()- DisplayUtil.dip2px(85F)
        }
        // The divider's flag is false only for the last row, where the position equals data.size -
        // 1.
        holder.dataBinding?.line?.setGone(holder.absoluteAdapterPosition != data.size -1)
        holder.dataBinding?.rtvWordsMask?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                word?.maskWords?.set(false)
            }
        })
        holder.dataBinding?.rtvDescMask?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                word?.maskDesc?.set(false)
            }
        })
        // showParaphrase is called only when the word has at least one phrase in lastPhraseList.
        if (!word?.lastPhraseList.isNullOrEmpty()) {
            holder.dataBinding?.llPhrase?.let {
                showParaphrase(
                    context, word, it, R.color.color_text, R.color.color_text
                )
            }
        }

        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onItemClickListener(word)
            }
        })

        // Applies the pending binding values now, in this bind pass, instead of waiting for the
        // next frame.
        holder.dataBinding?.executePendingBindings()
    }
}
