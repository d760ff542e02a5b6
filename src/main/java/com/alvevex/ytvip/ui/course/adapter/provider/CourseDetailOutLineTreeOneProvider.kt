/*
 * Binds second-level outline rows (OutLineOneNode), showing the node's index, its title, and an
 * arrow only when it has children. The row's bottom margin, divider and background depend on two
 * things: whether it is expanded and whether it is the last row of its group. The class is open
 * and takes the view type and layout through its constructor, so the same binding can be
 * registered with other values.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineZeroNode
import com.alvevex.ytvip.ui.course.adapter.CourseDetailOutLineTreeAdapterKT
import unnamed.toPx

open class CourseDetailOutLineTreeOneProvider(
    private val proxy: CourseDetailOutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_course_outline25_lvl1
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is OutLineOneNode) {
            helper.setText(R.id.tv_sort, item.indexZero())
            helper.setText(R.id.tv_group_title, item.courseSectionCombination?.name)
            helper.setGone(R.id.iv_arrow, (item.childNode?.size ?: 0) == 0)
            // The non-null cast requires every row to have an OutLineZeroNode parent in the
            // adapter. A missing parent or a parent of another type throws here.
            var parentNode =
                getAdapter()?.findParentNode(item)?.let { getAdapter()?.getItem(it) } as OutLineZeroNode

            val constraintLayout = helper.getView<LinearLayout>(R.id.ll_parent)
            if (constraintLayout.layoutParams is ViewGroup.MarginLayoutParams) {
                // Only a collapsed last row gets 12dp below it. An expanded last row gets 0,
                // because its children come next.
                if (!item.isExpanded && item.isLast) {
                    (constraintLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 12.toPx()
                } else {
                    (constraintLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                }
            }
            // An expanded row always shows the divider. A collapsed row shows it unless it is the
            // last one, because setGone hides the view when isLast is true.
            if (item.isExpanded) {
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_up)
                helper.setGone(R.id.line, false)
            } else {
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_down)
                helper.setGone(R.id.line, item.isLast)
            }

            if (parentNode is OutLineZeroNode) {
                // A collapsed last row uses shape_solid_white_bottom_r8, and every other row uses
                // plain white. invalidate then asks the row to redraw.
                if (item.isExpanded) {
                    helper.setBackgroundResource(R.id.ll_parent, R.color.white)
                } else {
                    if (item.isLast) {
                        helper.setBackgroundResource(
                            R.id.ll_parent,
                            R.drawable.shape_solid_white_bottom_r8
                        )
                    } else {
                        helper.setBackgroundResource(R.id.ll_parent, R.color.white)
                    }
                    constraintLayout.invalidate()
                }
            }
        }
    }

}
