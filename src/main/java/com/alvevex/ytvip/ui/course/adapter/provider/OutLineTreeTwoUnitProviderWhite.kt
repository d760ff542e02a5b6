/*
 * Binds a second-level outline node in the white theme through data binding. The row shows the
 * title, an arrow whose theme follows the expanded state, a question count and a divider.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.databinding.ItemOutlineTowUnitWhiteBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT.ICoursePackageInfoProxy
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT.Theme

import unnamed.ArrowTheme
import unnamed.bindArrow

/**
 * The view type is 2 shifted left by Theme.WHITE.shift, for example 32 for a shift of 4.
 */
class OutLineTreeTwoUnitProviderWhite(
    private val coursePackageProxy: ICoursePackageInfoProxy,
    override val itemViewType: Int = 2.shl(Theme.WHITE.shift),
    override val layoutId: Int = R.layout.item_outline_tow_unit_white)
    : BaseNodeProvider(){

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item !is OutLineTwoNode) return

        // A view that is not a data-binding layout gives null, and the row is then left unbound.
        val binding = DataBindingUtil.bind<ItemOutlineTowUnitWhiteBinding>(helper.itemView) ?: return

        binding.tvTitle.text = item.courseSectionNormal?.name
        val hollowArrowLargeTheme = if(item.isExpanded) ArrowTheme.SOLID_HIGHLIGHT_SMALL else ArrowTheme.HOLLOW_HIGHLIGHT_SMALL
        binding.ivArrow.bindArrow(item.isExpanded, hollowArrowLargeTheme)

        // A missing question total shows up as 0 in the count.
        binding.tvCount.text = "共计${item.courseSectionNormal?.courseSectionsQuestionTotal ?: 0}题"
        // The divider is shown only while the node is expanded.
        binding.viewLine.setGone(!item.isExpanded)
    }
}
