/*
 * Shows a summary card for the current word in the recite flow: learned, review and new counts
 * against their totals, plus the elapsed study time, all read from a view model shared with the
 * host activity. Taps mark the word as known, easy or strange, or open the tip or detail page by
 * writing to that view model. A coroutine timer started in initView adds one to mStudyTime on each
 * tick until onDestroy cancels it. Word audio goes through doPlayAudio, which checks
 * isInitialLoad, the isFirstPageStart flag set in onStart, and mHasSummaryData before calling
 * playAudio, and playAudio itself plays at most once per audioHasPlay flag.
 */
package com.alvevex.ytvip.ui.english.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzf.easyfloat.EasyFloat
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.exception.ExceptionUploader
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.FragmentWordSumBinding
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.getAppViewModel
import com.alvevex.ytvip.ui.english.getAppViewModelMarkMode
import com.alvevex.ytvip.ui.english.getAudioFile
import com.alvevex.ytvip.ui.english.highlightText
import com.alvevex.ytvip.ui.english.playAudioResId
import com.alvevex.ytvip.ui.english.playAuto
import com.alvevex.ytvip.ui.english.setTimeText
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.VocabPages
import com.alvevex.ytvip.ui.english.model.ReciteYCYLViewModelV2
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.countDownCoroutines
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.toPx

class YcylWordSumFragment: BaseWordVmDbFragment<ReciteYCYLViewModelV2, FragmentWordSumBinding>() {
    /**
     * Kept so onDestroy can cancel the study-time ticker started in initView.
     */
    private var timerJob: Job? = null

    override fun createObserver() {
        // Totals are read from reciteWordBean only when the counts change, so a change to
        // reciteWordBean alone does not redraw these views.
        mViewModel.wordStudyCountBean.observe(this){wordCountBean ->
            fun setSpanText(view: TextView, count: Int?, total: Int?){
                createSpanText(view, mActivity) {
                    // A null count is rendered as the text "null", and a null total gives "
                    // /null"; for count 5 and total 20 the view shows "5" followed by " /20".
                    append(count.toString(), 18, R.color.color_subtitle, true)
                    append(" /$total", 13, R.color.color_text)
                }
            }
            setSpanText(mDatabind.tvHasLearn, wordCountBean?.graspWordCount, mViewModel.reciteWordBean.value?.totalWordCount)
            setSpanText(mDatabind.tvHasLearnBook, wordCountBean?.reviewCurrentCount, mViewModel.reciteWordBean.value?.reviewTotalCount)
            setSpanText(mDatabind.tvHasNotLearnBook, wordCountBean?.newCurrentCount, mViewModel.reciteWordBean.value?.newTotalCount)
        }
        mViewModel.curWordBean.observe(this){
            mDatabind.item = it
        }
        mViewModel.mStudyTime.observe(this){
            // A null study time is shown as 1.
            setTimeText(mActivity, mDatabind.tvHasTotalCount, it ?: 1)
            setTimeText(mActivity, mDatabind.tvHasTotalCountBook,it ?: 1)
        }
    }

    /**
     * Set in onStart when the host is on page index 0, and cleared by every doPlayAudio call.
     */
    private var isFirstPageStart = false

