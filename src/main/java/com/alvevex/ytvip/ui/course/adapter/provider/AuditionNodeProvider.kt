/*
 * Renders one tree node that holds a list of auditions as a two-column grid nested inside the
 * outer outline list. Each bind builds a new inner adapter, which draws every audition's title,
 * duration and "now playing" state by comparing it with selectedAudition. A tap stores the
 * audition as selectedAudition, passes it to proxyClick.audition25 and refreshes the outer
 * adapter, so the grid is rebuilt with the new highlight. cleanAuditionING clears that shared
 * selection, but the change only appears after the next rebind. The node's expanded flag decides
 * the container's bottom margin and background.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.AuditionNode
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline
import com.alvevex.ytvip.databinding.ItemCourseOutlineListBinding
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.widget.NoScrollableRecyclerview
import com.alvevex.ytvip.widget.adapter.BaseQuickDBAdapter

/**
 * @describe:试听
 */
class AuditionNodeProvider(private var proxyClick: CourseDetailProxyClick) :
    BaseNodeProvider() {

    /**
     * The node adapter sends items of type 2 to this provider, so the value must not clash with
     * another provider registered on the same adapter.
     */
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.layout_rcv_course_detail_audition

    /**
     * Compared with each bound audition using ==, which calls equals, so a reloaded copy stays
     * highlighted only if equals treats it as the same audition.
     */
    private var selectedAudition: CourseDetailOutline.Outlines.Audition? = null

    /**
     * Only resets the field and does not notify the adapter, so the old highlight stays on screen
     * until the node is rebound.
     */
    fun cleanAuditionING(){
        selectedAudition = null
    }


    companion object {
        private fun onAuditionClicked(
            provider: AuditionNodeProvider,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The grid built in convert holds only Audition items, so this cast works for clicks
            // that come from that grid.
            val audition = adapter.data[position] as CourseDetailOutline.Outlines.Audition
            provider.selectedAudition = audition
            provider.proxyClick.audition25(audition)
            // The selection is stored before this refresh so that the rebind, which rebuilds every
            // grid, already sees the new highlight.
            provider.getAdapter()?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The node adapter routes only type-2 nodes here, and convert expects them to be
        // AuditionNode.
        val entity = item as AuditionNode
        val mAdapter =
            BaseQuickDBAdapter<CourseDetailOutline.Outlines.Audition, ItemCourseOutlineListBinding>(
                R.layout.item_course_outline_list,
                entity.auditions?.toMutableList(),
                { helper, audition, _ ->
                    helper.binding.audition = audition
                    // The duration label shows only when there is a video duration (setGone takes
                    // the visible flag here).
                    helper.setGone(R.id.tv_audio_duration, audition?.video?.duration != null)
                    // When video is null the text is null. Otherwise the duration is converted to
                    // Long before formatting.
                    helper.setText(
                        R.id.tv_audio_duration,
                        audition?.video?.let { video -> TimeUtil.getFriendlyMusicDuration(video.duration.toLong()) })
                    helper.binding.isAudition = audition == selectedAudition
                    if (audition == selectedAudition) {
                        ImageLoaderUtils.displayGif(
                            this@AuditionNodeProvider.context,
                            helper.getView<ImageView>(R.id.iv_audition_ing),
                            com.alvevex.ytvip.R.drawable.ic_white_living
                        )
                    }
                    val view = helper.getView<TextView>(R.id.tv_audio_title)
                    // A selected item takes priority over a learned one. Every branch sets both
                    // the colour and the compound drawables, so a recycled row never keeps the
                    // previous item's icon or colour.
                    if (audition == selectedAudition) {
                        view.setTextColor(
                            ContextCompat.getColor(
                                this@AuditionNodeProvider.context,
                                R.color.color_theme
                            )
                        )
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } else if (audition?.has_learned == true) {
                        val drawable: Drawable =
                            this@AuditionNodeProvider.context.resources.getDrawable(R.mipmap.icon_audition_has_learn)
                        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        view.compoundDrawablePadding = DisplayUtil.dip2px(4f)
                        view.setTextColor(
                            ContextCompat.getColor(
                                this@AuditionNodeProvider.context,
                                R.color.color_text
                            )
                        )
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        view.setTextColor(Color.parseColor("#0A0D0F"))
                    }
                }
            )
        val recyclerView: NoScrollableRecyclerview = helper.getView(R.id.rcv_audition_25)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // convert runs again whenever a reused holder is rebound, so without this check the
        // offsets would be added again on each bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // Odd adapter positions are the right column. For example, position 3 gives 3
                    // % 2 == 1 and an 8dp left gap, while position 2 gets 0. Every item gets a
                    // 12dp top gap.
                    outRect.left =
                        if (parent.getChildAdapterPosition(view) % 2 == 1) DensityUtil.dpToPx(
                            context,
                            8f
                        ) else 0
                    outRect.top = DensityUtil.dpToPx(context, 12f)
                }
            })
        }
        // The grid's adapter, and with it the click listener, is replaced on every bind.
        recyclerView.adapter = mAdapter
        // 子项功能点击
        mAdapter.setOnItemClickListener { adapter, view, i ->
            onAuditionClicked(
                this,
                adapter,
                view,
                i
            )
        }
        val constraintLayout = helper.getView<ConstraintLayout>(R.id.cl_parent)
        // When the node is expanded there is no gap below, so what follows sits directly under it.
        // When collapsed it gets an 8dp gap.
        if (constraintLayout.layoutParams is ViewGroup.MarginLayoutParams) {
            if (item.isExpanded) {
                (constraintLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            } else {
                (constraintLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    DensityUtil.dpToPx(context, 8f)
            }
        }
        if (item.isExpanded) {
            helper.setBackgroundResource(R.id.cl_parent, R.color.white)
        } else {
            helper.setBackgroundResource(R.id.cl_parent, R.drawable.shape_solid_white_bottom_r8)
        }
    }
}
