/*
 * Single-choice list of reasons: tapping a row clears every selection, marks that row, reports it
 * through callBack and redraws the list.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.GiveUpItemBean
import com.alvevex.ytvip.utils.ICallBack1

//放弃原因
class GiveUpReasonAdapter(data: MutableList<GiveUpItemBean>, var callBack: ICallBack1<GiveUpItemBean>) : BaseQuickAdapter<GiveUpItemBean, BaseViewHolder>(R.layout.item_give_up_reason, data) {

    /**
     * Bold title and the selected icon both follow isSelect.
     */
    override fun convert(holder: BaseViewHolder, item: GiveUpItemBean) {
        holder.setText(R.id.tv_title, item.title)
        //选中时标题字体加粗
        holder.getView<TextView>(R.id.tv_title).setTypeface(null, if (item.isSelect) Typeface.BOLD else Typeface.NORMAL)
        //选中
        holder.getView<ImageView>(R.id.iv_select).setImageResource(if (item.isSelect) R.mipmap.icon_give_up_select else R.mipmap.icon_give_up_not_select)
        // The listener is set again on each bind, so it always captures the item now in this row.
        holder.itemView.setOnClickListener {
            for (giveUpItemBean in data) {
                giveUpItemBean.isSelect = false
            }
            item.isSelect = true
            callBack.todo(item)
            // A full refresh is needed because the row that was selected before may be anywhere in
            // the list and must redraw as unselected.
            notifyDataSetChanged()
        }
    }

}
