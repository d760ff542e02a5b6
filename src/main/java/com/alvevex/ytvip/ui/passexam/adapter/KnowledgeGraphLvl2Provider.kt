/*
 * Binds one row of the second tree tier by casting the item to KnowledgeGraphNode and binding its
 * layout. It passes the expanded state, the entity and last-sibling flags to the layout. It also
 * wires the arrow icon and the whole row back to the adapter.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphLevel
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl2Binding

class KnowledgeGraphLvl2Provider(
    override val itemViewType: Int = KnowledgeGraphLevel.LVL2.value
) : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.item_knowledge_graph_lvl2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items that are not KnowledgeGraphNode are left unbound, as is a view with no binding.
        val node = item as? KnowledgeGraphNode ?: return
        val binding = DataBindingUtil.bind<ItemKnowledgeGraphLvl2Binding>(helper.itemView) ?: return
        // Whether this node and its parent are the last among their siblings
        val isLast = node.subIndex == node.subCount - 1
        // For example, subIndex 2 with subCount 3 counts as last. A node without a parent gets
        // false.
        val isParentLast = node.parent?.let { it.subIndex == it.subCount - 1 } ?: false

        binding.expand = node.isExpanded
        binding.treeItem = node.entity
        binding.isLast = isLast
        binding.isParentLast = isParentLast
        binding.viewContent.ivExpand.setOnClickListener {
            // The position is read at click time, so it stays correct after earlier rows expand or
            // collapse.
            getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
        }
        // If the adapter is not a KnowledgeGraphRcvAdapter, the left side is null and this row's
        // id is compared with null.
        binding.viewContent.onGoing = (getAdapter() as? KnowledgeGraphRcvAdapter)?.onGoingKnowledgeId == node.entity.id
        // Views are recycled, so the listener is set again on every bind to capture the current
        // item.
        helper.itemView.setOnClickListener {
            (getAdapter() as? KnowledgeGraphRcvAdapter)
                ?.viewDetail((item as KnowledgeGraphNode).entity.id)
        }
    }
}
