/*
 * Draws a second-level node of the collection tree with the same flow as the top-level provider,
 * in a layout picked by detail. It also passes isFirst and isLast, worked out from the node's
 * place among its siblings, so the layout can treat the first and last children differently. A
 * node that cannot expand is forced collapsed before binding. Expansion is toggled only through
 * ivExpand, which checks canExpand again when tapped. A tap on the row sends the LeafBean entity
 * to onClick.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.collection.LeafBean
import com.alvevex.ytvip.databinding.ItemCollectionLvl1Binding
import com.alvevex.ytvip.databinding.ItemCollectionLvl1DBinding

/**
 * @Description:    节
 */
class CollectionLvl1Provider(
    override val itemViewType: Int,
    val detail: Boolean,
    val onClick: (LeafBean<*>) -> Unit) :
    BaseNodeProvider() {
    override val layoutId = if (detail) R.layout.item_collection_lvl1_d else R.layout.item_collection_lvl1
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? CollectionNode<*> ?: return
        // With subCount 3, subIndex 0 is first and 2 is last; a single child with subCount 1 is
        // both.
        val isFirst = node.subIndex == 0
        val isLast = node.subIndex == node.subCount - 1
        val canExpand = node.canExpand()
        // Collapses nodes with nothing under them, so the binding and the adapter agree.
        if (!canExpand) node.isExpanded = false
        val onExpandClick = View.OnClickListener {
            if (node.canExpand()) getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
        }
        if (detail) {
            val binding = DataBindingUtil.bind<ItemCollectionLvl1DBinding>(helper.itemView) ?: return
            binding.expand = node.isExpanded
            binding.leaf = node.entity as LeafBean<*>?
            binding.isFirst = isFirst
            binding.isLast = isLast
            // Uses the gray icon helper, unlike the icon used at the top level.
            binding.ivExpand.bindGrayExpandIcon(canExpand, node.isExpanded)
            binding.ivExpand.bindExpandClick(canExpand, onExpandClick)
        } else {
            val binding = DataBindingUtil.bind<ItemCollectionLvl1Binding>(helper.itemView) ?: return
            binding.expand = node.isExpanded
            binding.leaf = node.entity as LeafBean<*>?
            binding.isFirst = isFirst
            binding.isLast = isLast
            binding.ivExpand.bindGrayExpandIcon(canExpand, node.isExpanded)
            binding.ivExpand.bindExpandClick(canExpand, onExpandClick)
        }
        // A tap on the row opens the leaf, while ivExpand alone expands it.
        helper.itemView.setOnClickListener { onClick(node.entity as LeafBean<*>) }
    }
}
