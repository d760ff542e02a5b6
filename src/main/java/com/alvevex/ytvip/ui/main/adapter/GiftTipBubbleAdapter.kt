/*
 * Shows each string as a chat-like bubble; only the first row shows the avatar.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.widget.ImageView
import androidx.core.view.isInvisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.ytvip.R

class GiftTipBubbleAdapter(data: MutableList<String> = arrayListOf()) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_branch_tip, data) {


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RoundTextView>(R.id.tv_bubble).text = item
        // isInvisible keeps the avatar's space, so every bubble keeps the same indent.
        holder.getView<ImageView>(R.id.iv_avatar).isInvisible = holder.absoluteAdapterPosition != 0
    }

}
