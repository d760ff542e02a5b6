/*
 * Binds the second-level rows of the outline tree, each showing a section name, a tag view, a
 * numbered label and an expand arrow. How a row looks depends on its parent OutLineOneNode, which
 * is found through the adapter. The parent's index gives the label prefix. The parent's isLast
 * flag, together with the node's own isLast and isExpanded, decides whether this row closes the
 * card with a bottom margin, rounded bottom corners and a hidden divider. All view state is set
 * again on each convert call.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.ui.course.adapter.CourseDetailOutLineTreeAdapterKT
import com.alvevex.ytvip.utils.MyUtils
import unnamed.toPx

/**
 * Two级
 */

class CourseDetailOutLineTreeTwoProvider(private val packageInfoProxy: CourseDetailOutLineTreeAdapterKT.ICoursePackageInfoProxy ,
                                         private val customClickListener: CourseDetailOutLineTreeAdapterKT.ICustomClickListener? = null,
                                         override val itemViewType: Int = 2,
                                         override val layoutId: Int = R.layout.item_course_outline25_lvl2) : BaseNodeProvider() {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Rows of any other node type are left as they are.
        if (item !is OutLineTwoNode){
            return
        }
        val node = item
        helper.setText(R.id.tv_name, item.courseSectionNormal?.name)
        // The parent is looked up by its adapter position. Its index and isLast are used below for
        // the label, margin, divider and background.
        val pNode = getAdapter()?.findParentNode(item)?.let { getAdapter()?.getItem(it) } as OutLineOneNode
        val parentLayout = helper.getView<FrameLayout>(R.id.fl_parent)
        // 展示标签
        helper.setGone(R.id.rv_section_tag,node.courseSectionNormal?.mold.isNullOrBlank())
        MyUtils.setUnitUi(context, helper.getView(R.id.rv_section_tag)
            , node.courseSectionNormal?.mold)
        if (parentLayout.layoutParams is MarginLayoutParams) {
            // Only a collapsed row that is the last child of the last parent gets the 12 margin.
            // Every other case sets it back to 0, so a reused view does not keep a margin from an
            // earlier row.
            if (!node.isExpanded && node.isLast && pNode.isLast) {
                val layoutParams: MarginLayoutParams =
                    parentLayout.layoutParams as MarginLayoutParams
                layoutParams.bottomMargin = (12.toPx())
            } else {
                val layoutParams: MarginLayoutParams =
                    parentLayout.layoutParams as MarginLayoutParams
                layoutParams.bottomMargin = 0
            }
        }
        // Both indexes are zero-based, so parent index 0 and node index 2 give the label "1.3".
        helper.setText(R.id.tv_joint, "${pNode.index?.plus(1)}.${node.index?.plus(1)}")
        helper.setGone(R.id.iv_bg, !item.isFirst)
        // The arrow is hidden when the child list is null or empty, since there is nothing to
        // expand.
        helper.setGone(R.id.iv_arrow, (node.childNode?.size ?: 0) == 0)
        if (node.isExpanded) {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_up)
            helper.setGone(R.id.line, false)
        } else {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_down)
            helper.setGone(R.id.line, node.isLast && pNode.isLast)
        }
        if (node.isExpanded) {
            helper.setBackgroundResource(R.id.fl_parent, R.color.white)
        } else {
            // This repeats the condition from the margin step, so the bottom-rounded shape appears
            // only on the same row that gets the 12 margin.
            if (node.isLast && pNode.isLast) {
                helper.setBackgroundResource(R.id.fl_parent, R.drawable.shape_solid_white_bottom_r8)
            } else {
                helper.setBackgroundResource(R.id.fl_parent, R.color.white)
            }
            parentLayout.invalidate()
        }
    }
}
