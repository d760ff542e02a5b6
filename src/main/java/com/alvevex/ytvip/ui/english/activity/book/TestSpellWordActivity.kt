/*
 * Runs a one-word-at-a-time spelling test: the view model loads the test and the current word, and
 * the user types a spelling, submits it, sees the result and moves on until no next word remains.
 * Observers on the view model's LiveData drive the title, the collect icon, the phonetic text, the
 * meaning list and one automatic audio play per word. Each question goes through a fixed cycle:
 * resetQuestion unlocks and clears the input, the submit callback locks it and lays out the
 * answer, and nextQuestion or finishTest ends it. When a RecitePointBean was passed in, analytics
 * events mark the start and end of the exam.
 */
package com.alvevex.ytvip.ui.english.activity.book

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.ActivityTestSpellWordBinding
import com.alvevex.ytvip.databinding.ItemWordsDescSpellBinding
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.getAppViewModel
import com.alvevex.ytvip.ui.english.getAudioFile
import com.alvevex.ytvip.ui.english.model.TestSpellWordViewModel
import com.alvevex.ytvip.ui.english.playAudioResId
import com.alvevex.ytvip.ui.english.showPhText
import com.alvevex.ytvip.ui.english.widget.CommonTitlePopup
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil
import unnamed.toPx

class TestSpellWordActivity : BaseAppVMActivity<TestSpellWordViewModel, ActivityTestSpellWordBinding>() {

    companion object {
        /**
         * The extra keys here must match the ones read in parseIntentData. A null bean is simply
         * left out, and the activity then sends no exam analytics events.
         */
        fun startAction(context: Context, bean: RecitePointBean?, exerciseType: String, dailyId: String) {
            val intent = Intent(context, TestSpellWordActivity::class.java)
            intent.putExtra("exercise_type", exerciseType)
            intent.putExtra("daily_id", dailyId)
            bean?.let { b ->
                intent.putExtra("recite_point_bean", b)
            }
            context.startActivity(intent)
        }
    }

