/*
 * Binds one row of the third tree tier, in the same way as the second-tier provider but with the
 * lvl3 layout. The node supplies its expanded state, entity and sibling position. The arrow
 * toggles expansion through the base adapter, and the row tap goes through
 * KnowledgeGraphRcvAdapter.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphLevel
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl3Binding

class KnowledgeGraphLvl3Provider(
    override val itemViewType: Int = KnowledgeGraphLevel.LVL3.value
) : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.item_knowledge_graph_lvl3

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The row stays untouched when the item is some other node type or the view has no
        // binding.
        val node = item as? KnowledgeGraphNode ?: return
        val binding = DataBindingUtil.bind<ItemKnowledgeGraphLvl3Binding>(helper.itemView) ?: return
        // Whether this node and its parent are the last among their siblings
        val isLast = node.subIndex == node.subCount - 1
        // For example, a parent with subIndex 0 and subCount 1 is last. A missing parent yields
        // false.
        val isParentLast = node.parent?.let { it.subIndex == it.subCount - 1 } ?: false

        binding.expand = node.isExpanded
        binding.treeItem = node.entity
        binding.isLast = isLast
        binding.isParentLast = isParentLast
        binding.viewContent.ivExpand.setOnClickListener {
            // This looks up the holder's current absolute position when clicked, not the position
            // it had when bound.
            getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
        }

        // The ongoing marker needs both a KnowledgeGraphRcvAdapter and an id equal to its
        // onGoingKnowledgeId.
        binding.viewContent.onGoing = (getAdapter() as? KnowledgeGraphRcvAdapter)?.onGoingKnowledgeId == node.entity.id
        // The listener is reassigned on each bind, so a recycled view opens the id of the node it
        // now shows.
        helper.itemView.setOnClickListener {
            (getAdapter() as? KnowledgeGraphRcvAdapter)
                ?.viewDetail((item as KnowledgeGraphNode).entity.id)
        }
    }
}
