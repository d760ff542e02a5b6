/*
 * Draws a second-level outline row that has no group, built on OutLineTreeTwoUnitProvider. The
 * parent's convert runs first, then this class rewrites the index label, the question-count line
 * and the arrow on the same holder.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT

/**
 * 目录树,Level1 无分组
 * id、后缀B
 */
open class OutLineTreeTwoUnitWithoutGroupProvider constructor(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 3,
    @LayoutRes override val layoutId: Int = R.layout.item_outline_tow_b,
) : OutLineTreeTwoUnitProvider(proxy, null, itemViewType, layoutId) {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        (item as? OutLineTwoNode)?.let {

            /**
             * 前面以数字排序
             */
            helper.getViewOrNull<TextView>(R.id.tv_sort)?.apply {
                // The index label is darker (color_title) only for a leaf node with no child
                // nodes; any node with children uses color_text.
                text = it.indexZero()
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (it.childNode.isNullOrEmpty()) R.color.color_title else R.color.color_text
                    )
                )
            }


            helper.getViewOrNull<TextView>(R.id.tv_desc)?.apply {
                if (proxy.source() == SCENE.COURSE_PACKAGE) {
                    // Inside this let, it is the question total, not the node. A null total hides
                    // the line.
                    it.courseSectionNormal?.courseSectionsQuestionTotal?.let {
                        visible()
                        text = "共计${it}题"
                    } ?: gone()
                } else {
                    gone()
                }
            }

            // Expanded nodes show the close icon and collapsed nodes the open icon, so the icon
            // names the action a tap will take.
            if (it.isExpanded) {
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_close)
            } else {
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_open)
            }
        }
    }
}
