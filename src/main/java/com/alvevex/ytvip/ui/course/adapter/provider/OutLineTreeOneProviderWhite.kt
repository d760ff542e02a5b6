/*
 * White-theme first-level outline row, bound through data binding. It sets the title, a themed
 * arrow and a question count. Its view type is 1 shifted left by the white theme's shift value.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.databinding.ItemOutlineOneWhiteBinding
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import unnamed.ArrowTheme
import unnamed.bindArrow

/**
 * 白色主题的provider
 */
class OutLineTreeOneProviderWhite(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int =(1 shl OutLineTreeAdapterKT.Theme.WHITE.shift),
    override val layoutId: Int = R.layout.item_outline_one_white
) : BaseNodeProvider() {
    /**
     * Nodes of other types are ignored.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is OutLineOneNode) {
            // If the item view cannot be bound as this binding, the row is left untouched.
            val binding = DataBindingUtil.bind<ItemOutlineOneWhiteBinding>(helper.itemView) ?: return

            // 设置章节标题
            binding.tvTitle.text = item.courseSectionCombination?.name

            // 设置展开/折叠状态
            binding.ivArrow.bindArrow(
                expand = item.isExpanded,
                theme = if (item.isExpanded) ArrowTheme.SOLID_HIGHLIGHT_LARGE else ArrowTheme.HOLLOW_HIGHLIGHT_LARGE
            )

            // 设置题目数量
            binding.tvCount.text = "共计${item.courseSectionCombination?.courseSectionsQuestionTotal ?: 0}题"
        }
    }

}
