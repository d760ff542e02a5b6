/*
 * Lists selectable items with name, formatted price, and an icon and background that follow
 * isSelected. A click makes the tapped item the only selected entry and passes it to callBack. It
 * then redraws every row and reports the click to the Sensors analytics helper.
 */
package com.alvevex.ytvip.ui.order.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckOrderBean.DetailBean
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.parseCashSpec

class UserRightAdapter(data: MutableList<DetailBean.ChangXueItemBean>,
    var callBack: ICallBack1<DetailBean.ChangXueItemBean>) : BaseQuickAdapter<DetailBean.ChangXueItemBean, BaseViewHolder>(
    R.layout.item_new_user_right, data
) {

    override fun convert(holder: BaseViewHolder, item: DetailBean.ChangXueItemBean) {
        holder.run {
            setText(R.id.tv_title, item.name)
            setText(
                R.id.tv_price,
                "￥${parseCashSpec(item.price.toString())}"
            )
            getView<ImageView>(R.id.iv_select).setImageResource(if (item.isSelected) R.mipmap.ic_confirm_agree else R.mipmap.ic_confirm_no_agree)
            getView<ConstraintLayout>(R.id.cl_content).setBackgroundResource(if (item.isSelected) R.drawable.shape_solid_f6faff_r8 else R.drawable.shape_solid_f6f6f8_r8)
        }
        holder.itemView.setOnClickListener {
            // Clearing every flag first leaves the tapped item as the only selected one. callBack
            // runs before the redraw, and the flags are already updated when it does.
            data.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            callBack.todo(item)
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
