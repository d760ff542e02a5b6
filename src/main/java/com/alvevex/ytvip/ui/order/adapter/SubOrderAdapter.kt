/*
 * Binds each SubOrderBean to its data-binding item view. The ivAdd view is hidden on the last row,
 * so it shows only between consecutive sub-orders.
 */
package com.alvevex.ytvip.ui.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.SubOrderBean
import com.alvevex.ytvip.databinding.ItemDetailSubOrderBinding

class SubOrderAdapter : BaseQuickAdapter<SubOrderBean, BaseDataBindingHolder<ItemDetailSubOrderBinding>>(
    R.layout.item_detail_sub_order
) {

    override fun convert(holder: BaseDataBindingHolder<ItemDetailSubOrderBinding>, item: SubOrderBean) {
        holder.dataBinding?.let {
            it.item = item
            // With 3 items, only position 2 hides ivAdd.
            val isLastItem = (holder.absoluteAdapterPosition == data.size - 1)
            it.ivAdd.visibility = if (isLastItem) View.GONE else View.VISIBLE
        }
    }
}
