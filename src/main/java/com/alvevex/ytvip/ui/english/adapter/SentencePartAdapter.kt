/*
 * Shows each row as a sentence split into parts, with the numbered original text above and the
 * translation below, and keeps one highlighted part by id across all rows. selectedId is the
 * shared state: convert marks the part whose id matches it, select() finds the row holding an
 * IMusic's id and refreshes the old and new rows, and a tap inside a row sets the id, tells
 * onItemSelect and redraws every row.
 */
package com.alvevex.ytvip.ui.english.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.english.EnReadInfo
import com.alvevex.ytvip.databinding.ItemSentencePartBinding
import com.alvevex.ytvip.ui.english.activity.enread.music.IMusic
import com.alvevex.ytvip.ui.english.activity.enread.widget.SentencePart

/**
 * 句子显示的各个成分的适配器
 */
class SentencePartAdapter @JvmOverloads constructor(
    private val onItemSelect: OnItemSelect? = null
) :
    BaseQuickAdapter<List<EnReadInfo.MainText>, BaseDataBindingHolder<ItemSentencePartBinding>>
    (R.layout.item_sentence_part) {
    /**
     * Id of the highlighted part; null means no part is highlighted.
     */
    private var selectedId: String? = null

    // 1..20 用带圈数字 ①..⑳，其余用普通数字
    private val labels =
        (1..99).map { if (it in 1..20) (9312 + (it - 1)).toChar().toString() else it.toString() }

    /**
     * Scans every part of every row and returns the first row containing the id, or -1 when no row
     * does.
     */
    private fun indexOfId(id: String): Int {
        return data.indexOfFirst { parts ->
            parts.any { it.id() == id }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelect() {
        selectedId = null
        notifyDataSetChanged()
    }

    /**
     * Returns the row holding select's id, or -1 when select is null or no row holds it; in both
     * -1 cases the highlight is cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun select(select: IMusic?): Int {
        if (select == null) {
            clearSelect()
            return -1
        }
        val targetId = select.id()
        val position = indexOfId(targetId)
        if (position == -1) {
            selectedId = null; notifyDataSetChanged()
        } else {
            val oldId = selectedId
            selectedId = targetId
            // Only the previously highlighted row and the new row are redrawn, not the whole list.
            oldId?.let { notifyItemChanged(indexOfId(it)) }
            notifyItemChanged(position)
        }
        return position
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSentencePartBinding>,
        item: List<EnReadInfo.MainText>
    ) {

        val sentenceParts = item.mapIndexed { index: Int, mainText: EnReadInfo.MainText ->
            val label = labels[if (index > 98) 98 else index] // 100之前都够用的
            SentencePart(
                "${label}${mainText.content}", mainText.id(),
                R.color.color_title, sizeSp = 19f
            ).also {
                it.isSelected = it.uniqueId == selectedId
            }
        }
        // Translation parts reuse the original parts' ids but get no number label.
        val sentenceParts1 = item.map { mainText ->
            SentencePart(
                mainText.translation.toString(), mainText.id(),
                R.color.color_text, R.color.color_text, 16f
            )
        }

        holder.dataBinding?.apply {
            tvOriginal.setSentenceParts(sentenceParts) { selectTag, _ ->
                selectedId = selectTag.uniqueId
                onItemSelect?.selectItem(selectTag)
                // A full refresh is needed because the previously highlighted part may sit in
                // another row.
                notifyDataSetChanged()
            }
            tvTranslate.setSentenceParts(sentenceParts1) { _, _ ->
            }
        }

    }
}
