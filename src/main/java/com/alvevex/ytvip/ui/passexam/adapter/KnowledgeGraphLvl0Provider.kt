/*
 * Binds a top-level knowledge graph node to its row inside a node-based multi-type adapter. It
 * shows the expand state, the entity, the display number and whether the row is the ongoing item.
 * The expand icon folds or unfolds the node through the adapter, and tapping the row asks a
 * KnowledgeGraphRcvAdapter to open that entity's detail.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphLevel
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl0Binding

/**
 * 一级目录
 */
class KnowledgeGraphLvl0Provider(private val viewType: Int = KnowledgeGraphLevel.LVL0.value) :
    BaseNodeProvider() {

    private val layoutResId = R.layout.item_knowledge_graph_lvl0

    override val itemViewType: Int get() = viewType

    override val layoutId: Int get() = layoutResId

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items that are not KnowledgeGraphNode, or views without a data binding, are left
        // unbound.
        val node = item as? KnowledgeGraphNode ?: return
        val binding = DataBindingUtil.bind<ItemKnowledgeGraphLvl0Binding>(helper.itemView)
            ?: return
        binding.ivExpand.setOnClickListener {
            // The position is read when the icon is tapped, not at bind time, because expanding
            // other nodes moves rows after this one was bound.
            getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
        }
        binding.expand = node.isExpanded
        binding.treeItem = node.entity
        binding.displayNumber = node.displayNumber
        val onGoingKnowledgeId = (getAdapter() as? KnowledgeGraphRcvAdapter)?.onGoingKnowledgeId
        // With any other adapter type, the ongoing id is null, so this row is highlighted only
        // inside a KnowledgeGraphRcvAdapter.
        binding.onGoing = onGoingKnowledgeId == node.entity.id
        helper.itemView.setOnClickListener {
            (getAdapter() as? KnowledgeGraphRcvAdapter)
                ?.viewDetail((item as KnowledgeGraphNode).entity.id)
        }
    }
}
