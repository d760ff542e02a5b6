/*
 * Shows the chapter list of an AI video summary and keeps it in step with a view model that it
 * shares with its host. The code observes three LiveData values from that view model: the summary
 * rebuilds the list, the like state redraws the evaluate widget, and the current chapter moves the
 * highlight and scrolls to it. User taps on a chapter are sent back to the view model and are not
 * applied locally. Likes or dislikes go through changeEvaluate, which can open a feedback popup
 * whose answers go to submitEvaluate.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.VideoSummaryResponse
import com.alvevex.ytvip.databinding.FragmentVideoAiSliceBinding
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import com.alvevex.ytvip.ui.course.activity.player.widget.AIVideoSliceFeedbackPopup
import com.alvevex.ytvip.ui.course.adapter.VideoAiSliceChapterAdapter
import com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel
import com.alvevex.ytvip.ui.course.widget.AISliceEvaluate

class VideoAiSliceFragment : BaseVmDbFragment<VideoAiSliceViewModel, FragmentVideoAiSliceBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = VideoAiSliceFragment()
    }

    private val chapterAdapter = VideoAiSliceChapterAdapter()
    /**
     * Assigned only in initView, so refreshLikeState throws if isLiked emits before initView has
     * run.
     */
    private lateinit var aiSliceEvaluate: AISliceEvaluate
    /**
     * Flipped by toggleDetail and copied into chapterAdapter.showDetail there; the initial true
     * means the first tap collapses.
     */
    private var detailExpanded = true

    private fun bindChapters(info: VideoSummaryResponse.SummaryInfo?) {
        // A null summary or null chapter list clears the adapter instead of leaving the previous
        // chapters visible.
        chapterAdapter.setList(info?.chapters ?: emptyList())
    }

    private fun refreshLikeState(isLiked: Boolean?) {
        aiSliceEvaluate.refreshUI(mDatabind.llTitle, isLiked)
    }

    private fun updateCurrentChapter(chapter: VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo?) {
        chapterAdapter.currentChapter = chapter
        // Rebinds every row so the old highlight is cleared as well as the new one drawn.
        chapterAdapter.notifyDataSetChanged()
        // Matches by equals; a null chapter or one absent from the list gives -1, which skips
        // scrolling.
        val position = chapterAdapter.data.indexOf(chapter)
        // Auto-scrolling is skipped while the user drags or flings, so it does not fight their
        // gesture.
        val isRvIdle = mDatabind.rvChapters.scrollState == RecyclerView.SCROLL_STATE_IDLE
        if (position >= 0 && isRvIdle) {
            // Posted so it runs after the rebind is laid out, letting findViewByPosition see the
            // row.
            mDatabind.rvChapters.post { scrollToChapter(position) }
        }
    }

    // Scrolls the enclosing NestedScrollView to the item when possible, otherwise the list itself
    private fun scrollToChapter(position: Int) {
        val nestedScrollView = mDatabind.root as? NestedScrollView
        val lm = mDatabind.rvChapters.layoutManager as? LinearLayoutManager
        val itemView = lm?.findViewByPosition(position)
        if (nestedScrollView != null && itemView != null) {
            // Adds the list's top within its parent to the row's top within the list; for example,
            // list top 400 and row top 250 scroll to 650.
            val scrollY = mDatabind.rvChapters.top + itemView.top
            nestedScrollView.smoothScrollTo(0, scrollY)
        } else {
            // Used when the root is not a NestedScrollView or the row has no view yet; it places
            // the row at the top of the list.
            lm?.scrollToPositionWithOffset(position, 0)
        }
    }

    private fun onChapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores positions outside the current data, such as a tap arriving after the list
        // shrank.
        val chapter = chapterAdapter.data.getOrNull(position) ?: return
        mViewModel.onChapterClickedFromUser(chapter)
    }

    @SensorsDataInstrumented
    private fun toggleSummaryBar(view: View) {
        // A null value counts as hidden, so the first tap sets it to true.
        val show = mViewModel.showSummaryInfoWithBar.value ?: false
        mViewModel.showSummaryInfoWithBar.value = !show
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun toggleDetail(view: View) {
        detailExpanded = !detailExpanded
        chapterAdapter.showDetail = detailExpanded
        chapterAdapter.notifyDataSetChanged()
        mDatabind.tvShowDetail.text = if (detailExpanded) "收起" else "展开"
        val icon = if (detailExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        mDatabind.tvShowDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, icon, 0
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment remains.
        mViewModel.videoSummaryInfo.observe(viewLifecycleOwner) { bindChapters(it) }
        mViewModel.isLiked.observe(viewLifecycleOwner) { refreshLikeState(it) }
        mViewModel.currentChapterSummaryInfo.observe(viewLifecycleOwner) {
            updateCurrentChapter(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.rvChapters.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chapterAdapter
        }
        chapterAdapter.setOnItemClickListener { adapter, view, position ->
            onChapterItemClick(adapter, view, position)
        }
        mDatabind.ivBarStatus.setOnClickListener { toggleSummaryBar(it) }
        mDatabind.tvShowDetail.setOnClickListener { toggleDetail(it) }

        // The completion lambda of changeEvaluate opens the feedback popup, and only while the
        // fragment still has a context.
        aiSliceEvaluate = AISliceEvaluate { liked ->
            mViewModel.changeEvaluate(liked) {
                context?.let {
                    AIVideoSliceFeedbackPopup(
                        it, FeedbackConfig(
                            title = "告诉我们更多",
                            subtitle = "你的反馈非常宝贵，我们将根据你的 建议持续优化",
                            options = mutableListOf(
                                FeedbackOption("格式不对", "format_error", allowInput = true),
                                FeedbackOption("内容不准确", "factual_error", allowInput = true),
                                FeedbackOption("视频与文字不一致", "media_text_mismatch", allowInput = true)
                            )
                        )
                    ) { list, inputText, dialog ->
                        mViewModel.submitEvaluate(list, inputText) {
                            // The popup stays open until submitEvaluate reports completion.
                            dialog.dismiss()
                        }
                    }.showPopupWindow()
                }
            }
        }
    }

    override fun supportShareViewModel(): Boolean = true
}