    override fun createObserver() {
        // nextQuestion reassigns bookList.value, so this observer fires again on every question.
        // The examStarted flag keeps startExam to a single report per activity.
        mViewModel.bookList.observe(this) { bean ->
            mDatabind.ntTitle.setTitleTxt(bean?.bookName ?: "")
            recitePointBean?.let {
                if (!examStarted) {
                    examStarted = true
                    SensorsDataUtil.startExam(it, (bean?.practiseId ?: 0).toString(), mDatabind.ntTitle.mTvTitle.text.toString())
                }
            }
        }
        // Fires whenever the current word changes. playAudio only plays if audioPlayed was cleared
        // first, which resetQuestion does before nextQuestion sets the new word.
        mViewModel.mCurrentWordsBean.observe(this) {
            updateCollectIcon()
            playAudio()
            showPhText(mDatabind.tvTextEn2, getAppViewModel(application).markModeResult.value?.phonetics.toString(), it)
            mDatabind.rvDesc.visibility =
                if (it == null || it.allPhraseList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The cast is needed because rvDesc.adapter is typed as a plain RecyclerView adapter.
            // The instance installed by initDesList has exactly this type, and a null word clears
            // the list.
            mDatabind.rvDesc.adapter.let { adapter ->
                if (adapter is BaseQuickAdapter<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val typedAdapter =
                        adapter as BaseQuickAdapter<VocabWordBean.ParaphraseBean, BaseDataBindingHolder<ItemWordsDescSpellBinding>>
                    typedAdapter.setNewInstance(it?.allPhraseList?.toMutableList())
                }
            }
        }
        // Redraws the phonetic text when the mark mode reloads, which loadMarkMode in onResume can
        // trigger.
        getAppViewModel(application).markModeResult.observe(this) {
            showPhText(mDatabind.tvTextEn2, getAppViewModel(application).markModeResult.value?.phonetics.orEmpty(), mViewModel.mCurrentWordsBean.value)
        }
    }

    private var recitePointBean: RecitePointBean? = null
    private var examStarted: Boolean = false

    override fun initPageName() = PageName.EN_RECITE_SPELL_TEST

    /**
     * parseIntentData must run before initTitleBar and the observers use exerciseType, dailyId or
     * recitePointBean. Progress is drawn once spellTestInfo calls back.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        parseIntentData()
        initTitleBar()
        initInput()
        initClickListeners()
        initDesList()
        mViewModel.spellTestInfo {
            refreshProgress()
        }
    }

    private fun initDesList() {
        mDatabind.rvDesc.adapter =
            object : BaseQuickAdapter<VocabWordBean.ParaphraseBean, BaseDataBindingHolder<ItemWordsDescSpellBinding>>(
                R.layout.item_words_desc_spell
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemWordsDescSpellBinding>,
                    item: VocabWordBean.ParaphraseBean
                ) {
                    holder.dataBinding?.item = item
                    holder.dataBinding?.executePendingBindings()
                }
            }
    }

    private fun parseIntentData() {
        recitePointBean = intent.getSerializableExtra("recite_point_bean") as? RecitePointBean
        mViewModel.exerciseType = intent.getStringExtra("exercise_type")
        mViewModel.dailyId = intent.getStringExtra("daily_id")
    }

    private fun initTitleBar() {
        updateCollectIcon()
        mDatabind.ntTitle.setRightTxtVisibility(true)
        // Flips isCollect on the current word bean in place, shows a toast only when the word is
        // now collected, redraws the icon and then asks the view model to sync the favourite.
        // Nothing happens to the flag when there is no current word.
        mDatabind.ntTitle.setRightClick { v ->
            mViewModel.mCurrentWordsBean.value?.let {
                it.isCollect = !(mViewModel.mCurrentWordsBean.value?.isCollect ?: false)
            }
            if (mViewModel.mCurrentWordsBean.value?.isCollect == true) {
                ToastUtils.showShort("该词已添加至生词本")
            }
            updateCollectIcon()
            mViewModel.vocabularyFav()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun updateCollectIcon() {
        mDatabind.ntTitle.setRightDrawable(
            if (mViewModel.mCurrentWordsBean.value?.isCollect == true)
                ContextCompat.getDrawable(this, R.drawable.ic_collect_ycyl)
            else
                ContextCompat.getDrawable(this, R.drawable.ic_collect_no_ycyl)
        )
    }

    private fun initInput() {
        mDatabind.tvText.postDelayed({ focusInputOnStart() }, 150)
        // Rejects the whole insertion if any inserted character is in a CJK block. Otherwise it
        // compares the existing length plus the inserted length against 100: with 98 characters
        // present, pasting 3 gives 101 and the paste is dropped entirely. Returning null accepts
        // the source unchanged.
        val spaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
            // 过滤中文字符，并限制最大长度
            for (i in start until end) {
                if (isCjkChar(source[i])) {
                    return@InputFilter ""
                }
            }
            if ((dest?.length ?: 0) + (end - start) > 100) "" else null
        }
        mDatabind.tvText.filters = arrayOf(spaceFilter)

        // 禁用联想/补全功能
        mDatabind.tvText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        mDatabind.tvText.imeOptions = EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING

        mDatabind.tvText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                setTextPadding()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                setTextPadding()
                // Both the hasInputWord state and submit clickability use the trimmed text, so
                // input made only of spaces counts as empty.
                mViewModel.hasInputWord.value = s.toString().trim().isNotEmpty()
                mDatabind.tvSubmit.isClickable = s.toString().trim().isNotEmpty()
                adjustTextSize()
            }
        })
    }

    private fun focusInputOnStart() {
        unlockInput()
    }

    private fun focusInputLater() {
        unlockInput()
    }

    private fun initClickListeners() {
        mDatabind.llShowPhonetics.setOnClickListener { v ->
            mViewModel.isShowPhonetics.value = !(mViewModel.isShowPhonetics.value ?: false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mDatabind.ntTitle.setBackClickListener { v ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mDatabind.tvSubmit.setOnClickListener { v ->
            val word = mDatabind.tvText.text.toString()
            if (!TextUtils.isEmpty(word)) {
                // The callback runs after the answer is judged. The answer line shows the correct
                // word when isYesAnswer is true and the user's own text otherwise. When the
                // callback's flag is true, the word_simple sound also plays.
                mViewModel.spellTestDoQuestion(word) {
                    mDatabind.tvTextAfter.setText(
                        if (mViewModel.isYesAnswer.value == true) {
                            mViewModel.mCurrentWordsBean.value?.word ?: ""
                        } else mDatabind.tvText.text.toString()
                    )
                    lockInput()
                    updateAnswerLayout()
                    mViewModel.isShowPhonetics.value = true
                    // getRelativeWord(1) returning null marks the last question, so the button
                    // label switches to finishing the test. The click handler below checks the
                    // same condition.
                    mDatabind.tvNextQuestion.setText(
                        if (mViewModel.getRelativeWord(1) == null)
                            "提交测试"
                        else "下一题"
                    )
                    if (it) {
                        playAudioResId(ActivityUtils.getTopActivity(), R.raw.word_simple)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mDatabind.tvNextQuestion.setOnClickListener { v ->
            if (mViewModel.getRelativeWord(1) == null) {
                finishTest()
            } else {
                nextQuestion()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mDatabind.tvCheckWords.setOnClickListener { v ->
            resetQuestion()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mDatabind.ivSpeed2.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                playAudioOperation()
            }
        })
    }

    /**
     * resetQuestion runs first so audioPlayed is false when the new word is set and the observer
     * auto-plays it. The next word is fetched before currentIndex is advanced.
     */
    private fun nextQuestion() {
        resetQuestion()
        mViewModel.mCurrentWordsBean.value = mViewModel.getRelativeWord(1)
        mViewModel.bookList.value =
            mViewModel.bookList.value?.also {
                it.currentIndex = it.currentIndex?.plus(1)
            }
        refreshProgress()
    }

    /**
     * Progress is a whole-number percentage: currentIndex 3 of totalIndex 10 gives 30. An index of
     * 0 or less always shows an empty bar.
     */
    private fun refreshProgress() {
        val progress = mViewModel.bookList.value?.currentIndex ?: 0
        val total = mViewModel.bookList.value?.totalIndex ?: 0
        if (progress > 0) mDatabind.progressbar.progress = (progress * 100) / total
        else mDatabind.progressbar.progress = 0
        createSpanText(mDatabind.tvProgress, this) {
            append("$progress", 14, R.color.color_title,true)
            append("/${total}", 11, R.color.color_hint)
        }
    }

    /**
     * Reports the exam end with the completed flag, opens the result screen with the spell test
     * id, and finishes this activity so back navigation does not return to a finished test.
     */
    private fun finishTest() {
        recitePointBean?.let {
            SensorsDataUtil.endDoExam(
                it,
                mViewModel.bookList.value?.practiseId.toString(),
                mDatabind.ntTitle.mTvTitle.text.toString(),
                "",
                "是"
            )
        }
        TestWordResultActivity.startAction(
            this,
            VocabWordBean.GotoTestResultBean(
                exerciseType = mViewModel.exerciseType ?: "",
                dailyId = mViewModel.dailyId ?: "",
                spellTestId = mViewModel.bookList.value?.spellTestId ?: 0
            ), recitePointBean, isEnBook = true
        )
        finish()
    }

    /**
     * Runs after submission so the answer cannot be edited. updateErrorTipMargin then places the
     * error tip below the correct word.
     */
    private fun lockInput() {
        mDatabind.tvText.clearFocus()
        mDatabind.tvText.isFocusable = false
        mDatabind.tvText.isClickable = false
        mDatabind.tvText.isEnabled = false
        KeyboardUtils.hideSoftInput(mDatabind.tvText)
        updateErrorTipMargin()
    }

    private fun unlockInput() {
        mDatabind.tvText.isFocusable = true
        mDatabind.tvText.isClickable = true
        mDatabind.tvText.isEnabled = true
        mDatabind.tvText.requestFocus()
        KeyboardUtils.showSoftInput(mDatabind.tvText)
    }

    /**
     * super is not called, so back only leaves through the popup's confirm action. That action
     * reports the exam end with the not-completed flag before finishing.
     */
    override fun onBackPressed() {
        CommonTitlePopup(this, "要暂时离开学习吗？", "该测试任务还没有完成喔～", "取消", "确认", {
        }) {
            recitePointBean?.let {
                SensorsDataUtil.endDoExam(
                    it,
                    mViewModel.bookList.value?.practiseId ?: "",
                    mDatabind.ntTitle.mTvTitle.text.toString(),
                    "",
                    "否"
                )
            }
            finish()
        }.showPopupWindow()
    }

    override fun onResume() {
        super.onResume()
        getAppViewModel(application).loadMarkMode()
    }

    /**
     * getAudioFile only decides whether any audio exists. The actual path is chosen in
     * playAudioOperation. audioPlayed limits automatic playback to once per question, while the
     * speaker button calls playAudioOperation directly with no limit.
     */
    fun playAudio() {
        val markMode = getAppViewModel(application).markModeResult.value
        val path = getAudioFile(markMode?.phonetics ?: "", mViewModel.mCurrentWordsBean.value)
        if (!audioPlayed && !StringUtils.isEmpty(path)) {
            audioPlayed = true
            playAudioOperation()
        }
    }

    fun playAudioOperation() {
        val markMode = getAppViewModel(application).markModeResult.value
        val cWord = mViewModel.mCurrentWordsBean.value
        val americanPath = cWord?.americanSoundmarkFile.orEmpty()
        val defaultPath = cWord?.englishSoundmarkFile.orEmpty()

        // With USA phonetics the American file is preferred and the English one is a fallback.
        // Otherwise the order is reversed. For example, USA mode with only an English file plays
        // the English file.
        val path =
            if (markMode?.phonetics == "USA") {
                if (americanPath.isEmpty() && defaultPath.isNotEmpty())
                    defaultPath
                else
                    americanPath
            } else {
                if (defaultPath.isNotEmpty())
                    defaultPath
                else
                    americanPath
            }
        // 如果路径为空，则不播放音频
        if (!TextUtils.isEmpty(path)) {
            PlayAudioHelper.instance.playAudio(
                this,
                path,
                mDatabind.ivSpeed2,
                R.mipmap.ic_spell_test_audio,
                null
            )
        }
    }

    private var audioPlayed = false

    /**
     * 三星手机上输入框内容为空时设置左内边距，否则不设置
     */
    fun setTextPadding() {
        // The padding is only ever on the left side, and it is reset to 0 on every text change, so
        // it cannot pile up.
        mDatabind.tvText.setPadding(
            if (isSamsungDevice()) {
                if (mDatabind.tvText.text.trim().isEmpty()) 6.toPx() else 0
            } else 0,
            0,
            0,
            0
        )
    }

    /**
     * Restores the 36dp starting size because adjustTextSize may have shrunk the text for a long
     * previous answer. Focus is requested after the same 150 ms delay used at start.
     */
    private fun resetQuestion() {
        mViewModel.isSubmitAnswer.value = false
        mViewModel.isYesAnswer.value = false
        mViewModel.isShowPhonetics.value = false
        audioPlayed = false
        mDatabind.tvText.text.clear()
        mDatabind.tvTextAfter.setText("")
        updateAnswerLayout()
        mDatabind.tvText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DisplayUtil.dip2px(36f).toFloat()
        )
        mDatabind.tvText.postDelayed({ focusInputLater() }, 150)
    }

