/*
 * Binds a second-level knowledge graph node to its row, which adds first and last flags to the
 * expand state, the entity and the ongoing flag. The flags come from the node's place among its
 * siblings. The expand icon sits inside the nested viewContent binding and folds or unfolds the
 * node through the adapter. Tapping the row opens the entity's detail through
 * KnowledgeGraphRcvAdapter.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphLevel
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl1Binding

/**
 * 二级目录
 */
class KnowledgeGraphLvl1Provider(private val viewType: Int = KnowledgeGraphLevel.LVL1.value) :
    BaseNodeProvider() {

    private val layoutResId = R.layout.item_knowledge_graph_lvl1

    override val itemViewType: Int get() = viewType

    override val layoutId: Int get() = layoutResId

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? KnowledgeGraphNode ?: return
        val binding = DataBindingUtil.bind<ItemKnowledgeGraphLvl1Binding>(helper.itemView)
            ?: return
        // With subCount 3, index 0 is first and index 2 is last; with subCount 1, index 0 is both.
        val isFirst = node.subIndex == 0
        val isLast = node.subIndex == node.subCount - 1
        binding.expand = node.isExpanded
        binding.treeItem = node.entity
        binding.isFirst = isFirst
        binding.isLast = isLast
        // The expand icon and the ongoing flag belong to the included viewContent layout, not to
        // the row's own binding.
        binding.viewContent.ivExpand.setOnClickListener {
            // The position is read when the icon is tapped, because expanding nodes shifts the
            // rows below them.
            getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
        }
        // False unless the adapter is a KnowledgeGraphRcvAdapter whose ongoing id matches this
        // entity.
        binding.viewContent.onGoing =
            (getAdapter() as? KnowledgeGraphRcvAdapter)?.onGoingKnowledgeId == node.entity.id
        helper.itemView.setOnClickListener {
            (getAdapter() as? KnowledgeGraphRcvAdapter)
                ?.viewDetail((item as KnowledgeGraphNode).entity.id)
        }
    }
}
