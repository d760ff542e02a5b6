/*
 * Inflates a data-bound word card into this ConstraintLayout and fills it from the VocabWordBean
 * passed to setLivingInfo. setLivingInfo must be called first, because every other method reads
 * the stored vocabWord and bookName and does little while they are null. The mark toggle, collect
 * toggle and row-visibility logic change the bean in place and then rebind it through setEasyView.
 * Audio depends on the app view model's mark mode and autoplay flags: playAudioForParaphrase
 * chooses between word audio and example audio, and playWordAudio passes
 * scrollToFirstWalkmanExample as the callback of the word playback. The context is cast to
 * AppCompatActivity throughout, so the widget must be hosted in one.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lzf.easyfloat.EasyFloat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppApplication
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.ItemWordExampleBinding
import com.alvevex.ytvip.databinding.LayoutWordPharaseBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import com.alvevex.ytvip.ui.english.adapter.WordPhraseAdapter
import com.alvevex.ytvip.ui.english.getAppViewModel
import com.alvevex.ytvip.ui.english.getAppViewModelMarkMode
import com.alvevex.ytvip.ui.english.playAudioResId
import com.alvevex.ytvip.ui.english.playAuto
import com.alvevex.ytvip.ui.english.showFloatView
import com.alvevex.ytvip.ui.english.showTag
import com.alvevex.ytvip.utils.OnSingleClickListener
import unnamed.toPx

class WordParaphraseWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the views are already children of this layout before any
     * method runs.
     */
    val mDatabind: LayoutWordPharaseBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_word_pharase,
            this,
            true
        )
    /**
     * Set only by setLivingInfo when wordId is non-null, and changed in place by the click
     * handlers below.
     */
    private var vocabWord: VocabWordBean? = null

    private var bookName: String? = null

    /**
     * Keeps repeated setLivingInfo calls from adding another observer on the same activity.
     */
    private var markModeObserved = false

    fun dismissEasyFloat() {
        // The float is keyed by the hosting activity's localClassName, which is the same key that
        // showFloatView dismisses.
        val tractionActivity = context as AppCompatActivity
        if (EasyFloat.isShow(tractionActivity.localClassName)) {
            EasyFloat.dismiss(tractionActivity.localClassName, true)
        }
    }

    fun hideEasyView(isHide: Boolean = false) {
        mDatabind.llEasyLayout.visibility = if (isHide) GONE else VISIBLE
        // The sound-mark row is hidden only when isHide is true and both phonetic strings are
        // empty, or when no word is set; with isHide true and a non-empty americanSoundmark, the
        // row stays visible.
        mDatabind.llSoundMark.visibility = if (isHide && (vocabWord?.let {
                StringUtils.isEmpty(
                    it.americanSoundmark
                )
            } ?: true) && (vocabWord?.let { StringUtils.isEmpty(it.englishSoundmark) } ?: true)
        ) GONE else VISIBLE
    }

    /**
     * 显示浮窗
     */
    fun showFloatView() {

        val tractionActivity = context as AppCompatActivity
        // Any existing float is dismissed first, so a word without videoParseFile ends up with no
        // float at all.
        EasyFloat.dismiss(tractionActivity.localClassName, true)
        // Despite its name, this holds the video path; a null word or null path becomes "" and
        // nothing is shown.
        val isEmpty = vocabWord?.videoParseFile ?: ""
        if (!TextUtils.isEmpty(isEmpty)) {
            val tractionActivity = context as AppCompatActivity
            vocabWord?.let { showFloatView(tractionActivity, it, bookName ?: "") }
        }
    }

    fun updateEasyView() {
        // Clears the mark only on the in-memory bean, then rebinds the card.
        vocabWord?.isInEasy = 0
        setEasyView()
    }

    fun playAudio() {

        // Plays only when a word is set and the mark mode result has wordAutoplay true; a missing
        // result counts as false.
        val isAuto = vocabWord?.let {
            getAppViewModel((context.applicationContext as AppApplication)).markModeResult.value?.wordAutoplay
                ?: false
        } ?: false
        if (isAuto) {
            playAuto(
                context as AppCompatActivity,
                getAppViewModelMarkMode(context.applicationContext as AppApplication),
                vocabWord,
                mDatabind.ivSpeed2,

            )
        }

    }

    /**
     * 第一步：优先播放所选的音标，没有在播放另一个
     * 第二步：没有音标播放的时候直接滚动到第一个Walkman播放按钮
     */
    fun playAudioForParaphrase() {
        if (vocabWord == null) {
            return
        }

        // The chained path needs both flags to be true. Otherwise each flag is handled on its own:
        // wordAutoplay alone plays through playAuto with no scroll afterwards, and
        // sentenceAutoplay alone only scrolls.
        val isAuto = getAppViewModel((context.applicationContext as AppApplication)).markModeResult.value?.let {
            it.wordAutoplay == true && it.sentenceAutoplay == true
        } ?: false

        if (isAuto) {
            // 优先播放所选的音标，没有在播放另一个
            playWordAudio()
        } else {
            getAppViewModel((context.applicationContext as AppApplication)).markModeResult.value?.let {
                if (it.wordAutoplay == true) {
                    playAuto(
                        context as AppCompatActivity,
                        getAppViewModelMarkMode(context.applicationContext as AppApplication),
                        vocabWord,
                        mDatabind.ivSpeed2,

                        )
                }
                if (it.sentenceAutoplay == true) {

                    scrollToFirstWalkmanExample()
                }
            }
        }
    }

    private fun playWordAudio() {

        // A mark mode of "USA" puts the American file first; any other value, null included, puts
        // the English file first.
        val isUSA =
            StringUtils.equals(
                getAppViewModelMarkMode(context.applicationContext as AppApplication),
                "USA"
            )
        var speakPath = ""
        if (isUSA) {// 优先播放所选的音标，没有在播放另一个
            // Falls back to the other accent only when the preferred file is null; an empty string
            // does not fall back and instead leads to the scroll branch at the check below.
            speakPath =
                vocabWord?.let { item: VocabWordBean ->
                    item.americanSoundmarkFile ?: item.englishSoundmarkFile ?: ""
                } ?: ""
        } else {
            speakPath =
                vocabWord?.let { item ->
                    item.englishSoundmarkFile ?: item.americanSoundmarkFile ?: ""
                } ?: ""
        }
        if (!TextUtils.isEmpty(speakPath)) {
            PlayAudioHelper.instance.playAudio(
                context,
                speakPath,
                mDatabind.ivSpeed2,
                imageRes = 0
            ) {
                // Trailing callback of playAudio, so the example scroll and playback follow the
                // word audio.
                scrollToFirstWalkmanExample()
            }
        } else {
            // 没有音标播放的时候直接滚动到第一个Walkman播放按钮
            scrollToFirstWalkmanExample()
        }
    }

    /**
     * 滚动到第一个Walkman播放按钮
     */
    private fun scrollToFirstWalkmanExample() {

        // Value entries of type 3 or 4 count as examples; without any, the method returns before
        // touching the adapter.
        val isHaveExample = vocabWord?.valueList?.let {
            it.any {
                it.type == 3 || it.type == 4
            }
        } ?: false
        if (!isHaveExample) {
            return
        }
        // Assumes llWordWidget.setLivingInfo gave the inner list a WordPhraseAdapter.
        val adapter = mDatabind.llWordWidget.binding.rvList.adapter as WordPhraseAdapter
        // A pair of adapter position and audio path; a null pair or position -1 means there is
        // nothing to scroll to.
        val result = adapter.firstWalkmanAudioOfWordExample
        result?.let {
            val position = it.first
            val audio = it.second
            if (position == -1) {
                return@let
            }
            (mDatabind.llWordWidget.binding.rvList.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(position, 200.toPx())
            // The holder lookup is posted so it runs after the scroll has laid out the row. If the
            // row still has no holder, the audio is played directly by path instead of by clicking
            // its button.
            mDatabind.llWordWidget.binding.rvList.post {
                // Any exception from the lookup or the playback is swallowed here.
                try {
                    val binding =
                        (mDatabind.llWordWidget.binding.rvList.findViewHolderForAdapterPosition(position) as? BaseViewHolder)
                            ?.getBinding<ItemWordExampleBinding>()
                    if (binding != null) {
                        binding.ivSpeed2.performClick()
                    } else {
                        PlayAudioHelper.instance.playAudio(
                            context,
                            audio
                        )
                    }
                } catch (e: Exception) {
                }
            }

        }
    }

    fun setEasyView() {
        // Reassigning the same bean makes the layout re-read fields that were changed in place.
        mDatabind.item = vocabWord
    }

    @SuppressLint("SetTextI18n")
    fun setLivingInfo(
        sourceType: Int,
        isBook: Boolean,
        vocabWordBean: VocabWordBean?,
        bookName: String,
        sourceArgs: Int,
    ) {

        // A null bean or a null wordId hides the widget and leaves the earlier word, book name and
        // listeners unchanged.
        if (vocabWordBean?.wordId == null) {
            gone()
            return
        }
        mDatabind.sourceType = sourceType
        this.bookName = bookName
        this.vocabWord = vocabWordBean
        visible()
        updateSoundMarkVisibility(isBook)
        vocabWordBean.showTag(mDatabind.llTags, context)
        mDatabind.llWordWidget.setLivingInfo(sourceArgs, sourceType, vocabWordBean)
        // The observer is bound to the activity lifecycle and added only on the first call.
        if (!markModeObserved) {
            markModeObserved = true
            // Bound to the activity lifecycle; each emission reassigns phoneticsViewModel so the
            // layout re-reads the current mark mode.
            getAppViewModel((context.applicationContext as AppApplication))
                .markModeResult
                .observe(context as AppCompatActivity) { markMode ->
                    mDatabind.phoneticsViewModel =
                        getAppViewModel((context.applicationContext as AppApplication))
                }
        }
        // The listeners are replaced on every call and capture this call's vocabWordBean, not the
        // vocabWord field.
        mDatabind.tvChangeMarkMode.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                getAppViewModel((context.applicationContext as AppApplication)).changeMarkMode()
            }
        })
        mDatabind.ivSpeed2.setOnClickListener {
            // Plays only the current accent's file, without the null fallback that playWordAudio
            // uses.
            context.applicationContext?.let { app ->
                if (StringUtils.equals(getAppViewModelMarkMode(app as AppApplication), "USA")) {
                    //点击美式
                    PlayAudioHelper.instance.playAudio(
                        context,
                        vocabWordBean.americanSoundmarkFile,
                        mDatabind.ivSpeed2
                    )
                } else {
                    //点击英式
                    PlayAudioHelper.instance.playAudio(
                        context,
                        vocabWordBean.englishSoundmarkFile,
                        mDatabind.ivSpeed2
                    )
                }
            } ?: throw NullPointerException("null cannot be cast to non-null type com.alvevex.ytvip.app.AppApplication")
        }
        mDatabind.llEasyLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A null isInEasy counts as unmarked: 0 or null becomes 1 with a sound and a
                // toast, while 1 becomes 0 silently.
                val inEasy2 = (vocabWordBean.isInEasy ?: 0) == 0
                vocabWordBean.isInEasy = if (inEasy2) 1 else 0 //更改标熟状态
                setEasyView()
                if (inEasy2) {
                    playAudioResId(context, R.raw.word_simple)
                    ToastUtils.showShort("已标熟，后续将不再学习")
                }
            }
        })
        mDatabind.tvRightAnther.setOnClickListener {
            // A null value counts as not collected. The toast reflects the previous state, so a
            // bean that was true shows the cancel message. The change stays on the bean.
            val isCollet = vocabWordBean.aggregationCollect ?: false
            vocabWordBean.aggregationCollect = !isCollet
            ToastUtils.showShort(if (isCollet) "取消收藏" else "收藏成功")
            setEasyView()
        }
    }

    private fun updateSoundMarkVisibility(show: Boolean) {
        val studyStatus = vocabWord?.studyStatus
        // The easy row shows only for book sources whose studyStatus is null, 0 or 1; for example,
        // isBook true with studyStatus 2 hides it.
        val isEasy = show && (studyStatus == null || studyStatus == 0 || studyStatus == 1)

        mDatabind.llEasyLayout.visibility = if (isEasy) VISIBLE else GONE
        // Despite its name, this is true when both phonetics are empty or no word is set. The row
        // is visible when the easy row shows or when any phonetic exists.
        val isHaveSoundMark = vocabWord?.let {
            StringUtils.isEmpty(it.americanSoundmark) && StringUtils.isEmpty(it.englishSoundmark)
        } ?: true
        mDatabind.llSoundMark.visibility = if (isEasy || !isHaveSoundMark) {
            VISIBLE
        } else {
            GONE
        }

        setEasyView()
    }

}
