/*
 * Binds a third-level OutLineThreeNode into the lvl2 layout under view type 5, showing its name, a
 * numbered label and a status tag. The parent OutLineTwoNode is fetched from the adapter on every
 * bind. The item's and the parent's isLast flags together decide whether this row closes the card.
 * Only the last section of the last unit hides the divider, takes a 12.toPx() bottom margin and
 * gets the rounded-bottom drawable.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.ui.course.adapter.CourseDetailOutLineTreeAdapterKT
import com.alvevex.ytvip.utils.MyUtils
import unnamed.toPx

class CourseDetailOutLineTreeThreeAProvider(
    private val proxy: CourseDetailOutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val customListener: CourseDetailOutLineTreeAdapterKT.ICustomClickListener? = null,
    override val itemViewType: Int = 5,
    override val layoutId: Int = R.layout.item_course_outline25_lvl2
) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item !is OutLineThreeNode) return
        val parent = helper.getView<FrameLayout>(R.id.fl_parent)
        // Resolves the parent position with findParentNode, then fetches that node; the cast
        // expects every OutLineThreeNode bound here to sit under an OutLineTwoNode.
        val secItem = (getAdapter()?.findParentNode(item)?.let {
            getAdapter()?.getItem(it)
        } as OutLineTwoNode)

        val firstIv = item.isFirst

        // Only the first section in a unit shows the background image.
        helper.setGone(R.id.iv_bg, !firstIv)
        helper.setGone(R.id.iv_arrow, true)
        helper.setGone(R.id.line, item.isLast && secItem.isLast)

        // section name
        helper.setText(
            R.id.tv_name,
            item.courseSection?.name
        )
        // Both indices are zero-based, so unit index 0 and section index 2 give the label "1.3".
        helper.setText(
            R.id.tv_joint,
            "${(secItem.index?.plus(1))}." + "${(item.index?.plus(1))}"
        )

        // Hidden when natureStatus is null or blank; setSectionUi still receives the value either
        // way.
        helper.setGone(R.id.rv_section_tag, item.courseSection?.natureStatus.isNullOrBlank())

        MyUtils.setSectionUi(
            context,
            helper.getView(R.id.rv_section_tag),
            item.courseSection?.natureStatus
        )

        (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            if (item.isLast && secItem.isLast) {
                bottomMargin = 12.toPx()
            } else {
                bottomMargin = 0
            }
        }

        if (secItem is OutLineTwoNode) {
            if (item.isLast && secItem.isLast) {
                helper.setBackgroundResource(
                    R.id.fl_parent,
                    R.drawable.shape_solid_white_bottom_r8
                )
            } else
                helper.setBackgroundResource(R.id.fl_parent, R.color.white)

            parent.invalidate()
        }
    }
}
