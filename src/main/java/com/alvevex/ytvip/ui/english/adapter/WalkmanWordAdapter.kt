/*
 * Shows a walkman word list in a RecyclerView with several row kinds. Each row is a WorkmanType,
 * and its type() picks one of four item providers registered in init; each provider binds its
 * row's layout through data binding. The adapter holds one selected item, and setting it redraws
 * every row so each provider can compare its own item against it with equals. Word and example
 * rows also fetch the activity's WalkmanViewModel to pick a playing or idle sound icon and to pass
 * a tapped item to playTrack.
 */
package com.alvevex.ytvip.ui.english.adapter

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo.VOICE_TYPE
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean.ParaphraseBean
import com.alvevex.ytvip.databinding.ItemWalkmanTitleBinding
import com.alvevex.ytvip.databinding.ItemWalkmanWordBinding
import com.alvevex.ytvip.databinding.ItemWordsDemoBinding
import com.alvevex.ytvip.databinding.ItemWordsParaphraseBinding
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanService
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanViewModel

class WalkmanWordAdapter() : BaseProviderMultiAdapter<WalkmanWordAdapter.WorkmanType>() {

    /**
     * Each provider registers under its own itemViewType, which pairs one of the type constants
     * below with a layout; every value returned by type() should have a provider here.
     */
    init {
        addItemProvider(WordItemProvider())
        addItemProvider(WordParaphraseProvider())
        addItemProvider(WordTitleProvider())
        addItemProvider(WordDemoProvider())
    }

    /**
     * Setting this redraws the whole list so each row can recheck its selection. Word, paraphrase
     * and example rows compare by the identity of the bean they wrap, so a new wrapper around the
     * same bean still counts as selected. Null clears the selection.
     */
    var currentSelectItem: WorkmanType? = null
        @SuppressLint("NotifyDataSetChanged")
        set(select) {
            field = select
            notifyDataSetChanged()
        }

    /**
     * Each item reports its own view type, so a mixed list needs no position bookkeeping here.
     */
    override fun getItemType(data: List<WorkmanType>, position: Int): Int {
        return data[position].type()
    }

    class WordItem : WorkmanType {
        /**
         * 单词包的名字
         */
        var packageName: String? = null
        var wordBean: VocabWordBean? = null
        override fun type() = TYPE_WORD

        override fun desc() = wordBean?.word

        override fun title() = packageName

        override fun values() = wordBean
        /**
         * Picks the audio for the voice type, for example ENGLISH gives enSoundmarkAudio. A null
         * or unmatched type falls back to soundmarkAudio, the same as AMERICAN.
         */
        override fun audioUrl(voiceType: VOICE_TYPE?) = when (voiceType) {
            VOICE_TYPE.TUTU -> wordBean?.soundMarkInfo?.tutuSoundmarkAudio
            VOICE_TYPE.AMERICAN -> wordBean?.soundMarkInfo?.soundmarkAudio
            VOICE_TYPE.ENGLISH -> wordBean?.soundMarkInfo?.enSoundmarkAudio
            else -> wordBean?.soundMarkInfo?.soundmarkAudio
        }

        /**
         * Equality is reference identity of wordBean, not the bean's own equals; two items that
         * both have no bean are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as WordItem

            if (wordBean !== other.wordBean) return false

            return true
        }

        /**
         * This stays consistent with equals because identical beans always give the same hash; a
         * null bean hashes to 0.
         */
        override fun hashCode(): Int {
            return wordBean?.hashCode() ?: 0
        }
    }

    class WordParaphrase : WorkmanType {
        /**
         * 单词包的名字
         */
        var packageName: String? = null

        var word: String?=null

        var wordParaphrase: ParaphraseBean? = null
        override fun type() = TYPE_PARAPHRASE
        override fun desc() = word

        override fun title() = packageName

        override fun values() = wordParaphrase

