/*
 * Binds each IModifyItem to its row and sets hasLine false only for the row at the last position
 * of data, so dividers separate rows but none is drawn after the final one.
 */
package com.alvevex.ytvip.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemModifyTaskBinding

class ModifyTaskAdapter : BaseQuickAdapter<IModifyItem, BaseDataBindingHolder<ItemModifyTaskBinding>>(R.layout.item_modify_task) {
    override fun convert(holder: BaseDataBindingHolder<ItemModifyTaskBinding>, item: IModifyItem) {
        holder.dataBinding?.item = item
        holder.dataBinding?.hasLine = holder.bindingAdapterPosition != data.size - 1
    }
}
