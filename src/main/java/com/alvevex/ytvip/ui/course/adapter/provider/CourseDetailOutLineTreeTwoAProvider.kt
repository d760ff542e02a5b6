/*
 * Binds a unit-level OutLineTwoNode into the lvl1 layout under view type 3: its title, the sort
 * text from indexZero(), a mold tag styled by MyUtils.setUnitUi and an expand arrow. The parent is
 * fetched from the adapter as an OutLineZeroNode on each bind. Expansion state and isLast together
 * choose the arrow icon, divider, bottom margin and background. A collapsed last unit closes the
 * card, while an expanded unit leaves it open for its child rows.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.OutLineZeroNode
import com.alvevex.ytvip.ui.course.adapter.CourseDetailOutLineTreeAdapterKT
import com.alvevex.ytvip.utils.MyUtils
import unnamed.toPx

/**
 * 单元结点
 */
open class CourseDetailOutLineTreeTwoAProvider(
    private val proxy: CourseDetailOutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val customListener: CourseDetailOutLineTreeAdapterKT.ICustomClickListener? = null,
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.item_course_outline25_lvl1
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item !is OutLineTwoNode) return
        val tsItem = item
        val csItem = tsItem.courseSectionNormal
        helper.setText(R.id.tv_group_title, csItem?.name)

        // sort
        helper.setText(R.id.tv_sort, tsItem.indexZero())

        // Hidden when mold is null or blank; setUnitUi still receives the value.
        helper.setGone(R.id.tv_stage_state, tsItem.courseSectionNormal?.mold.isNullOrBlank())

        MyUtils.setUnitUi(
            context,
            helper.getView(R.id.tv_stage_state),
            tsItem.courseSectionNormal?.mold
        )

        // The cast expects every unit bound here to sit under an OutLineZeroNode.
        val priItem = (getAdapter()?.findParentNode(item)?.let {
            getAdapter()?.getItem(it)
        } as OutLineZeroNode)
        val parent = helper.getView<LinearLayout>(R.id.ll_parent)

        (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Only a collapsed last unit gets the 12.toPx() margin; once expanded, its margin
            // drops to 0.
            if (!tsItem.isExpanded && tsItem.isLast) {
                bottomMargin = 12.toPx()
            } else {
                bottomMargin = 0
            }
        }

        // 是否有 小节
        helper.setGone(R.id.iv_arrow, (tsItem.childNode?.size ?: 0) == 0)
        // 展开
        if (tsItem.isExpanded) {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_up)
            // Expanded units keep the divider whatever their position.
            helper.setGone(R.id.line, false)
        } else {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_down)
            helper.setGone(R.id.line, tsItem.isLast)
        }

        if (priItem is OutLineZeroNode) {
            // Expanded units stay square and white; only a collapsed last unit takes the
            // rounded-bottom drawable.
            if (tsItem.isExpanded) {
                helper.setBackgroundResource(R.id.ll_parent, R.color.white)
            } else {
                if (tsItem.isLast) {
                    helper.setBackgroundResource(
                        R.id.ll_parent,
                        R.drawable.shape_solid_white_bottom_r8
                    )
                } else
                    helper.setBackgroundResource(R.id.ll_parent, R.color.white)

                parent.invalidate()
            }
        }
    }
}
