/*
 * Draws a top-level node of the special-test outline in a white layout. A node is drawn only if it
 * is a CollectionNode whose entity is a SpecialTestLeafBean; anything else leaves the row unbound.
 * The title, the question count and an arrow come from the bean and node.isExpanded, with a solid
 * large arrow when expanded and a hollow one when collapsed. Tapping anywhere on the row toggles
 * expansion, with no canExpand check.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestKnowledgeQuestionsResponse
import com.alvevex.ytvip.databinding.ItemOutlineOneWhiteBinding
import unnamed.ArrowTheme
import unnamed.bindArrow

class CollectionLvl0ProviderWhite(
    override val itemViewType: Int) :
    BaseNodeProvider() {
    override val layoutId = R.layout.item_outline_one_white
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = (item as? CollectionNode<*>) ?: return
        val bean = (node.entity as? SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean) ?: return
        val onExpandClick = View.OnClickListener {
            // The position is read at tap time, so it stays right after earlier rows change.
            getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
        }
        val binding = DataBindingUtil.bind<ItemOutlineOneWhiteBinding>(helper.itemView) ?: return
        binding.tvTitle.text = bean.name
        binding.ivArrow.bindArrow(node.isExpanded, if (node.isExpanded) ArrowTheme.SOLID_HIGHLIGHT_LARGE
        else ArrowTheme.HOLLOW_HIGHLIGHT_LARGE)
        // With totalCnt 12 this shows "共计12题".
        binding.tvCount.text = "共计${bean.totalCnt}题"
        helper.itemView.setOnClickListener(onExpandClick)
    }
}