        /**
         * Uses the same voice mapping as WordItem, but reads the walkman audio fields of the
         * paraphrase.
         */
        override fun audioUrl(voiceType: VOICE_TYPE?): String? {
            return when (voiceType) {
                VOICE_TYPE.TUTU -> wordParaphrase?.tutuWalkmanAudio
                VOICE_TYPE.AMERICAN -> wordParaphrase?.walkmanAudio
                VOICE_TYPE.ENGLISH -> wordParaphrase?.enWalkmanAudio
                else -> wordParaphrase?.walkmanAudio
            }
        }

        /**
         * Like WordItem, this matches only when both wrap the very same ParaphraseBean instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as WordParaphrase

            if (wordParaphrase !== other.wordParaphrase) return false

            return true
        }

        override fun hashCode(): Int {
            return wordParaphrase?.hashCode() ?: 0
        }
    }

    /**
     * 单词例句
     */
    class WordDemo : WorkmanType {
        /**
         * 单词包的名字
         */
        var packageName: String? = null

        var word: String? = null

        var sentence: ParaphraseBean? = null
        override fun type() = TYPE_DEMO
        override fun desc() = word

        override fun title() = packageName

        override fun values() = sentence

        override fun audioUrl(voiceType: VOICE_TYPE?): String? {
            return when (voiceType) {
                VOICE_TYPE.TUTU -> sentence?.tutuWalkmanAudio
                VOICE_TYPE.AMERICAN -> sentence?.walkmanAudio
                VOICE_TYPE.ENGLISH -> sentence?.enWalkmanAudio
                else -> sentence?.walkmanAudio
            }
        }

        /**
         * Examples match only when both wrap the same sentence instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as WordDemo

            if (sentence !== other.sentence) return false

            return true
        }

        override fun hashCode(): Int {
            return sentence?.hashCode() ?: 0
        }
    }

    class TitleItem : WorkmanType {
        var title: String? = null
        override fun type() = TYPE_TITLE

        override fun values() = title

        override fun equals(other: Any?): Boolean {
            // Two TitleItems are equal when their title strings are equal.
            return other is TitleItem && title == other.title
        }

        /**
         * A null title hashes to 0, and equal titles give equal hashes, which matches equals.
         */
        override fun hashCode(): Int {
            return title?.hashCode() ?: 0
        }
    }


    /**
     * Inside this class, WordItem is the type parameter rather than the nested class, so convert
     * casts item to WalkmanWordAdapter.WordItem before using it.
     */
    class WordItemProvider<WordItem> constructor(
        override val itemViewType: Int = TYPE_WORD,
        override val layoutId: Int = R.layout.item_walkman_word
    ) : BaseItemProvider<WordItem>() {
        private var viewModel: WalkmanViewModel? = null

        override fun convert(helper: BaseViewHolder, item: WordItem) {
            // The ViewModel is fetched once per provider and scoped to the host activity. The
            // context must be an AppCompatActivity, or the cast throws.
            if (viewModel == null) {
                viewModel =
                    ViewModelProvider(context as AppCompatActivity).get(WalkmanViewModel::class.java)
            }
            // Binds the existing row view. The result may be null, so every later step checks it.
            val binding = DataBindingUtil.bind<ItemWalkmanWordBinding>(helper.itemView.rootView)
            val walkmanWord = (item as WalkmanWordAdapter.WordItem)
            if(binding!=null) {
                binding.isSelect = (getAdapter() as? WalkmanWordAdapter)?.currentSelectItem == walkmanWord
            }
            // There are three icon states: selected and playing shows the animated gif, selected
            // but not playing shows the static icon, and unselected shows the gray one.
            if (binding != null && binding.isSelect == true) {
            if (viewModel?.playbackState?.value == WalkmanService.PlaybackState.PLAYING)  {
                ImageLoaderUtils.displayGif(context, binding.ivSound, R.drawable.icon_voice_play)
            } else {
                binding.ivSound.setImageResource( R.mipmap.icon_shine_point_voice )
            }
            }else {
                binding?.ivSound?.setImageResource(R.mipmap.icon_shine_point_voice_gray )

            }
            // Only the sound icon starts playback for a word row; the example row below listens on
            // its whole root.
            binding?.ivSound?.setOnClickListener {
                viewModel?.playTrack(item as WorkmanType)
            }
            binding?.item = walkmanWord
            // Applies the bindings now, so a recycled row does not briefly show the old item's
            // values.
            binding?.executePendingBindings()
        }
    }


