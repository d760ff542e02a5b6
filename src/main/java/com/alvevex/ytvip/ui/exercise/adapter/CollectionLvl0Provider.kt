/*
 * Draws a top-level node of a collapsible collection tree for a node adapter, in one of two
 * layouts picked by detail. Each convert call drops anything that is not a CollectionNode,
 * collapses nodes that cannot expand, and passes the expand state and the LeafBean entity into the
 * generated binding. It then sets the icon and expand click on ivExpand. Expanding goes only
 * through ivExpand and the adapter's expandOrCollapse, which flips the same node.isExpanded this
 * method reads. A tap on the row goes to onClick with the entity.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.collection.LeafBean
import com.alvevex.ytvip.databinding.ItemCollectionLvl0Binding
import com.alvevex.ytvip.databinding.ItemCollectionLvl0DBinding

/**
 * @Description:    章
 */
class CollectionLvl0Provider(
    override val itemViewType: Int,
    val detail: Boolean,
    val onClick: (LeafBean<*>) -> Unit) : BaseNodeProvider() {
    /**
     * Fixed when the provider is built, so it must match the binding class that convert binds for
     * the same detail value.
     */
    override val layoutId = if (detail) R.layout.item_collection_lvl0_d else R.layout.item_collection_lvl0
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? CollectionNode<*> ?: return
        val canExpand = node.canExpand()
        // Keeps the stored state in step with the view, so a node with nothing to expand is never
        // drawn or kept as open.
        if (!canExpand) node.isExpanded = false
        val onExpandClick = View.OnClickListener {
            // Checks canExpand again and reads absoluteAdapterPosition only when tapped, because
            // rows above may have expanded or collapsed since binding and moved this row.
            if (node.canExpand()) getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
        }
        if (detail) {
            // A holder that is reused gets the binding already attached to its view, and the row
            // is left as it was if none is returned.
            val binding = DataBindingUtil.bind<ItemCollectionLvl0DBinding>(helper.itemView) ?: return
            binding.expand = node.isExpanded
            binding.leaf = node.entity as LeafBean<*>?
            binding.ivExpand.bindLvl0ExpandIcon(canExpand, node.isExpanded)
            binding.ivExpand.bindExpandClick(canExpand, onExpandClick)
        } else {
            val binding = DataBindingUtil.bind<ItemCollectionLvl0Binding>(helper.itemView) ?: return
            binding.expand = node.isExpanded
            binding.leaf = node.entity as LeafBean<*>?
            binding.ivExpand.bindLvl0ExpandIcon(canExpand, node.isExpanded)
            binding.ivExpand.bindExpandClick(canExpand, onExpandClick)
        }
        // This tap does not touch expansion, which only ivExpand handles.
        helper.itemView.setOnClickListener { onClick(node.entity as LeafBean<*>) }
    }
}
