/*
 * Binds the top-level stage row of the outline tree, showing the stage name and an arrow that is
 * hidden when the stage has no children. The row's shape follows isExpanded. When collapsed, it is
 * a fully rounded card with a 12 bottom margin and no divider. When expanded, it has no margin,
 * shows the divider and rounds only its top corners, so the rows beneath it continue the card.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineZeroNode
import com.alvevex.ytvip.ui.course.adapter.CourseDetailOutLineTreeAdapterKT
import unnamed.toPx

/**
 * 顶级 zero
 */

class CourseDetailOutLineTreeZeroProvider(
    private val packageInfoProxy: CourseDetailOutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_course_outline25_lvl0,
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Other node types are not bound here.
        if (item !is OutLineZeroNode){
            return
        }
        val zeroNode = item
        helper.setText(R.id.tv_stage_name, zeroNode.outline?.stageName).setGone(
            R.id.iv_arrow,
            (item.childNode?.size ?: 0) == 0
        )
        val cl_parent = helper.getView<LinearLayout>(R.id.cl_parent)
        if (cl_parent.layoutParams is MarginLayoutParams) {
            val layoutParams =
                cl_parent.layoutParams as MarginLayoutParams
            // Both cases are assigned, so a reused view never keeps the margin from its previous
            // state.
            layoutParams.bottomMargin = if (zeroNode.isExpanded) 0 else 12.toPx()
        }
        if (zeroNode.isExpanded) {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_close)
            helper.setGone(R.id.line, false)
            helper.setBackgroundResource(R.id.cl_parent, R.drawable.shape_solid_white_top_r8)
        } else {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_open)
            helper.setGone(R.id.line, true)
            helper.setBackgroundResource(R.id.cl_parent, R.drawable.shape_solid_white_r8)
        }
    }
}
