/*
 * Binds a small-kitchen task row in the outline tree. After the base three-level binding it fills
 * the title, the "来源：" source line, a status tag and an optional type tag from the node's task
 * bean, and passes row taps to the optional click listener. Rows that are not task nodes, or that
 * have no task bean, keep only the base binding.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutlineThreeTaskNode
import com.alvevex.ytvip.bean.course2024.passexam.PassTestSmallKitchenTaskStatus
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT

class OutLineTreeThreeTaskSmallKitchenProvider(
    proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val clickListener: OutLineTreeAdapterKT.ICustomClickListener? = null,
    override val itemViewType: Int = 491,
    override val layoutId: Int = R.layout.item_outline_three_task_small_kitchen
) : OutLineTreeBaseThreeProvider(proxy, itemViewType = itemViewType, layoutId = layoutId) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        if (item !is OutlineThreeTaskNode) return
        val bean = item.smallKitchenTask ?: return
        helper.itemView.setOnClickListener {
            clickListener?.clickItem(item)
        }
        helper.setText(R.id.tv_title, bean.taskContent)

        helper.setText(R.id.tv_source, "来源：" + bean.sourceName)

        // The status tag shows only when the status equals finished; any other value, including
        // null, hides it.
        helper.setGone(R.id.tv_status, bean.status != PassTestSmallKitchenTaskStatus.finished)

        // The type tag is hidden when the type name is null or empty, but its text is still set
        // either way.
        helper.setGone(R.id.tv_type_name, bean.typeName.isNullOrEmpty())
        helper.setText(R.id.tv_type_name, bean.typeName)
    }
}
