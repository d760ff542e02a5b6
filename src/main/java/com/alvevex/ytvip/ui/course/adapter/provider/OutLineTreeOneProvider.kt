/*
 * Binds one first-level outline row in a node-tree adapter, styling it by whether the node has
 * children and whether it is expanded. The proxy supplies two things: the currently selected
 * section id, which drives the study-history marker, and the source scene, which decides whether
 * the question count appears. Each bind first sets the texts and visibility. It then sets a bottom
 * margin from the row's position and expansion state. Last, it sets the arrow icon and the
 * background.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import unnamed.toPx

open class OutLineTreeOneProvider(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_outline_one
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items that are not OutLineOneNode are skipped, so their views keep whatever a previous
        // bind left.
        if (item !is OutLineOneNode) return
        // A node with a non-empty childNode uses the title color. A node whose childNode is null
        // or empty uses the plain text color.
        helper.getViewOrNull<TextView>(R.id.tv_sort)?.apply {
            text = item.indexZero()
            setTextColor(
                ContextCompat.getColor(context, if (item.childNode?.isNotEmpty() == true) R.color.color_title else R.color.color_text))
        }
        helper.getViewOrNull<TextView>(R.id.tv_name)?.apply {
            text = item.courseSectionCombination?.name
            setTextColor(
                ContextCompat.getColor(context, if (item.childNode?.isNotEmpty() == true) R.color.color_title else R.color.color_text))
        }
        // The marker shows only when the combination contains the selected section id. A null
        // combination hides it.
        helper.getViewOrNull<ImageView>(R.id.iv_tag_study_history)?.let { iv ->
            if (item.courseSectionCombination?.hasCourseSection(proxy.getSelectCourseSectionId()) == true) iv.visible() else iv.gone()
        }
        // The disabled label shows only for an empty child list. A null childNode makes the check
        // false, so the label is hidden.
        helper.getViewOrNull<TextView>(R.id.tv_disable)?.let { iv ->
            (if (item.childNode?.isEmpty() == true) iv.visible() else iv.gone())
        }
        // The count line needs both the COURSE_PACKAGE scene and a non-null total. Otherwise it is
        // hidden.
        helper.getViewOrNull<TextView>(R.id.tv_desc)?.let { tv ->
            if (proxy.source() == SCENE.COURSE_PACKAGE && item.courseSectionCombination?.courseSectionsQuestionTotal != null) {
                tv.visible()
                tv.text = "共计${item.courseSectionCombination?.courseSectionsQuestionTotal}题"
            } else {
                tv.gone()
            }
        }
        val parentLayout = helper.getView<ConstraintLayout>(R.id.cl_parent)
        val layoutParams = parentLayout.layoutParams
        // The margin is changed only when the parent's params support margins.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // With 5 items, position 4 gives endPosition 5, which equals itemCount, so that row
            // takes the last-item margin. If there is no adapter, the comparison fails and the
            // expansion rule applies instead.
            val startPosition = helper.absoluteAdapterPosition
            val endPosition = startPosition + 1
            layoutParams.bottomMargin = if (endPosition == getAdapter()?.itemCount) { // Last item in the list.
                16.toPx()
            } else if (item.isExpanded) { // Expanded node, children follow directly.
                0
            } else {
                8.toPx()
            }
        }
        // The arrow and background are swapped together on each bind, so a recycled row never
        // mixes expanded and collapsed styling.
        if (item.isExpanded) {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_close)
            helper.setBackgroundResource(R.id.cl_parent, R.drawable.bg_25course_node_one_top)
        } else {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_open)
            helper.setBackgroundResource(R.id.cl_parent, R.drawable.bg_25course_node_one)
        }
    }

}
