/*
 * A landscape popup that lists a video's AI-generated chapters and shares its
 * VideoAiSliceViewModel with the host screen, taken from the context's ViewModelStore.
 * onViewCreated binds the layout, wires taps to view-model flags or chapter selection, and
 * observes three LiveData streams. A new summary replaces the adapter's list, the current chapter
 * is highlighted and scrolled into view, and the like state refreshes the rating controls. Rating
 * changes go through the view model and then open a feedback popup, whose submission also goes
 * through the view model.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.VideoSummaryResponse
import com.alvevex.ytvip.databinding.PopVideoAiSliceBinding
import com.alvevex.ytvip.ui.ai.widget.FeedbackConfig
import com.alvevex.ytvip.ui.course.adapter.VideoAiSliceChapterAdapter
import com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel
import com.alvevex.ytvip.ui.course.widget.AISliceEvaluate
import razerdp.basepopup.BasePopupWindow

/**
 * 横屏 AI 视频章节弹窗
 */
@SuppressLint("NotifyDataSetChanged")
class AiVideoSliceLandPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var viewModel: VideoAiSliceViewModel

    private lateinit var binding: PopVideoAiSliceBinding

    private lateinit var chapterAdapter: VideoAiSliceChapterAdapter

    private lateinit var aiSliceEvaluate: AISliceEvaluate

    /**
     * Starts true to match the adapter's initially expanded rows; toggleDetail keeps this field
     * and the adapter's flag in step.
     */
    private var showDetail = true

    init {
        setOverlayNavigationBar(false)
        setBackground(R.color.transparent)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_video_ai_slice)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Casting the context to ViewModelStoreOwner yields the same view-model instance as the
        // host, so chapter and like state are shared; a context that is not an owner throws
        // ClassCastException here.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(VideoAiSliceViewModel::class.java)
        binding = DataBindingUtil.bind(contentView)!!
        // Right padding equal to the navigation bar height keeps content out of that strip, since
        // the popup is set not to overlay the navigation bar.
        binding.nslParent.setPadding(0, 0, BarUtils.getNavBarHeight(), 0)
        binding.viewmodel = viewModel
        (context as? LifecycleOwner)?.let {
            binding.lifecycleOwner = it
        }
        // The inner callback runs after the view model records the rating. Each run builds a new
        // feedback popup with three preset options, and that popup closes only when submitEvaluate
        // calls back.
        aiSliceEvaluate = AISliceEvaluate { evaluateAction ->
            viewModel.changeEvaluate(evaluateAction) {
                // 评价变更后弹出反馈弹窗
                AIVideoSliceFeedbackPopup(
                    context,
                    FeedbackConfig(
                        "告诉我们更多",
                        "你的反馈非常宝贵，我们将根据你的 建议持续优化",
                        mutableListOf(
                            FeedbackOption(
                                "格式不对",
                                "format_error",
                                true
                            ),
                            FeedbackOption(
                                "内容不准确",
                                "factual_error",
                                true
                            ),
                            FeedbackOption(
                                "视频与文字不一致",
                                "media_text_mismatch",
                                true
                            )
                        ),
                    )
                ) { checkedList, inputText, popup ->
                    viewModel.submitEvaluate(checkedList, inputText) {
                        popup.dismiss()
                    }
                }.showPopupWindow()
            }
        }
        chapterAdapter = VideoAiSliceChapterAdapter(true)
        binding.rvChapters.layoutManager = LinearLayoutManager(context)
        binding.rvChapters.adapter = chapterAdapter
        binding.ivBarStatus.setOnClickListener { toggleSummaryInfoBar(it) }
        chapterAdapter.setOnItemClickListener { adapter, view, position ->
            onChapterItemClick(adapter, view, position)
        }
        binding.tvShowDetail.setOnClickListener {
            toggleDetail(it)
        }
        (context as? LifecycleOwner)?.let {
            // Observers are registered only when the context is a LifecycleOwner; otherwise the
            // list, highlight and like state never update.
            viewModel.videoSummaryInfo.observe(it) { info -> updateChapters(info) }
            viewModel.currentChapterSummaryInfo.observe(it) { info -> highlightCurrentChapter(info) }
            viewModel.isLiked.observe(it) { isLiked ->
                refreshLikeState(isLiked)
            }
        }
    }

    private fun toggleSummaryInfoBar(view: View) {
        // A null flag counts as false, so the first tap sets it to true.
        viewModel.showSummaryInfoWithBar.value = !(viewModel.showSummaryInfoWithBar.value ?: false)
    }

    private fun onChapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull drops a stale position, such as a click arriving after setList shrank the
        // list.
        val info = chapterAdapter.data.getOrNull(position) ?: return
        viewModel.onChapterClickedFromUser(info)
    }

    private fun toggleDetail(view: View) {
        showDetail = !showDetail
        chapterAdapter.showDetail = showDetail
        // A full refresh is used because every row's layout depends on the flag.
        chapterAdapter.notifyDataSetChanged()
        binding.tvShowDetail.text = if (showDetail) "收起" else "展开"
        val res = if (showDetail) {
            R.drawable.ic_arrow_up
        } else {
            R.drawable.ic_arrow_down
        }
        binding.tvShowDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0)
    }

    private fun updateChapters(info: VideoSummaryResponse.SummaryInfo?) {
        // A null summary or null chapter list clears the rows instead of leaving the old chapters
        // shown.
        chapterAdapter.setList(info?.chapters ?: emptyList())
    }

    private fun highlightCurrentChapter(info: VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo?) {
        chapterAdapter.also {
            it.currentChapter = info
            it.notifyDataSetChanged()
        }

        // indexOf matches by equals; a null or unknown chapter gives -1, so the highlight still
        // updates but no scroll happens.
        val index = chapterAdapter.data.indexOf(info)
        // 用户触控时不跳转
        val enabledScroll = binding.rvChapters.scrollState == RecyclerView.SCROLL_STATE_IDLE

        if (index >= 0 && enabledScroll) {
            // Posting defers the scroll so the layout requested by notifyDataSetChanged can run
            // first.
            binding.rvChapters.post { scrollToChapter(index) }
        }
    }

    private fun scrollToChapter(position: Int) {

        val layoutManager = binding.rvChapters.layoutManager as? LinearLayoutManager
        val targetView = layoutManager?.findViewByPosition(position)

        if (targetView != null) {
            // The outer nslParent does the scrolling, so the target is the list's top in the
            // parent plus the row's top in the list. For example, a list at 200 and a row at 350
            // scroll to 550.
            binding.nslParent.smoothScrollTo(0, binding.rvChapters.top + targetView.top)
        } else {
            // If the row is not laid out, the list's own layout manager jumps it to the top
            // instead.
            layoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }

    private fun refreshLikeState(isLiked: Boolean?) {
        // A null like state is passed on unchanged.
        aiSliceEvaluate.refreshUI(binding.llTitle, isLiked)
    }
}
