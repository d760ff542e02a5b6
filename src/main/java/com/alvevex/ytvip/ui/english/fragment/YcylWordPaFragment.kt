/*
 * Shows the current word's paraphrase page while reciting. It rebinds through observers on the
 * shared ReciteYCYLViewModelV2's curWordBean and isLastWord. The button handlers set the word's
 * studyStatus. They then either call studyWordPackage, whose two callbacks open the next screen,
 * or swap the revoke and error rows through doErrorOperation. Audio goes through doPlayAudio,
 * where isInitialLoad, the skipNextAudio flag set in onStart and preCurrentPage decide whether
 * playAudio runs.
 */
package com.alvevex.ytvip.ui.english.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.FragmentWordPaBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.english.activity.DailyAchievementsActivity
import com.alvevex.ytvip.ui.english.activity.book.TodayWordSubsectionActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.VocabPages
import com.alvevex.ytvip.ui.english.model.ReciteYCYLViewModelV2
import com.alvevex.ytvip.ui.english.widget.CommonMsgPopup
import com.alvevex.ytvip.utils.OnSingleClickListener

class YcylWordPaFragment :
    BaseWordVmDbFragment<ReciteYCYLViewModelV2, FragmentWordPaBinding>() {

    /**
     * Set in onStart when the activity's current page index is 1; doPlayAudio then skips one
     * non-initial playback and clears it again on every path.
     */
    private var skipNextAudio = false // 是否跳过下一次音频播放


    private fun hideRevokeButton() {
        mDatabind.isShowRevoke = false
    }
    private fun updateErrorVisibility() {
        // Recomputed on resume so the error row shows exactly when the current word has
        // studyStatus 1; a missing word hides it.
        mDatabind.isShowError = mViewModel.curWordBean.value?.studyStatus == 1
    }

    private fun showParaphraseFloatView() {
        if (isVisible) {
            mDatabind.viewWordParaphrase.showFloatView()
        }
    }

    private fun startStudyWord() {
        // Passes two callbacks to studyWordPackage. The first leaves the screen: achievements plus
        // finish in book mode, the activity's result screen otherwise. The second opens the
        // subsection summary.
        mViewModel.studyWordPackage(
            {
                if (mViewModel.isBook()) {
                    DailyAchievementsActivity.start(mActivity, mViewModel.mGroupId?.toInt())
                    mActivity.finish()
                } else {
                    (mActivity as ReciteYCYLActivity).startReciteYCYLResultActivity()
                }
            },
            { summaryData, isFinish ->

                val bookName = mViewModel.reciteWordBean.value?.wordBookName ?: ""
                val bookId = mViewModel.reciteWordBean.value?.bookId ?: 0

                TodayWordSubsectionActivity.startAction(
                    mActivity,
                    bookName,
                    bookId,
                    mViewModel.mGroupId ?: "",
                    isFinish,
                    summaryData,
                    mViewModel.getWordItemNumber(),
                    mViewModel.getWordItemTotal(),
                    duration = mViewModel.getWordDuration()
                )

                // Only a finished package closes this activity; otherwise it is left open after
                // starting the summary.
                if (isFinish) {
                    mActivity.finish()
                }
            }
        )
    }


    private fun bindWordData(bean: VocabWordBean?) {
        val textView = mDatabind.tvGoToPre
        // 检查是否存在上一个词条
        val previousWord = mViewModel.getRelativeWord(-1)
        // The previous-word link appears only when getRelativeWord(-1) finds a word. Its click
        // listener here replaces the one set in initView, and both switch to the Review page.
        if (previousWord != null) {
            textView.visible()
            textView.text = "上一词 ${previousWord.word}"
            textView.setOnClickListener { goToReview(it) }
        } else {
            textView.gone()
        }

        mDatabind.item = bean

        // sourceType is 2 in book mode and 3 otherwise. The name prefers wordBookName, then
        // wordPackageName, then an empty string. The id prefers wordPackageId, then bookId, then
        // 0.
        mDatabind.viewWordParaphrase.setLivingInfo(
            sourceType = if (mViewModel.isBook()) 2 else 3,
            isBook = mViewModel.isBook(),
            vocabWordBean = mViewModel.curWordBean.value,
            bookName = mViewModel.reciteWordBean.value?.wordBookName ?: mViewModel.reciteWordBean.value?.wordPackageName ?: "",
            sourceArgs = mViewModel.reciteWordBean.value?.wordPackageId ?: mViewModel.reciteWordBean.value?.bookId ?: 0
        )
    }

    private fun goToReview(view: View) {
        mViewModel.currentPage.value = VocabPages.Review
    }

    /**
     * Book mode always clears the last-word flag; otherwise the observed value is passed through
     * unchanged, including null.
     */
    private fun updateLastWordState(isLastWord:Boolean?) {
        // 更新 UI，显示或隐藏最后一个词的标识
        mDatabind.isLastWord = if (mViewModel.isBook()) false else isLastWord
    }

    private fun playAudio(){
        // audioHasPlay is set before playing, so later calls do nothing while it stays true; a
        // hidden fragment plays nothing and leaves the flag unset.
        if (!audioHasPlay && isVisible) {
            audioHasPlay = true
            mDatabind.viewWordParaphrase.playAudioForParaphrase()

        }
    }


    override fun createObserver() {
        mViewModel.curWordBean.observe(this) { bean ->
            bindWordData(bean)
        }
        mViewModel.isLastWord.observe(this) {
            updateLastWordState(it)
        }
    }

    override fun doPlayAudio() {
        // The first call after load always tries to play. Later calls play only if skipNextAudio
        // is unset and preCurrentPage is null or any value other than 2. Both flags are reset
        // afterwards on every path.
        if(isInitialLoad){
            playAudio()
            }else{
                if (!skipNextAudio) {
                    val preCurrentPage = mViewModel.preCurrentPage.value
                    if (preCurrentPage == null || preCurrentPage != 2) {
                        playAudio()
                    }
                }
            }
            isInitialLoad = false
            skipNextAudio = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.isBook = mViewModel.isBook()
        // To Previous
        mDatabind.tvGoToPre.setOnClickListener { view ->
            onPreviousClick(view)
        }

        // 报错
        mDatabind.tvReport.setOnClickListener { view ->
            onReportClick(view)

        }
        // 确认按钮
        mDatabind.tvDialogMessageConfirm.setOnClickListener { view ->
            onDialogConfirmClick(view)

        }

        // 取消按钮
        mDatabind.tvDialogMessageCancel.setOnClickListener { view ->
            onDialogCancelClick(view)

        }


        // 重置按钮
        mDatabind.tvDialogMessageReset.setOnClickListener { view ->
            onDialogResetClick(view)
        }

        mDatabind.tvCollectCollection.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mViewModel.updateIsInStrange()
                mViewModel.addStrange()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        hideRevokeButton()
    }

    override fun onResume() {
        super.onResume()
        updateErrorVisibility()
        showParaphraseFloatView()
    }

    override fun onStart() {
        super.onStart()
        val activity = mActivity as ReciteYCYLActivity
        val currentIndex = activity.currentPage.index
        // Example: if the activity is on the page with index 1 when this fragment starts, the next
        // non-initial doPlayAudio stays silent.
        if (currentIndex == 1) {
            skipNextAudio = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable, focusable view consumes touches, so taps on empty areas don't reach views
        // behind this fragment; the background is made transparent.
        view.isClickable = true
        view.isFocusable = true
        view.background = ContextCompat.getDrawable(
            requireContext(),
            android.R.color.transparent
        )
    }

    private fun onPreviousClick(view: View?) {
        mViewModel.currentPage.value = VocabPages.Review
    }

    private fun onReportClick(view: View?) {
        mViewModel.curWordBean.value?.studyStatus = 1
        startStudyWord()
    }

    private fun onDialogConfirmClick(view: View?) {
        startStudyWord()
    }

    private fun onDialogCancelClick(view: View?) {
        // With no current word, isInEasy defaults to 0. Example: in book mode with isInEasy 1, the
        // popup is shown and nothing changes until confirm. Any other case sets studyStatus 2 at
        // once and calls doErrorOperation, first hiding the easy view in book mode.
        val isInEasy = mViewModel.curWordBean.value?.isInEasy ?: 0
        mViewModel.curWordBean.value?.let {
            if (!mViewModel.isBook() || isInEasy != 1) it.studyStatus = 2
        }
        if (mViewModel.isBook() && isInEasy != 1) {
            mDatabind.viewWordParaphrase.hideEasyView(true)
        }
        if (!mViewModel.isBook() || isInEasy != 1) {
            doErrorOperation()
        } else {
            CommonMsgPopup(
                mActivity,
                "是否确认要将该单词从熟词本中删除，稍后继续学习",
                "取消",
                "确认",
                functionCancel = {},
                functionConfirm = {
                    mViewModel.curWordBean.value?.studyStatus = 2
                    mDatabind.viewWordParaphrase.hideEasyView(true)
                    mViewModel.updateIsInEasy(false)
                    mDatabind.viewWordParaphrase.updateEasyView()
                    doErrorOperation()
                }
            ).showPopupWindow()
        }
    }

    private fun onDialogResetClick(view: View?) {
        // Reset reverses the cancel state. It calls hideEasyView(false) in book mode, sets
        // studyStatus back to 1, and shows the error row in place of the revoke row.
        if (mViewModel.isBook()) {
            mDatabind.viewWordParaphrase.hideEasyView(false)
        }

        mViewModel.curWordBean.value?.studyStatus = 1
        mDatabind.isShowRevoke = false
        mDatabind.isShowError = true
    }

    fun doErrorOperation() {
        ToastUtils.showShort("稍后将继续学习该词")
        mDatabind.isShowRevoke = true
        mDatabind.isShowError = false
        // Outside book mode, clearing isLastWord lets its observer rebind the last-word flag to
        // false once a word is deferred.
        if (mViewModel.isLastWord.value == true && !mViewModel.isBook()) {
            mViewModel.isLastWord.value = false
        }
    }


    override fun supportShareViewModel(): Boolean {
        return true
    }
}