    /**
     * Only a submitted, correct answer reserves room for ivFront. INVISIBLE keeps its space, while
     * GONE frees it and the text may grow 32dp wider. Every other state hides ivFront and allows
     * the screen width minus 32dp.
     */
    private fun updateAnswerLayout() {
        if (mViewModel.isSubmitAnswer.value == true && mViewModel.isYesAnswer.value == true) {
            val inputString = mDatabind.tvText.text.toString()
            // 测量文本宽度
            val textWidth = measureTextWidth(inputString, mDatabind.tvText)
            // 获取容器的最大可用宽度
            val maxAvailableWidth = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(96f)
            // 如果文本宽度超过最大可用宽度，则隐藏ImageView并放宽文本最大宽度
            if (textWidth > maxAvailableWidth) {
                mDatabind.ivFront.visibility = View.GONE
                mDatabind.tvTextAfter.maxWidth = maxAvailableWidth + DisplayUtil.dip2px(32f)
            } else {
                mDatabind.ivFront.visibility = View.INVISIBLE
                mDatabind.tvTextAfter.maxWidth = maxAvailableWidth
            }
        } else {
            mDatabind.ivFront.visibility = View.GONE
            mDatabind.tvTextAfter.maxWidth = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(32f)
        }
    }

    /**
     * The word is measured with tvWord's paint. A word wider than the screen minus 56dp gets an
     * 8dp top margin for the tip instead of 32dp.
     */
    private fun updateErrorTipMargin() {
        val maxAvailableWidth = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(56f)
        val textWidth = measureTextWidth(
            mViewModel.mCurrentWordsBean.value?.word ?: "",
            mDatabind.tvWord
        )
        val lp = mDatabind.llErrorTip.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = DisplayUtil.dip2px(if (textWidth > maxAvailableWidth) 8f else 32f)
        mDatabind.llErrorTip.layoutParams = lp
    }

