/*
 * Shows one vocabulary word on a walkman-style player screen, either as a list of word rows or as
 * a spinning record image, and mirrors the playback state held by an activity-scoped
 * WalkmanViewModel. initView builds the rotation animator and RecyclerView, loads the word from
 * the arguments into the fragment's own view model and fetches the shared model. createObserver
 * links LiveData from both models to the adapter and views. Each observer on the shared model is
 * attached only if walkmanViewModel was already set, because every one of them is registered
 * through a safe call.
 */
package com.alvevex.ytvip.ui.english.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.FragmentWalkmanBinding
import com.alvevex.ytvip.ui.binding.isVisible
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.english.activity.walkman.GlobalPlayConfig
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanSubViewModel
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanViewModel
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter.TitleItem
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter.WordDemo
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter.WordItem
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter.WordParaphrase
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter.WorkmanType
import com.alvevex.ytvip.widget.dialog.CommentWordErrorPopup

import razerdp.basepopup.BasePopupWindow

import unnamed.toPx

class WalkmanFragment : BaseVmDbFragment<WalkmanSubViewModel, FragmentWalkmanBinding>() {


    companion object {
        const val EXTRA_WORD_INFO = "extra_word_info"
        const val EXTRA_WORD_PACKAGE_ID = "wordPackageId"
        const val EXTRA_HAS_REPORT = "extra_has_report"
        /**
         * Packs the word, package id and report flag into the arguments; a null hasReport is
         * stored as true, and initView reads the word back from here.
         */
        fun getInstance(
            vocabWordBean: VocabWordBean?,
            wordPackageId: String,
            hasReport: Boolean? = true
        ): Fragment {
            return WalkmanFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_WORD_INFO, vocabWordBean)
                    putString(EXTRA_WORD_PACKAGE_ID, wordPackageId)
                    putBoolean(EXTRA_HAS_REPORT, hasReport ?: true)
                }
            }
        }
    }

    /**
     * Obtained in initView from the host activity's ViewModelProvider; stays null if no activity
     * is attached at that point.
     */
    private var walkmanViewModel: WalkmanViewModel? = null

    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Last config applied to the views, used as the baseline for diffFrom so only changed fields
     * are re-applied.
     */
    private var playConfig: GlobalPlayConfig? = null

    /**
     * Lazy so the observers and the item decoration all share one adapter instance.
     */
    private val adapterLazy = lazy { WalkmanWordAdapter() }


    private fun pauseRotation() {
        // Pauses only a running animator; one that was never started is left as is.
        rotationAnimator?.run { if (isRunning) pause() }
    }

    private fun startRotation() {
        // Resuming a paused animator keeps the current angle instead of restarting at 0; if ivCp
        // fails the isVisible() check, rotation is paused.
        val isVisible = mDatabind.ivCp.isVisible()
        if (isVisible) {
            if (rotationAnimator?.isPaused == true) {
                rotationAnimator?.resume()
            } else if (rotationAnimator?.isStarted != true) {
                rotationAnimator?.start()
            }
        } else {
            pauseRotation()
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun createObserver() {
        mViewModel.vocabWordBean.observe(this) {
            // Rebuilds the rows from the word and the shared play mode, which is passed as null
            // while the shared config has no value.
            mViewModel.vocabWordBean.value?.run {
                getWalkmanAdapter().setNewInstance(
                    mViewModel.getDataList(
                        this, walkmanViewModel?.changeGlobalConfig?.value?.playMode
                    )
                )
            }
        }
        walkmanViewModel?.studyStatus?.observe(this) {
            updateStudyStatusIcon()
        }
        walkmanViewModel?.changeGlobalConfig?.observe(this) {
            // Each changed field name from diffFrom is checked, and the name "all" applies both
            // the voice icon and the list rebuild.
            it.diffFrom(playConfig).forEach { changedField ->
                if (changedField == GlobalPlayConfig::voiceType.name || changedField == "all") {
                    // Falls back to the American voice icon when voiceType is null.
                    mDatabind.ivPlayVoice.setImageResource(
                        it.voiceType?.resId ?: R.drawable.ic_voice_american
                    )
                }
                if (changedField == GlobalPlayConfig::playMode.name || changedField == "all") {
                    mViewModel.vocabWordBean.value?.run {
                        val newList = mViewModel.getDataList(this, it.playMode)
                        getWalkmanAdapter().setNewInstance(newList)
                    }
                }
            }
            // Stored after applying, so the next emission is diffed against this config.
            playConfig = it
        }
        walkmanViewModel?.playbackState?.observe(this) {
            getWalkmanAdapter().notifyDataSetChanged()
        }
        // 监听
        walkmanViewModel?.currentTrack?.observe(this) {
            getWalkmanAdapter().currentSelectItem = it
            // Index is -1 when the current track is not among this word's rows, which skips
            // scrolling.
            val index = getWalkmanAdapter().data.indexOf(it)
            // Auto-scroll runs only while the list is idle, so a user drag is not interrupted.
            if (mDatabind.rvList.scrollState == RecyclerView.SCROLL_STATE_IDLE && index >= 0) {
                val layoutManager = mDatabind.rvList.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val visibleItemRange = Pair(
                        layoutManager.findFirstCompletelyVisibleItemPosition(),
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    )
                    // E.g. fully visible rows 3..7: index 9 scrolls and index 5 does not. If no
                    // row is fully visible both ends are -1, so any valid index scrolls.
                    if (index !in visibleItemRange.first..visibleItemRange.second) {
                        mDatabind.rvList.smoothScrollToPosition(index)
                    }
                }
            }
            // Position of this fragment's word in the whole word list. E.g. the third of 20 words
            // shows "3/20". A word that is not found gives -1 and shows "0/20". The fallback 0
            // applies only when the list is null.
            val indexOfWorkmanWordItem = walkmanViewModel?.walkmanInfo?.value?.wordList?.indexOfFirst { bean ->
                bean.wordId == mViewModel.vocabWordBean.value?.wordId
            } ?: 0
            mDatabind.tvIndex.text = "${indexOfWorkmanWordItem + 1}/${walkmanViewModel?.walkmanInfo?.value?.wordList?.size}"
        }
        walkmanViewModel?.playChangPian?.observe(this) {
            // The list and the record views get opposite flags, and the shadow follows the list.
            mDatabind.rvList.setGone(!it)
            mDatabind.ivCp.setGone(it)
            mDatabind.ivCz.setGone(it)
            mDatabind.ivShadow.setGone(!it)
            mDatabind.ivBg.setImageResource(R.drawable.bg_walkman_audio)
            mDatabind.ivEyes.setImageResource(
                if (it) R.drawable.ic_walkman_eyes_no
                else R.drawable.ic_walkman_eyes
            )
            // Re-run because startRotation depends on ivCp's visibility, which just changed.
            updateStudyStatusIcon()
        }
    }

    private fun getWalkmanAdapter() = adapterLazy.value

    private fun updateStudyStatusIcon() {
        // A null status counts as not studying.
        val isStudying = walkmanViewModel?.studyStatus?.value == true
        if (isStudying) {
            mDatabind.ivCz.setImageResource(R.drawable.ic_walkman_cz)
            startRotation()
        } else {
            mDatabind.ivCz.setImageResource(R.drawable.ic_walkman_cz_pause)
            pauseRotation()
        }
    }

    @SuppressLint("SetTextI18n", "Recycle")
    override fun initView(savedInstanceState: Bundle?) {
        // One full turn every 5 s, repeating forever from 0°.
        rotationAnimator = ObjectAnimator.ofFloat(mDatabind.ivCp, "rotation", 0f, 360f).apply {
            duration = 5000
            interpolator = null // 确保线性旋转
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        mDatabind.rvList.run {
            adapter = getWalkmanAdapter()
            // Gives each row a bottom gap by its row type; the last row is then set to 40dp,
            // overriding the type-based value.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item is cast to WorkmanType; the else branch covers any other
                    // WorkmanType subtype.
                    val type =
                        getWalkmanAdapter().getItem(parent.getChildAdapterPosition(view)).run {
                            this as WorkmanType
                        }
                    outRect.bottom = 0
                    when (type) {
                        is WordItem -> outRect.bottom = 32.toPx()
                        is WordParaphrase -> outRect.bottom = 18.toPx()
                        is WordDemo -> outRect.bottom = 20.toPx()
                        is TitleItem -> outRect.bottom = 12.toPx()
                        else -> outRect.bottom = 0
                    }
                    if (parent.getChildAdapterPosition(view) == getWalkmanAdapter().data.size - 1) {
                        outRect.bottom = 40.toPx()
                    }
                }
            })
        }
        // Setting the value fires the vocabWordBean observer, which fills the list.
        mViewModel.vocabWordBean.value = requireArguments().getSerializable(EXTRA_WORD_INFO) as VocabWordBean
        // 获取当前activity共享的WalkmanViewModel
        walkmanViewModel =
            activity?.let { ViewModelProvider(it)[WalkmanViewModel::class.java] }
        mDatabind.ivEyes.setOnClickListener {
            // A null value counts as false, so the first tap sets it to true.
            walkmanViewModel?.playChangPian?.value = walkmanViewModel?.playChangPian?.value != true
        }
        // The report button's visibility comes from the hasReport argument, defaulting to true.
        mDatabind.tvReportErr.setGone(arguments?.getBoolean(EXTRA_HAS_REPORT, true))
        mDatabind.tvReportErr.setOnClickListener {
            // Playback is paused before the popup opens and resumed by playTrack when it is
            // dismissed.
            walkmanViewModel?.pauseTrack()
            val wordPackageId = requireArguments().getString(EXTRA_WORD_PACKAGE_ID)
            if (wordPackageId == null) return@setOnClickListener
            val vocabWordBean = mViewModel.vocabWordBean.value
            if (vocabWordBean == null) return@setOnClickListener
            CommentWordErrorPopup(
                requireContext(),
                vocabWordBean.wordId ?: 0,
                vocabWordBean.word ?: "",
                wordPackageId
            ).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    walkmanViewModel?.playTrack()
                }
            }).showPopupWindow()
        }
    }

}
