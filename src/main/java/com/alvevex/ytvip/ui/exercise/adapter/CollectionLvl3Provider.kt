/*
 * Binds third-level collection rows in the detail or plain layout, as `detail` selects. Each row's
 * first and last flags, and whether it ends its level-0 block, go to the data-binding variables,
 * and the block end also sets the bottom padding. Tapping anywhere on the row passes its LeafBean
 * to onClick.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.collection.LeafBean
import com.alvevex.ytvip.databinding.ItemCollectionLvl3Binding
import com.alvevex.ytvip.databinding.ItemCollectionLvl3DBinding

class CollectionLvl3Provider(
    override val itemViewType: Int,
    val detail: Boolean,
    val onClick: (LeafBean<*>) -> Unit,
) : BaseNodeProvider() {

    override val layoutId: Int
        get() = if (detail) R.layout.item_collection_lvl3_d else R.layout.item_collection_lvl3

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The entity must be a LeafBean<*>, because the casts below throw for any other type.
        val node = item as? CollectionNode<*> ?: return
        val isFirst = node.subIndex == 0
        val isLast = node.subIndex == node.subCount - 1
        // 是否为所在0级区块的最后一项
        val isLastInLvl0Block = node.isLastInLvl0Block()
        // Top padding is always 0 here, and only the last row of a level-0 block gets 8dp below
        // it.
        val paddingBottom = if (!isLastInLvl0Block) 0 else SizeUtils.dp2px(8f)

        if (detail) {
            val binding: ItemCollectionLvl3DBinding =
                DataBindingUtil.bind(helper.itemView) ?: return
            binding.leaf = node.entity as LeafBean<*>
            binding.isFirst = isFirst
            binding.isLast = isLast
            binding.isTailEnd = isLastInLvl0Block
            binding.flItem.setPadding(
                binding.flItem.paddingLeft,
                0,
                binding.flItem.paddingRight,
                paddingBottom
            )
        } else {
            val binding: ItemCollectionLvl3Binding =
                DataBindingUtil.bind(helper.itemView) ?: return
            binding.leaf = node.entity as LeafBean<*>
            binding.isFirst = isFirst
            binding.isLast = isLast
            binding.isTailEnd = isLastInLvl0Block
            binding.flItem.setPadding(
                binding.flItem.paddingLeft,
                0,
                binding.flItem.paddingRight,
                paddingBottom
            )
        }

        // This is set after the branch, so it is skipped when bind returns null, and unlike the
        // level-two rows, the whole row is clickable.
        helper.itemView.setOnClickListener {
            onClick(node.entity as LeafBean<*>)
        }
    }
}
