/*
 * Shows the paraphrase of the word before the current one. It rebinds whenever the shared view
 * model's curWordBean changes and hides the easy view. Audio goes through doPlayAudio, which
 * always tries on the initial load. After that, playback depends on skipNextAudio, set in onStart
 * when the activity page index is 2, and on preCurrentPage.
 */
package com.alvevex.ytvip.ui.english.fragment

import android.os.Bundle
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.FragmentWordPrePaBinding
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.model.ReciteYCYLViewModelV2

class YcylWordPrePaFragment :
    BaseWordVmDbFragment<ReciteYCYLViewModelV2, FragmentWordPrePaBinding>() {



    private var skipNextAudio = false // 是否跳过下一次音频播放


    private fun bindWordData(bean: VocabWordBean?) {

        // A null current word leaves the previous binding in place; sourceArgs here prefers bookId
        // over wordPackageId.
        bean?.let {
            mDatabind.viewWordParaphrase.setLivingInfo(
                sourceType = if (mViewModel.isBook()) 2 else 3,
                isBook = mViewModel.isBook(),
                vocabWordBean = mViewModel.getRelativeWord(-1),
                bookName = mViewModel.reciteWordBean.value?.wordBookName ?: mViewModel.reciteWordBean.value?.wordPackageName ?: "",
                sourceArgs = mViewModel.reciteWordBean.value?.bookId ?: mViewModel.reciteWordBean.value?.wordPackageId ?: 0
            )
            mDatabind.viewWordParaphrase.hideEasyView(true)
        }
    }

    private fun showParaphraseFloatView() {
        if (isVisible) {
            mDatabind.viewWordParaphrase.showFloatView()
        }
    }


    override fun createObserver() {
        mViewModel.curWordBean.observe(this) { bean ->
            bindWordData(bean)
        }

    }


    override fun doPlayAudio() {
        // The initial load returns early after resetting both flags. Later calls play only when
        // skipNextAudio is unset and preCurrentPage is null or not 2, and the flag is cleared
        // either way.
        if (isInitialLoad) {
            playAudio()
            isInitialLoad = false
            skipNextAudio = false
            return
        }

        if (!skipNextAudio) {
            val currentPage = mViewModel.preCurrentPage.value
            if (currentPage == null || currentPage  != 2) {
                playAudio()
            }
        }
        skipNextAudio = false
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        showParaphraseFloatView()
    }

    override fun onStart() {
        super.onStart()
        val activity = mActivity as ReciteYCYLActivity
        val currentIndex = activity.currentPage.index
        if (currentIndex == 2) {
            skipNextAudio = true
        }
    }
    fun playAudio(){
        // This calls playAudio rather than playAudioForParaphrase. Setting audioHasPlay first
        // makes later calls do nothing while it stays true.
        if (!audioHasPlay && isVisible) {
            audioHasPlay = true
            mDatabind.viewWordParaphrase.playAudio()

        }
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }
}
