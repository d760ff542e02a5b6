package com.alvevex.ytvip.widget.adapter

import android.widget.TextView
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeYearBean

/**
 * Exam years to pick one from; mSelect holds the picked year and a tap moves it.
 */
class SingleYearSelectAdapter(data: List<HomeYearBean.HomeYearItemBean>?) :
    BaseQuickAdapter<HomeYearBean.HomeYearItemBean, BaseViewHolder>(R.layout.item_bottom_select, data) {

    var mSelect: Int = 0

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener?.let { l ->
            OnItemClickListener { adapter, view, position ->
                getItem(position)?.year?.let { mSelect = it }
                notifyDataSetChanged()
                l.onItemClick(adapter, view, position)
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: HomeYearBean.HomeYearItemBean) {
        holder.getView<TextView>(R.id.tv_item).apply {
            text = item.text ?: item.year?.toString()
            isSelected = item.year != null && item.year == mSelect
        }
    }
}
