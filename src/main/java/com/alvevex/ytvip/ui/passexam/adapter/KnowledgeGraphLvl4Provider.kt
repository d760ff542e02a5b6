/*
 * Binds one row of the fourth tree tier. It passes only the entity and the last-sibling flags to
 * the layout. It sets no expanded state and no arrow listener, so these rows cannot toggle
 * children from here. Tapping the row sends the entity id to KnowledgeGraphRcvAdapter.viewDetail.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphLevel
import com.alvevex.ytvip.databinding.ItemKnowledgeGraphLvl4Binding

class KnowledgeGraphLvl4Provider(
    override val itemViewType: Int = KnowledgeGraphLevel.LVL4.value
) : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.item_knowledge_graph_lvl4

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Other node types, or views without a binding, return early with nothing bound.
        val node = item as? KnowledgeGraphNode ?: return
        val binding = DataBindingUtil.bind<ItemKnowledgeGraphLvl4Binding>(helper.itemView) ?: return
        // Whether this node and its parent are the last among their siblings
        val isLast = node.subIndex == node.subCount - 1
        // Example: subIndex 4 of subCount 5 gives true. A node without a parent reports false.
        val isParentLast = node.parent?.let { it.subIndex == it.subCount - 1 } ?: false

        binding.treeItem = node.entity
        binding.isLast = isLast
        binding.isParentLast = isParentLast

        // This is false unless the adapter is a KnowledgeGraphRcvAdapter whose onGoingKnowledgeId
        // equals this entity's id.
        binding.viewContent.onGoing = (getAdapter() as? KnowledgeGraphRcvAdapter)?.onGoingKnowledgeId == node.entity.id
        helper.itemView.setOnClickListener {
            (getAdapter() as? KnowledgeGraphRcvAdapter)
                ?.viewDetail((item as KnowledgeGraphNode).entity.id)
        }
    }
}
