/*
 * Draws a white-theme second-level outline row with no group through data binding. It shows the
 * section name, a themed arrow, the question count and a divider line, all driven by the node's
 * expanded state.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.databinding.ItemOutlineOneWhiteBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import unnamed.ArrowTheme
import unnamed.bindArrow

/**
 * 目录树,Level1 无分组
 * 白色主题
 */
class OutLineTreeTwoUnitWithoutGroupProviderWhite constructor(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 3 shl OutLineTreeAdapterKT.Theme.WHITE.shift,
    @LayoutRes
    override val layoutId: Int = R.layout.item_outline_one_white,
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? OutLineTwoNode)?.let {
            // If no binding is produced for the item view, the row is left unbound.
            val binding = DataBindingUtil.bind<ItemOutlineOneWhiteBinding>(helper.itemView)
                ?: return
            binding.tvTitle.text = it.courseSectionNormal?.name

            binding.ivArrow.bindArrow(
                it.isExpanded,
                theme = if (it.isExpanded) ArrowTheme.SOLID_HIGHLIGHT_LARGE else ArrowTheme.HOLLOW_HIGHLIGHT_LARGE
            )

            binding.tvCount.text = "共计${it.courseSectionNormal?.courseSectionsQuestionTotal}题"

            // The divider is hidden while the node is collapsed and shown once it expands.
            binding.viewLine.setGone(!it.isExpanded)
        }
    }
}
