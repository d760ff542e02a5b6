/*
 * Binds an OutLineThreeNode into the lvl3 layout under view type 4, showing only its name. Each
 * bind walks up two levels through the adapter, to the OutLineTwoNode parent and then the
 * OutLineOneNode grandparent. A row ends the whole outline only when it and both ancestors are
 * last. That triple condition hides the divider, while the bottom margin and rounded drawable also
 * require the row to be collapsed.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.ui.course.adapter.CourseDetailOutLineTreeAdapterKT
import unnamed.toPx

class CourseDetailOutLineTreeThreeProvider(
    private val proxy: CourseDetailOutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val customListener: CourseDetailOutLineTreeAdapterKT.ICustomClickListener? = null,
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.item_course_outline25_lvl3
) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item !is OutLineThreeNode) return
        val secItem = (getAdapter()?.findParentNode(item)?.let {
            getAdapter()?.getItem(it)
        } as OutLineTwoNode)
        // Uses the parent resolved just above to find the grandparent; the cast expects an
        // OutLineOneNode there.
        val firItem = (getAdapter()?.findParentNode(secItem)?.let {
            getAdapter()?.getItem(it)
        } as OutLineOneNode)

        val parent = helper.getView<FrameLayout>(R.id.fl_parent)

        helper.setText(R.id.tv_name, item.courseSection?.name)

        // Unlike the margin and background below, the divider ignores isExpanded.
        helper.setGone(R.id.line, item.isLast && secItem.isLast && firItem.isLast)

        (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // For example, a row that is last at all three levels gets margin 0 while expanded and
            // 12.toPx() once collapsed.
            if (!item.isExpanded && item.isLast && secItem.isLast && firItem.isLast) {
                bottomMargin = 12.toPx()
            } else {
                bottomMargin = 0
            }
        }

        if (secItem is OutLineTwoNode) {
            // Rounded bottom corners only when collapsed and last in the whole outline; expanded
            // rows stay square because their children continue the card.
            if (item.isExpanded) {
                helper.setBackgroundResource(R.id.fl_parent, R.color.white)
            } else if (item.isLast && secItem.isLast && firItem.isLast) {
                helper.setBackgroundResource(R.id.fl_parent, R.drawable.shape_solid_white_bottom_r8)
            } else {
                helper.setBackgroundResource(R.id.fl_parent, R.color.white)
            }
        }
    }
}
