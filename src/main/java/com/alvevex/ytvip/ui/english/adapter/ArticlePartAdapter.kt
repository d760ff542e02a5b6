package com.alvevex.ytvip.ui.english.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.english.EnReadInfo
import com.alvevex.ytvip.databinding.ItemSentencePartBinding
import com.alvevex.ytvip.ui.english.activity.enread.widget.SentencePart
import com.alvevex.ytvip.ui.english.activity.enread.music.IMusic

/**
 * 文章段落列表：一段一行，正在播放或点选的段落高亮
 */
class ArticlePartAdapter @JvmOverloads constructor(
    private val onItemSelect: OnItemSelect? = null
) : BaseQuickAdapter<EnReadInfo.Thread, BaseDataBindingHolder<ItemSentencePartBinding>>(R.layout.item_sentence_part) {

    private var selectedId: String? = null

    /** Highlights the paragraph being played; returns its position, or -1 when it is not listed. */
    @SuppressLint("NotifyDataSetChanged")
    fun select(select: IMusic?): Int {
        val position = if (select == null) -1 else data.indexOfFirst { it.id() == select.id() }
        selectedId = if (position == -1) null else select?.id()
        notifyDataSetChanged()
        return position
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ItemSentencePartBinding>, item: EnReadInfo.Thread) {
        val part = SentencePart(item.content ?: "", item.id(), isSelected = item.id() == selectedId)
        holder.dataBinding?.apply {
            tvOriginal.setSentenceParts(listOf(part)) { selectTag, _ ->
                selectedId = selectTag.uniqueId
                onItemSelect?.selectItem(selectTag)
                notifyDataSetChanged()
            }
            tvTranslate.visibility = View.GONE
        }
    }
}
