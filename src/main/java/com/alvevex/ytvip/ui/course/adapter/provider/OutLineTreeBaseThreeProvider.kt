/*
 * Binds outline tree rows for a node-based RecyclerView adapter, choosing backgrounds, margins,
 * padding and fade_bg visibility from the item's type and from its parent and grandparent nodes.
 * convert first tags ll_content with the item, then looks up the parent and grandparent through
 * the adapter. It then branches on whether the parent is an OutLineTwoNode or an OutLineOneNode,
 * whether the item itself is an OutLineTwoNode, or none of these. Rounded full, top or bottom
 * white shapes are picked so that consecutive rows read as one grouped card. Because view holders
 * are reused, each branch sets shown and hidden states explicitly, and a final step adds bottom
 * margin to the adapter's last row.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.OutlineStageNode
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT

import unnamed.toPx

/**
 * Provider for the given view type and layout, which default to
 * item_outline_three_recorded_classes. The click listener may be null, and subclasses can override
 * getFirstPadding to change the top padding of an index-0 row.
 */
open class OutLineTreeBaseThreeProvider(
    private val coursePackageInfoProxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val customClickListener: OutLineTreeAdapterKT.ICustomClickListener? = null,
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.item_outline_three_recorded_classes
) : BaseNodeProvider() {

    /**
     * Pixel sizes from toPx, computed once per instance: smallSpacing separates rows inside a
     * group, and largeSpacing marks group edges and side insets.
     */
    private val smallSpacing = 8.toPx()
    private val largeSpacing = 16.toPx()

    /**
     * Called by the delayed highlight reset, so a view that was detached before the delay ran
     * keeps its current background.
     */
    private fun setBackgroundIfAttached(contentView: LinearLayout, backgroundResId: Int) {
        if (!contentView.isAttachedToWindow) {
            return
        }
        contentView.setBackgroundResource(backgroundResId)
    }

    protected open fun getFirstPadding(): Int = largeSpacing

    /**
     * The tag is set before any early return so the delayed highlight callback can later check
     * whether this view still shows the same item.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.getViewOrNull<LinearLayout>(R.id.ll_content)?.setTag(R.id.ll_content, item)
        if (item !is OutLineNode) {
            return
        }
        val viewOrNull = helper.getViewOrNull<ConstraintLayout>(R.id.cl_parent)
        // Rows without cl_parent or without margin params keep their inflated look, because every
        // later branch casts cl_parent's params to MarginLayoutParams.
        if (viewOrNull == null || viewOrNull.layoutParams !is ViewGroup.MarginLayoutParams) {
            return
        }

        //父节点
        val parentNode = getAdapter()?.findParentNode(item)?.takeIf { it >= 0 }?.let {
            getAdapter()?.getItem(it) as? BaseNode
        }
        // The grandparent is resolved the same way as the parent, and a negative findParentNode
        // result counts as no parent, so it is null for top-level items and their direct children.
        val parentNode2 = parentNode?.let {
            getAdapter()?.findParentNode(it)?.takeIf { it >= 0 }?.let {
                getAdapter()?.getItem(it) as? BaseNode
            }
        }

        // Rows under an OutLineTwoNode get the card inset by largeSpacing on both sides, and a top
        // margin only on the first row of a top-level or stage section.
        if (parentNode is OutLineTwoNode) {
            val cardMarginLp = helper.getView<CardView>(R.id.card).layoutParams as ViewGroup.MarginLayoutParams
            cardMarginLp.rightMargin = largeSpacing
            cardMarginLp.leftMargin = largeSpacing
            //item头部
            val isFirstSection = item.isFirst && (parentNode2 == null || parentNode2 is OutlineStageNode)
            cardMarginLp.topMargin = if(isFirstSection)largeSpacing else 0
            val ll_content: LinearLayout = helper.getView(R.id.ll_content)
            val isThreeLevel = item is OutLineThreeNode

            // An OutLineThreeNode whose courseSection lacks enableBg == true and whose article is
            // null gets the f6f6f8 fill, and every other row gets f6faff. For example, enableBg
            // null with article null gives f6f6f8, while a non-null article gives f6faff.
            val backgroundResId = if (isThreeLevel) {
                (item as OutLineThreeNode).courseSection.let {
                    if (it?.enableBg != true && item.article == null) {
                        R.drawable.shape_solid_f6f6f8_r8
                    } else {
                        R.drawable.shape_solid_f6faff_r8
                    }
                }
            } else {
                R.drawable.shape_solid_f6faff_r8
            }
            when {
                isThreeLevel -> {
                    val targetNode = item as OutLineThreeNode
                    val courseSection = targetNode.courseSection
                    // Only three-level rows touch the update-status icon, passing setGone whether
                    // courseSection.weekUpdateBean is true.
                    helper.getViewOrNull<ImageView>(R.id.iv_update_status)?.let {
                        setGone(
                            it,
                            courseSection?.weekUpdateBean == true
                        )
                    }
                }
            }
            // A highlighted row first shows the theme-stroked variant of its fill, then reverts to
            // backgroundResId after highlightTime milliseconds, or immediately when highlightTime
            // is null.
            if(item.highlight == true){
                ll_content.setBackgroundResource(if(isThreeLevel) {
                    val targetNode = item as OutLineThreeNode
                    val courseSection = targetNode.courseSection
                    if (courseSection?.enableBg != true && item.article == null) {
                        R.drawable.shape_solid_f6f6f8_r8_stoken_theme
                    } else {
                        R.drawable.shape_solid_f6faff_r8_stoken_theme
                    }
                } else {
                    R.drawable.shape_solid_f6faff_r8_stoken_theme
                })
                ll_content.postDelayed(Runnable{
                    // This identity check against the tag skips the reset if the holder was
                    // rebound to another item before the delay ran, so the newer item's background
                    // survives.
                    if (ll_content.getTag(R.id.ll_content) === item) {
                        setBackgroundIfAttached(ll_content, backgroundResId)
                    }
                }, item.highlightTime?:0)
            } else {
                ll_content.setBackgroundResource(backgroundResId)
            }
            // 计算 padding（仅控制 cl_parent 内部）
            val bottomPadding = if (item.isLast) {
                // A last row gets largeSpacing bottom padding when its section ends here. That is
                // the case when the grandparent is absent or a stage node, or when it is an
                // OutLineOneNode and both parent and grandparent are last. Every other row gets
                // smallSpacing.
                val isLastSection = parentNode2 == null || parentNode2 is OutlineStageNode || (parentNode2 is OutLineOneNode && parentNode.isLast && parentNode2.isLast)
                if (isLastSection) largeSpacing else smallSpacing
            } else {
                smallSpacing
            }
            viewOrNull.setPadding(0, 0, 0, bottomPadding)

            // 计算 margin（控制整个 item 之间间距）
            val targetLayoutParams = if (isThreeLevel) {
                (viewOrNull.parent as ViewGroup).layoutParams as ViewGroup.MarginLayoutParams
            } else {
                viewOrNull.layoutParams as ViewGroup.MarginLayoutParams
            }
            // The gap after a group is smallSpacing when a top-level item is last, or when both
            // the item and its parent are last; otherwise the rows touch.
            targetLayoutParams.bottomMargin = when {
                (parentNode2 == null && item.isLast) -> smallSpacing
                (parentNode2 != null && item.isLast && parentNode.isLast) -> smallSpacing
                else -> 0
            }
            // At section level, count 1 gets all corners rounded, the first row gets the top
            // corners, the last row gets the bottom corners and middle rows get plain white.
            // fade_bg shows only on the single or first row.
            val backgroundResource = if (parentNode2 == null || parentNode2 is OutlineStageNode) {
                when {
                    item.count == 1 -> {
                        helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                            visible(it)
                        }
                        R.drawable.shape_solid_white_r16
                    }
                    item.isFirst -> {
                        helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                            visible(it)
                        }
                        R.drawable.shape_solid_white_top_r16
                    }
                    else -> {
                        if(item.isLast) {
                            helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                                gone(it)
                            }
                            R.drawable.shape_solid_white_bottom_r16
                        } else {
                            helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                                gone(it)
                            }
                            R.color.white
                        }
                    }
                }
            } else {
                // Deeper rows never start a card, and only the last child of a last parent closes
                // it with bottom corners.
                helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                    gone(it)
                }
                if(item.isLast && parentNode.isLast){
                    R.drawable.shape_solid_white_bottom_r16
                }else{
                    R.color.white
                }
            }
            viewOrNull.setBackgroundResource(backgroundResource)
        } else if (parentNode is OutLineOneNode) {
            // The card view may be absent in this layout, so insets are applied only when it
            // exists.
            val cardMarginLp = helper.getViewOrNull<CardView>(R.id.card)?.layoutParams as ViewGroup.MarginLayoutParams?
            cardMarginLp?.let {
                it.rightMargin = largeSpacing
                it.leftMargin = largeSpacing
            }
            // A sole child with no children of its own ends its group with smallSpacing. Otherwise
            // only a collapsed last row gets smallSpacing, and an expanded one keeps 0 so its
            // children continue the card.
            if(parentNode.childNode?.size == 1 && item.childNode?.isEmpty() == true){
                val marginLp =
                    helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
                marginLp.bottomMargin = smallSpacing
            }else{
                if(item.isLast && !item.isExpanded){
                    (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = smallSpacing
                }else{
                    (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                }

            }

            when {
                parentNode.childNode?.size == 1  && item.childNode?.isEmpty() == true -> {
                    helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                        visible(it)
                    }
                    viewOrNull.setBackgroundResource(R.drawable.shape_solid_white_r16)
                }
                item.isFirst -> {
                    helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                        visible(it)
                    }
                    viewOrNull.setBackgroundResource(R.drawable.shape_solid_white_top_r16)
                }
                item.isLast -> {
                    helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                        gone(it)
                    }
                    viewOrNull.setBackgroundResource(
                        if (item.isExpanded && item.childNode?.isEmpty() == false) {
                            R.color.white
                        } else {
                            R.drawable.shape_solid_white_bottom_r16
                        }
                    )
                }
                else -> {
                    helper.getViewOrNull<View>(R.id.fade_bg)?.let {
                        gone(it)
                    }
                    viewOrNull.setBackgroundResource(R.color.white)
                }
            }
        } else if (item is OutLineTwoNode) {
            // With no matching parent type, an expanded OutLineTwoNode with children uses the
            // top-only background and no margin, so its children attach below it. A collapsed or
            // childless one gets the full background and smallSpacing.
            if (item.isExpanded && item.childNode?.isEmpty() == false) {
                viewOrNull.setBackgroundResource(R.drawable.bg_25course_node_one_top)
                (viewOrNull.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            } else {
                viewOrNull.setBackgroundResource(R.drawable.bg_25course_node_one)
                (viewOrNull.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = smallSpacing
            }


        } else {
            // In the fallback case, content is flat f6faff, the parent is transparent and the card
            // has no side insets.
            val ll_content: LinearLayout? = helper.getViewOrNull(R.id.ll_content)
            ll_content?.setBackgroundResource(R.drawable.shape_solid_f6faff_r8)
            helper.setBackgroundResource(R.id.cl_parent,R.color.transparent)
            val cardMarginLp = helper.getViewOrNull<CardView>(R.id.card)?.layoutParams as ViewGroup.MarginLayoutParams?
            cardMarginLp?.let {
                it.leftMargin = 0
                it.rightMargin = 0
            }
            // 特殊处理三级模块：
            // - 第一项顶部有额外间距
            // - 最后一项底部有额外间距
            // - 根据是否有父节点调整间距
            if(item.index !=null && item.index==0){
                viewOrNull.setPadding(0, getFirstPadding(), 0,when{
                    parentNode == null -> smallSpacing
                    item.isLast -> largeSpacing
                    else -> smallSpacing
                })
            }else{
                viewOrNull.setPadding(0, 0, 0, when {
                    parentNode == null -> smallSpacing
                    item.isLast -> largeSpacing
                    else -> smallSpacing
                })
            }

            (viewOrNull.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        }

        // absoluteAdapterPosition plus one equals itemCount only for the final row. There, a row
        // with a non-stage parent gets an extra 16.toPx() bottom margin: on cl_parent for plain
        // OutLineNode rows, and on its container for two- and three-level rows.
        val pos = helper.absoluteAdapterPosition + 1
        if (getAdapter() != null && pos == getAdapter()!!.itemCount) {
            if(parentNode!=null && parentNode !is OutlineStageNode){
                if (item !is OutLineTwoNode && item !is OutLineThreeNode) {
                    val lastLp = viewOrNull.layoutParams as ViewGroup.MarginLayoutParams?
                    lastLp?.bottomMargin = 16.toPx()
                } else {
                    val morefoot =
                        (viewOrNull.parent as ViewGroup?)?.layoutParams as ViewGroup.MarginLayoutParams?
                    morefoot?.bottomMargin = 16.toPx()
                }
            }
        }
        val card: View? = helper.getViewOrNull<CardView>(R.id.card)
        // Reassigning the same params makes the card request layout, so the margins changed in
        // place above take effect.
        card?.layoutParams = helper.getViewOrNull<CardView>(R.id.card)?.layoutParams
    }
}
