package com.alvevex.ytvip.ui.english.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ExpandBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean
import com.alvevex.ytvip.databinding.ItemWordEnTitleBinding
import com.alvevex.ytvip.databinding.ItemWordExampleBinding
import com.alvevex.ytvip.databinding.ItemWordExpandBinding
import com.alvevex.ytvip.databinding.ItemWordFixCollectionBinding
import com.alvevex.ytvip.databinding.ItemWordHelpMemoryBinding
import com.alvevex.ytvip.databinding.ItemWordLineDividerBinding
import com.alvevex.ytvip.databinding.ItemWordPhraseBinding
import com.alvevex.ytvip.databinding.ItemWordsParaphraseBinding
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import com.alvevex.ytvip.ui.english.widget.BottomWordErrorPopup
import unnamed.toPx

/**
 * The sections of one word (meanings, memory aid, examples, phrases, related words) as a flat
 * list; each row's type() picks its provider.
 */
class WordPhraseAdapter : BaseProviderMultiAdapter<WordPhraseAdapter.EnWordType>() {

    interface EnWordType {
        fun type(): Int
    }

    class TitleItem : EnWordType {
        var title: String? = null
        var showErrorText: Boolean = false
        var source_args: Int? = null
        var source_type: Int? = null
        var word: String = ""
        var wordId: Int = 0
        override fun type() = TYPE_TITLE
    }

    class WordParaphrase : EnWordType {
        var wordParaphrase: VocabWordBean? = null
        override fun type() = TYPE_PARAPHRASE
    }

    class WordHelpMemory : EnWordType {
        var wordParaphrase: VocabWordBean? = null
        var last: Boolean = false
        override fun type() = TYPE_HELP_MEMORY
    }

    class WordExample : EnWordType {
        var wordParaphrase: ParaphraseBean? = null
        var word: String? = null
        var first: Boolean = false
        var last: Boolean = false
        override fun type() = TYPE_EXAMPLE
    }

    class WordFixExample : EnWordType {
        var wordParaphrase: ParaphraseBean? = null
        var last: Boolean = false
        override fun type() = TYPE_FIX_EXAMPLE
    }

    class WordExpand : EnWordType {
        var wordParaphrase: ExpandBean? = null
        var last: Boolean = false
        override fun type() = TYPE_EXPAND
    }

    class WordLineDivider : EnWordType {
        override fun type() = TYPE_LINE_DIVIDER
    }

    init {
        addItemProvider(WordTitleProvider())
        addItemProvider(WordParaphraseProvider())
        addItemProvider(WordHelpMemoryProvider())
        addItemProvider(WordExampleProvider())
        addItemProvider(WordFixExampleProvider())
        addItemProvider(WordExpandProvider())
        addItemProvider(WordLineDividerProvider())
    }

    override fun getItemType(data: List<EnWordType>, position: Int) = data[position].type()

    /**
     * The position of the first example row that has audio, with that audio; the position is -1
     * when no example has any.
     */
    val firstWalkmanAudioOfWordExample: Pair<Int, String?>
        get() {
            val position = data.indexOfFirst {
                it is WordExample && !it.wordParaphrase?.address.isNullOrEmpty()
            }
            return Pair(position, (data.getOrNull(position) as? WordExample)?.wordParaphrase?.address)
        }

    class WordTitleProvider : BaseItemProvider<EnWordType>() {
        override val itemViewType = TYPE_TITLE
        override val layoutId = R.layout.item_word_en_title
        override fun convert(helper: BaseViewHolder, item: EnWordType) {
            val titleItem = item as TitleItem
            DataBindingUtil.bind<ItemWordEnTitleBinding>(helper.itemView)?.apply {
                this.item = titleItem.title
                showErrorText = titleItem.showErrorText
                tvNormalFeed.setOnClickListener {
                    BottomWordErrorPopup(
                        context,
                        titleItem.source_type,
                        titleItem.source_args,
                        titleItem.wordId,
                        titleItem.word
                    ).showPopupWindow()
                }
                executePendingBindings()
            }
        }
    }

    class WordParaphraseProvider : BaseItemProvider<EnWordType>() {
        override val itemViewType = TYPE_PARAPHRASE
        override val layoutId = R.layout.item_word_phrase
        override fun convert(helper: BaseViewHolder, item: EnWordType) {
            val bean = (item as WordParaphrase).wordParaphrase
            DataBindingUtil.bind<ItemWordPhraseBinding>(helper.itemView)?.apply {
                this.item = bean
                addParaphrases(llParaphrase, bean?.paraphrase)
                addParaphrases(llParaphraseOther, bean?.otherParaphrase)
                llParaphraseOtherParent.visibility =
                    if (bean?.otherParaphrase.isNullOrEmpty()) View.GONE else View.VISIBLE
                executePendingBindings()
            }
        }

