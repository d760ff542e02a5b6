/*
 * Binds video summary chapters into data-bound rows, marking as selected the row whose item equals
 * currentChapter. It also shows or hides every row's summary text according to one shared flag.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.VideoSummaryResponse
import com.alvevex.ytvip.databinding.ItemVideoAiSliceChapterBinding

class VideoAiSliceChapterAdapter(private val isDark: Boolean? = false) :
    BaseQuickAdapter<VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo, BaseDataBindingHolder<ItemVideoAiSliceChapterBinding>>(
        R.layout.item_video_ai_slice_chapter
    ) {

    /**
     * Compared by equality in convert, so changing it or showDetail only takes effect after the
     * rows are rebound.
     */
    var currentChapter: VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo? = null
    var showDetail = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemVideoAiSliceChapterBinding>,
        item: VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo
    ) {
        // A null isDark is treated as false.
        holder.dataBinding?.isDark = isDark == true
        holder.dataBinding?.apply {
            chapter = item
            selected = item == currentChapter
            tvSummary.visibility = if (showDetail) VISIBLE else GONE
            // Applies the bindings at once, so a recycled row never shows the previous item's
            // values for a frame.
            executePendingBindings()
        }
    }
}