    private fun adjustTextSize() {
        val textString = mDatabind.tvText.text.toString() // 获取 TextView 中的文字
        if (textString.isEmpty()) return

        // 计算文本应该缩放的最大宽度
        val maxWidth = (ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(32f)).toFloat()  // 最大文本宽度
        // This starting value is kept if the text is too wide even at 8dp, so very long input
        // stays at its current size.
        var textSize = mDatabind.tvText.textSize
        var low = DisplayUtil.dip2px(8f).toFloat()  // 最小字体大小
        var high = DisplayUtil.dip2px(36f).toFloat()           // 最大字体大小

        // 二分查找最合适的字体大小
        var textPaint = mDatabind.tvText.paint
        // Searches between 8dp and 36dp for the largest size that fits. With a density of 1 and
        // any width that fits, mid 22 fits, then 29.25, and so on upward, so the search ends
        // within about half a pixel of the limit. The view's own paint is used for measuring, and
        // its size stays at the last mid tried until setTextSize applies the result.
        while (low <= high) {
            val mid = (low + high) / 2
            textPaint.textSize = mid
            val textWidth = textPaint.measureText(textString)

            if (textWidth <= maxWidth) {
                low = mid + 0.5f
                textSize = mid
            } else {
                high = mid - 0.5f
            }
        }

        // 更新字体大小
        mDatabind.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * 判断是否为中文标点或中文字符
     *
     * @param c 要判断的字符
     * @return 如果是中文字符或中文标点返回true，否则返回false
     */
    private fun isCjkChar(c: Char): Boolean {
        val block = Character.UnicodeBlock.of(c)
        // HALFWIDTH_AND_FULLWIDTH_FORMS also contains fullwidth Latin letters and digits, so those
        // are rejected by the input filter too.
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    /**
     * The manufacturer name is lowercased before the match, so any casing of "samsung" is
     * detected.
     */
    private fun isSamsungDevice(): Boolean = try {
        Build.MANUFACTURER?.lowercase()?.contains("samsung") == true
    } catch (e: Exception) {
        false
    }

    /**
     * Measures with the view's current paint and text size, so the result depends on whatever size
     * adjustTextSize last set.
     */
    private fun measureTextWidth(text: String, textView: TextView): Float {
        val paint: TextPaint = textView.paint
        return paint.measureText(text)
    }
}