        private fun addParaphrases(layout: LinearLayout, list: List<ParaphraseBean>?) {
            layout.removeAllViews()
            list?.forEach {
                val rowBinding = ItemWordsParaphraseBinding.inflate(LayoutInflater.from(context), layout, false)
                rowBinding.item = it
                rowBinding.isSelect = false
                rowBinding.executePendingBindings()
                layout.addView(rowBinding.root)
            }
        }
    }

    class WordHelpMemoryProvider : BaseItemProvider<EnWordType>() {
        override val itemViewType = TYPE_HELP_MEMORY
        override val layoutId = R.layout.item_word_help_memory
        override fun convert(helper: BaseViewHolder, item: EnWordType) {
            val row = item as WordHelpMemory
            val bean = row.wordParaphrase
            val hasText = !bean?.helpMemory.isNullOrEmpty()
            val hasImage = !bean?.helpMemoryImg.isNullOrEmpty()
            DataBindingUtil.bind<ItemWordHelpMemoryBinding>(helper.itemView)?.apply {
                this.item = bean
                tvPlanAText.text = bean?.helpMemoryStr
                if (hasImage) ImageLoaderUtils.display(context, ivFileType, bean?.helpMemoryImg)
                radioLayout.visibility = if (hasText && hasImage) View.VISIBLE else View.GONE
                val showPlan = { text: Boolean ->
                    showText = text
                    showImage = !text
                    tvPlanAText.visibility = if (text) View.VISIBLE else View.GONE
                    ivFileType.visibility = if (text) View.GONE else View.VISIBLE
                }
                tvPlanA.setOnClickListener { showPlan(true) }
                tvPlanB.setOnClickListener { showPlan(false) }
                tvPlanA.isChecked = hasText
                tvPlanB.isChecked = !hasText
                showPlan(hasText)
                root.setPadding(0, 0, 0, if (row.last) 16.toPx() else 0)
                executePendingBindings()
            }
        }
    }

    class WordExampleProvider : BaseItemProvider<EnWordType>() {
        override val itemViewType = TYPE_EXAMPLE
        override val layoutId = R.layout.item_word_example
        override fun convert(helper: BaseViewHolder, item: EnWordType) {
            val row = item as WordExample
            val sentence = row.wordParaphrase
            DataBindingUtil.bind<ItemWordExampleBinding>(helper.itemView)?.apply {
                this.item = sentence
                tvWordParaphrase.setTextData(sentence?.content, row.word ?: "", null)
                ivSpeed2.setOnClickListener {
                    PlayAudioHelper.instance.playAudio(context, sentence?.address, ivSpeed2)
                }
                root.setPadding(0, if (row.first) 0 else 8.toPx(), 0, if (row.last) 16.toPx() else 0)
                executePendingBindings()
            }
        }
    }

    class WordFixExampleProvider : BaseItemProvider<EnWordType>() {
        override val itemViewType = TYPE_FIX_EXAMPLE
        override val layoutId = R.layout.item_word_fix_collection
        override fun convert(helper: BaseViewHolder, item: EnWordType) {
            val row = item as WordFixExample
            DataBindingUtil.bind<ItemWordFixCollectionBinding>(helper.itemView)?.apply {
                this.item = row.wordParaphrase
                tvWordParaphrase.text = listOfNotNull(
                    row.wordParaphrase?.content,
                    row.wordParaphrase?.explain
                ).joinToString(" ")
                root.setPadding(0, 0, 0, if (row.last) 16.toPx() else 8.toPx())
                executePendingBindings()
            }
        }
    }

    class WordExpandProvider : BaseItemProvider<EnWordType>() {
        override val itemViewType = TYPE_EXPAND
        override val layoutId = R.layout.item_word_expand
        override fun convert(helper: BaseViewHolder, item: EnWordType) {
            val row = item as WordExpand
            DataBindingUtil.bind<ItemWordExpandBinding>(helper.itemView)?.apply {
                this.item = row.wordParaphrase
                tvWordExplain.text = row.wordParaphrase?.helpMemoryStr
                root.setPadding(0, 0, 0, if (row.last) 16.toPx() else 8.toPx())
                executePendingBindings()
            }
        }
    }

    class WordLineDividerProvider : BaseItemProvider<EnWordType>() {
        override val itemViewType = TYPE_LINE_DIVIDER
        override val layoutId = R.layout.item_word_line_divider
        override fun convert(helper: BaseViewHolder, item: EnWordType) {
            DataBindingUtil.bind<ItemWordLineDividerBinding>(helper.itemView)?.executePendingBindings()
        }
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_PARAPHRASE = 1
        private const val TYPE_HELP_MEMORY = 2
        private const val TYPE_EXAMPLE = 3
        private const val TYPE_FIX_EXAMPLE = 4
        private const val TYPE_EXPAND = 5
        private const val TYPE_LINE_DIVIDER = 6
    }
}
