/*
 * Binds each SeniorDetailBean.Resource to an item_senior_ziliao row in a BaseQuickAdapter list.
 * The row shows a file-type icon chosen from file_type_code, the resource's name as the title and
 * its sub_name as the description.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.SeniorDetailBean

/**
 *  资料适配器
 */
class SeniorZiliaoAdapter(resId : Int = R.layout.item_senior_ziliao)
    : BaseQuickAdapter<SeniorDetailBean.Resource, BaseViewHolder>(resId) {

    // 1 = pdf, 2 = image, anything else clears the icon
    private fun fileTypeIcon(fileTypeCode: Int?): Int = when (fileTypeCode) {
        1 -> R.mipmap.icon_senior_pdf
        2 -> R.mipmap.icon_senior_img
        else -> 0
    }

    override fun convert(holder: BaseViewHolder, item: SeniorDetailBean.Resource) {
        // A null or unknown code also reaches the else branch, so a recycled row never keeps the
        // previous item's icon.
        holder.getView<ImageView>(R.id.iv_file_type).setImageResource(fileTypeIcon(item.file_type_code))
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_file_des, item.sub_name)
    }

}
