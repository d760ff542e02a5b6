package com.alvevex.ytvip.widget.adapter

import android.widget.TextView
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeYearBean

/**
 * Majors to pick one from; mSelect holds the picked major's id and a tap moves it.
 */
class SingleMajorSelectAdapter(data: List<HomeYearBean.MajorBean>?) :
    BaseQuickAdapter<HomeYearBean.MajorBean, BaseViewHolder>(R.layout.item_bottom_select, data) {

    var mSelect: Int = 0

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener?.let { l ->
            OnItemClickListener { adapter, view, position ->
                getItem(position)?.id?.let { mSelect = it }
                notifyDataSetChanged()
                l.onItemClick(adapter, view, position)
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: HomeYearBean.MajorBean) {
        holder.getView<TextView>(R.id.tv_item).apply {
            text = item.name
            isSelected = item.id != null && item.id == mSelect
        }
    }
}