    class WordParaphraseProvider<WordParaphrase> constructor(
        override val itemViewType: Int = TYPE_PARAPHRASE,
        override val layoutId: Int = R.layout.item_words_paraphrase
    ) : BaseItemProvider<WordParaphrase>() {

        override fun convert(helper: BaseViewHolder, item: WordParaphrase) {
            // Paraphrase rows only show selection; they neither observe playback nor handle
            // clicks.
            val binding = DataBindingUtil.bind<ItemWordsParaphraseBinding>(helper.itemView.rootView)
            val data=(item as WalkmanWordAdapter.WordParaphrase)
            if(binding!=null) {
            binding.isSelect = (getAdapter() as? WalkmanWordAdapter)?.currentSelectItem==data
            }
            // The layout receives the inner ParaphraseBean, not the wrapper used for the selection
            // check.
            binding?.item = data.wordParaphrase
            binding?.executePendingBindings()
        }
    }

    class WordTitleProvider<TitleItem> constructor(
        override val itemViewType: Int = TYPE_TITLE,
        override val layoutId: Int = R.layout.item_walkman_title
    ) : BaseItemProvider<TitleItem>() {

        override fun convert(helper: BaseViewHolder, item: TitleItem) {
            val binding = DataBindingUtil.bind<ItemWalkmanTitleBinding>(helper.itemView.rootView)
            // Title rows bind only the string and never take part in selection.
            binding?.item = (item as WalkmanWordAdapter.TitleItem).title
            binding?.executePendingBindings()
        }
    }

    class WordDemoProvider<WordDemo> constructor(
        override val itemViewType: Int = TYPE_DEMO,
        override val layoutId: Int = R.layout.item_words_demo
    ) : BaseItemProvider<WordDemo>() {

        private var viewModel: WalkmanViewModel? = null
        override fun convert(helper: BaseViewHolder, item: WordDemo) {
            if (viewModel == null) {
                viewModel =
                    ViewModelProvider(context as AppCompatActivity).get(WalkmanViewModel::class.java)
            }
            // Rows are bound the same way as in WordItemProvider, but the layout receives the
            // sentence bean.
            val binding = DataBindingUtil.bind<ItemWordsDemoBinding>(helper.itemView.rootView)
            val data=(item as WalkmanWordAdapter.WordDemo)
            if(binding!=null) {
                binding.isSelect = (getAdapter() as? WalkmanWordAdapter)?.currentSelectItem==data
            }
            binding?.item = data.sentence

            // Selected and playing shows the demo gif; the other two states each set their own
            // static demo icon.
            if (binding != null && binding.isSelect == true) {
                if (viewModel?.playbackState?.value == WalkmanService.PlaybackState.PLAYING)  {
                    ImageLoaderUtils.displayGif(context, binding.ivSound, R.drawable.icon_voice_play_demo)
                } else {
                    binding.ivSound.setImageResource( R.mipmap.icon_shine_point_voice_gray_demo )
                }
            }else {
                binding?.ivSound?.setImageResource(R.mipmap.icon_shine_point_voice_demo )

            }
            // Tapping anywhere on an example row passes that row to playTrack.
            binding?.root?.setOnClickListener {
                viewModel?.playTrack(item as WorkmanType)
            }
            binding?.executePendingBindings()
        }
    }

    /**
     * The shared row contract: desc, title and audioUrl default to null, so TitleItem reports no
     * word, package or audio.
     */
    interface WorkmanType {
        fun type(): Int
        fun desc(): String? = null
        fun title(): String? = null
        fun values(): Any?
        fun audioUrl(voiceType: VOICE_TYPE?): String? =null
    }

    /**
     * The first four values are the view types returned by type() and used by the providers, so
     * they must stay distinct.
     */
    companion object {
        private const val TYPE_WORD = 0
        private const val TYPE_PARAPHRASE = 1
        private const val TYPE_TITLE = 2
        private const val TYPE_DEMO = 3
        const val TYPE_WORD_PACKAGE=4
    }
}
