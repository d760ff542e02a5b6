/*
 * Draws a second-level node of the special-test outline in a white layout. Nodes whose entity is
 * not a SpecialTestLeafBean are skipped. The title and count come from the bean, and a small
 * arrow, solid or hollow, follows node.isExpanded. The same flag drives viewLine through setGone.
 * The whole row toggles expansion through the adapter, using the position read at tap time.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestKnowledgeQuestionsResponse
import com.alvevex.ytvip.databinding.ItemOutlineTowUnitWhiteBinding
import com.alvevex.ytvip.ui.binding.setGone
import unnamed.ArrowTheme
import unnamed.bindArrow

class CollectionLvl1ProviderWhite(
    override val itemViewType: Int) :
    BaseNodeProvider() {
    override val layoutId = R.layout.item_outline_tow_unit_white
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = (item as? CollectionNode<*>) ?: return
        val bean = (node.entity as? SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean) ?: return
        val onExpandClick = View.OnClickListener {
            getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
        }
        val binding = DataBindingUtil.bind<ItemOutlineTowUnitWhiteBinding>(helper.itemView) ?: return
        binding.tvTitle.text = bean.name
        binding.ivArrow.bindArrow(node.isExpanded, if (node.isExpanded) ArrowTheme.SOLID_HIGHLIGHT_SMALL
        else ArrowTheme.HOLLOW_HIGHLIGHT_SMALL)
        binding.tvCount.text = "共计${bean.totalCnt}题"
        // Gets true when collapsed, so the line's visibility always tracks the arrow's state.
        binding.viewLine.setGone(!node.isExpanded)
        helper.itemView.setOnClickListener(onExpandClick)
    }
}
