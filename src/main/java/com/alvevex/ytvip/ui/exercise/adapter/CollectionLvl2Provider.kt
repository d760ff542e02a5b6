/*
 * Binds second-level collection rows in a node-tree adapter, using the detail or plain layout as
 * `detail` selects and filling either binding with the same values. For each CollectionNode it
 * works out first and last flags from subIndex and subCount, and whether its parent is last among
 * its own siblings. These flags feed the data-binding variables and the vertical padding. Clicks
 * on the title or right-hand text pass the node's LeafBean to onClick, and the expand icon asks
 * the owning adapter to expand or collapse the row.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.collection.LeafBean
import com.alvevex.ytvip.databinding.ItemCollectionLvl2Binding
import com.alvevex.ytvip.databinding.ItemCollectionLvl2DBinding

class CollectionLvl2Provider(
    override val itemViewType: Int,
    val detail: Boolean,
    val onClick: (LeafBean<*>) -> Unit,
) : BaseNodeProvider() {

    /**
     * Must match the binding class chosen in convert: the _d layout pairs with
     * ItemCollectionLvl2DBinding, the other with ItemCollectionLvl2Binding.
     */
    override val layoutId: Int
        get() = if (detail) R.layout.item_collection_lvl2_d else R.layout.item_collection_lvl2


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items that are not a CollectionNode are skipped, and its entity is later cast to
        // LeafBean<*>, which throws for any other type.
        val node = item as? CollectionNode<*> ?: return
        val isFirst = node.subIndex == 0
        // With subCount 3, only subIndex 2 is last and only subIndex 0 is first.
        val isLast = node.subIndex == node.subCount - 1
        // This is false when the parent is missing or is not a CollectionNode, so such rows never
        // get the extra bottom padding.
        val isParentLast = (node.parent as? CollectionNode<*>)?.let { parent ->
            parent.subIndex == parent.subCount - 1
        } ?: false
        if (detail) {
            val binding: ItemCollectionLvl2DBinding =
                DataBindingUtil.bind(helper.itemView) ?: return
            binding.expand = node.isExpanded
            binding.hasChildLevel = node.canExpand()
            binding.leaf = node.entity as LeafBean<*>
            binding.isLast = isLast
            binding.isParentLast = isParentLast
            binding.ivExpand.bindGrayExpandIcon(
                node.canExpand(),
                node.isExpanded
            )

            // 根据展开和最后一层级别，设置不同的内边距
            val paddingTop = if (isFirst) 0 else SizeUtils.dp2px(8f)
            // For example, a collapsed last child of a last parent gets 10dp, while the same row
            // expanded gets 0 because its own children follow it.
            val paddingBottom = if (node.canExpand() && node.isExpanded) {
                0 // 有子项目且展开时不需要padding
            } else if (isLast && isParentLast) {
                SizeUtils.dp2px(10f) // 自身和父节点都是最后一个时
            } else {
                0 // 其他情况不需要padding
            }
            binding.flItem.setPadding(
                binding.flItem.paddingLeft,
                paddingTop,
                binding.flItem.paddingRight,
                paddingBottom
            )

            // Clears any whole-row listener left on a recycled view, so that only the title, the
            // right text and the expand icon respond.
            helper.itemView.setOnClickListener(null)
            binding.tvTitle.setOnClickListener {
                onClick(node.entity as LeafBean<*>)
            }
            binding.tvRight.setOnClickListener {
                onClick(node.entity as LeafBean<*>)
            }
            binding.ivExpand.bindExpandClick(node.canExpand()) {
                // absoluteAdapterPosition is read at click time, so the toggle targets the row's
                // current position even after rows above it expand or collapse.
                getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
            }
        } else {
            val binding: ItemCollectionLvl2Binding =
                DataBindingUtil.bind(helper.itemView) ?: return
            binding.expand = node.isExpanded
            binding.hasChildLevel = node.canExpand()
            binding.leaf = node.entity as LeafBean<*>
            binding.isLast = isLast
            binding.isParentLast = isParentLast
            binding.ivExpand.bindGrayExpandIcon(
                node.canExpand(),
                node.isExpanded
            )

            // 根据展开和最后一层级别，设置不同的内边距
            val paddingTop = if (isFirst) 0 else SizeUtils.dp2px(8f)
            val paddingBottom = if (node.canExpand() && node.isExpanded) {
                0 // 有子项目且展开时不需要padding
            } else if (isLast && isParentLast) {
                SizeUtils.dp2px(10f) // 自身和父节点都是最后一个时
            } else {
                0 // 其他情况不需要padding
            }
            binding.flItem.setPadding(
                binding.flItem.paddingLeft,
                paddingTop,
                binding.flItem.paddingRight,
                paddingBottom
            )

            helper.itemView.setOnClickListener(null)
            binding.tvTitle.setOnClickListener {
                onClick(node.entity as LeafBean<*>)
            }
            binding.tvRight.setOnClickListener {
                onClick(node.entity as LeafBean<*>)
            }
            binding.ivExpand.bindExpandClick(node.canExpand()) {
                getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition)
            }
        }
    }
}
