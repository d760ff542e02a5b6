/*
 * Shows a mixed list of title, description, sentence and divider rows in a RecyclerView. Every
 * list element implements SentenceWordType and reports one of four private type ids. getItemType
 * returns that id, and the provider registered with the same itemViewType fills the row with its
 * layout. Each provider binds the row's view through its generated data-binding class, sets the
 * item text and runs the pending bindings at once.
 */
package com.alvevex.ytvip.ui.english.widget

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemSentenceDescBinding
import com.alvevex.ytvip.databinding.ItemSentenceSentenceBinding
import com.alvevex.ytvip.databinding.ItemSentenceTitleBinding
import com.alvevex.ytvip.databinding.ItemWordLineDividerBinding

class WordSentenceAdapter  : BaseProviderMultiAdapter<WordSentenceAdapter.SentenceWordType>(){
    class TitleItem :SentenceWordType{
        var title:String? =null
        override fun type() = titleType
    }
    class SentenceDesItem :SentenceWordType{
        var des:String? =null
        override fun type() = descType
    }
    class SentenceItem :SentenceWordType{
        var title:String? =null
        override fun type() = sentenceType
    }
    class WordLineDivider:SentenceWordType{
        override fun type(): Int = lineDividerType
    }
    /**
     * This provider casts its item to TitleItem, so it must only get elements whose type() is
     * titleType; an element of another class returning 0 would throw ClassCastException.
     */
    class WordTitleProvider<T>(override val itemViewType:Int = titleType, override val layoutId: Int=R.layout.item_sentence_title) : BaseItemProvider<T>(){
        override fun convert(helper: BaseViewHolder, item: T) {
            DataBindingUtil.bind<ItemSentenceTitleBinding>(helper.itemView.rootView)?.apply {
                this.item = (item as TitleItem).title
            }?.executePendingBindings()
        }
    }

    class WordLineDividerProvider<T>(override val itemViewType:Int = lineDividerType,override val layoutId: Int=R.layout.item_word_line_divider) : BaseItemProvider<T>(){
        override fun convert(helper: BaseViewHolder, item: T) {
            // The divider layout gets no item variable, so only the pending bindings are run.
            DataBindingUtil.bind<ItemWordLineDividerBinding>(helper.itemView.rootView)?.executePendingBindings()
        }
    }

    class WordExampleProvider<T>(override val itemViewType:Int = descType, override val layoutId: Int=R.layout.item_sentence_desc) : BaseItemProvider<T>(){
        override fun convert(helper: BaseViewHolder, item: T) {
            DataBindingUtil.bind<ItemSentenceDescBinding>(helper.itemView.rootView)?.apply {
                // The same cast rule applies here: des is read only from a SentenceDesItem, the
                // one class that returns descType.
                this.item = (item as SentenceDesItem).des
            }?.executePendingBindings()
        }
    }
    class WordSentenceProvider<T>(override val itemViewType:Int = sentenceType, override val layoutId: Int=R.layout.item_sentence_sentence) : BaseItemProvider<T>(){
        override fun convert(helper: BaseViewHolder, item: T) {
            DataBindingUtil.bind<ItemSentenceSentenceBinding>(helper.itemView.rootView)?.apply {
                // SentenceItem keeps its text in a field named title, which fills the sentence
                // layout.
                this.item = (item as SentenceItem).title
            }?.executePendingBindings()
        }
    }

    /**
     * The four providers cover the four type ids, and each id matches exactly one item class
     * above.
     */
    init {
        addItemProvider(WordTitleProvider())
        addItemProvider(WordExampleProvider())
        addItemProvider(WordLineDividerProvider())
        addItemProvider(WordSentenceProvider())
    }

    /**
     * For example, a SentenceDesItem at position 3 returns 1, which selects WordExampleProvider.
     */
    override fun getItemType(data: List<SentenceWordType>, position: Int) = data[position].type()

    companion object{
        // The ids only need to differ from each other. They are private, so only classes nested in
        // this adapter can return them.
        private const val titleType = 0
        private const val descType = 1
        private const val sentenceType = 2
        private const val lineDividerType = 3
    }
    /**
     * Every list element implements this, and its returned id must be one of the four companion
     * constants.
     */
    interface SentenceWordType{
        fun type():Int
    }
}