    /**
     * Book mode records status 3, otherwise 2. Writing the same object back into the LiveData is
     * what re-emits it, so the item binding observed above refreshes; changing the field alone
     * does not notify observers.
     */
    fun updateStudyStatus(){
        mViewModel.curWordBean.value?.studyStatus =
            if (mViewModel.isBook()) 3 else 2
        mViewModel.curWordBean.value = mViewModel.curWordBean.value
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.isBook = mViewModel.isBook()
        mDatabind.tvViewDetail.setOnClickListener {
            updateStudyStatus()
            mViewModel.currentPage.value = VocabPages.Detail
        }

        mDatabind.tvHasKnow.setOnClickListener {
            // Status 1 is set without re-emitting curWordBean, right before the view model moves
            // on to more words.
            mViewModel.curWordBean.value?.studyStatus = 1
            mViewModel.moreWordPackageV2()
        }

        mDatabind.tvChangeMarkMode.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                mActivity.application.getAppViewModel().changeMarkMode()
            }
        })

        mDatabind.ivSpeed2.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                playAuto(
                    mActivity,
                    mActivity.application.getAppViewModelMarkMode(),
                    mViewModel.curWordBean.value,
                    mDatabind.ivSpeed2
                )
            }
        })


        mDatabind.tvGiveTip.setOnClickListener {
            updateStudyStatus()
            // With no usable reminder text the tip behaves like View Detail; otherwise the
            // reminder is shown inline with the word highlighted, and onPause hides it again.
            if (mViewModel.curWordBean.value?.reminderContent.isNullOrBlank()){

                mViewModel.currentPage.value = VocabPages.Detail
            }else{
                mDatabind.isRemind = true
                mDatabind.isShowPhrase = true
                mDatabind.tv3.text = highlightText(mViewModel.curWordBean.value?.reminderContent, mViewModel.curWordBean.value?.word ?: "")
            }
        }

        mDatabind.tvEasy.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                mViewModel.curWordBean.value?.studyStatus = 1
                mViewModel.updateIsInEasy(true)
                // The sound and page switch happen only if updateIsInEasy left isInEasy at 1; the
                // detail page opens 200 ms after the sound starts.
                if (mViewModel.curWordBean.value?.isInEasy == 1) {
                    playAudioResId(mActivity, R.raw.word_simple)
                    mDatabind.tvEasy.postDelayed({
                        mViewModel.currentPage.value = VocabPages.Detail
                    }, 200)

                }
            }

        })
        mDatabind.llStrange.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                mViewModel.updateIsInStrange()
                mViewModel.addStrange()
            }

        })


        mDatabind.tvHasLearnTextBook.setOnClickListener {
            ToastUtils.showShort("为当日复习单词的累计值")
        }

        mDatabind.tvHasNotLearnTextBook.setOnClickListener {
            ToastUtils.showShort("为当日新学单词的累计值")
        }

        mDatabind.tvHasTotalCountLabelBook.setOnClickListener {
            ToastUtils.showShort("为当日背词的累计时长")
        }

        // Subtracts 140 dp worth of pixels (20 + 20 + 32 + 20 + 48) from the screen width.
        mDatabind.tvTextEn2.maxWidth = DisplayUtil.getScreenWidth(context) - 20.toPx() - 20.toPx() - 32.toPx() - 20.toPx() - 48.toPx()
        // On each tick the value increases by one; if mStudyTime is null, plus returns null and
        // the time stays null.
        timerJob = countDownCoroutines(  Int.MAX_VALUE, lifecycleScope, onTick = {
            mViewModel.mStudyTime.value = mViewModel.mStudyTime.value?.plus(1)
        })
        mDatabind.phoneticsViewModel = mActivity.application.getAppViewModel()
    }

    override fun doPlayAudio() {
        // The first call waits for the audio file through playAudioFirst and clears both flags.
        if(isInitialLoad){
            playAudioFirst()
            isInitialLoad = false
            isFirstPageStart = false
        }
        else{
            // Later calls play when the page was started as the first page and summary data is
            // flagged, consuming that flag, or when neither is set; the mixed cases play nothing.
            val needPlayFirst = mViewModel.mHasSummaryData.value ?: false
            if(isFirstPageStart && needPlayFirst){
                mViewModel.mHasSummaryData.value = false
                playAudio()
                isFirstPageStart = false
            }else if(!isFirstPageStart && !needPlayFirst){
                playAudio()
            }
            isFirstPageStart = false
        }


    }

    private fun playAudioFirst() {
        try {
            lifecycleScope.launch {
                // Phonetics are read once, before polling, so a mark-mode change during the wait
                // is not picked up.
                val phonetics = mActivity.application.getAppViewModel().markModeResult.value?.phonetics ?: ""

                // Check in a non-blocking way, only while the scope is active
                var count = 0
                val maxRetries = 30 // Limit the number of attempts
                // Polls at most 30 times, 100 ms apart, so roughly 3 seconds before giving up.
                while (isActive && count < maxRetries) {
                    if (!StringUtils.isEmpty(getAudioFile(phonetics, mViewModel.curWordBean.value))) {
                        playAudio()
                        break
                    }
                    count++
                    delay(100)
                }

                // If all retries failed, attempt to play anyway
                if (count >= maxRetries || !isActive) {
                    // playAudio still checks for the file itself, so this fallback plays nothing
                    // if the file never appeared.
                    playAudio()
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown by the launch call itself reach this catch; failures inside
            // the coroutine body go to the scope's handling.
            ExceptionUploader.uploadException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches, so taps on empty areas do not reach views beneath
        // this fragment.
        view.isClickable = true
        view.isFocusable = true
        view.background = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Makes the base class use the view model shared with the host activity, which the activity
     * also reads and writes.
     */
    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Hides the tip and phrase views so they start hidden when the page returns.
        resetRemindAndPhrase()
    }

    override fun onResume() {
        super.onResume()
        // Removes the floating window tagged with the host activity's localClassName; the cast
        // needs the host to be an AppCompatActivity.
        EasyFloat.dismiss((context as AppCompatActivity).localClassName)
    }

    fun playAudio(){
        val phonetics = mActivity.application.getAppViewModel().markModeResult.value?.phonetics ?: ""
        val autoPlay = mActivity.application.getAppViewModel().markModeResult.value?.wordAutoplay ?: false

        // Plays only when autoplay is on, nothing has played yet, the fragment is visible, and an
        // audio file resolves for the current word and phonetics.
        if(autoPlay &&
            !audioHasPlay
            && isVisible
            && !StringUtils.isEmpty(
                getAudioFile(phonetics, mViewModel.curWordBean.value)
                )
        ){
            // Set before playback starts, so repeated calls do not replay the word.
            audioHasPlay = true
            playAuto(mActivity, phonetics, mViewModel.curWordBean.value, mDatabind.ivSpeed2)
        }
    }
    private fun resetRemindAndPhrase(){
        mDatabind.isRemind = false
        mDatabind.isShowPhrase = false
    }

    override fun onStart() {
        super.onStart()
        // The cast needs the host to be ReciteYCYLActivity; page index 0 marks this start as the
        // first page, for doPlayAudio to use.
        if ((mActivity as ReciteYCYLActivity).currentPage.index == 0) {
            isFirstPageStart = true
        }
    }
}
