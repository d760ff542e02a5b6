/*
 * Shows school options as tiles styled from each item's selected flag, with the same background,
 * title color and check icon as the course tiles. Nothing here changes that flag, so whatever
 * toggles it must rebind the row before the new styling appears.
 */
package com.alvevex.ytvip.ui.mine.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CustomBean

class RecommendSchoolAdapter(data: MutableList<CustomBean>?) :
    BaseQuickAdapter<CustomBean, BaseViewHolder>(R.layout.item_school_add, data) {

    /**
     * The selected flag is read once per bind: a selected item gets the blue outlined background,
     * color_theme text and a visible check icon.
     */
    override fun convert(holder: BaseViewHolder, item: CustomBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.setBackgroundResource(
            R.id.cl_content, if (item.isIs_selected) {
                R.drawable.shape_hollow_blue_solid_light_blue_r8
            } else {
                R.drawable.shape_solid_bg_r8
            }
        )
        holder.setTextColor(
            R.id.tv_title, ContextCompat.getColor(
                context, if (item.isIs_selected) {
                    R.color.color_theme
                } else {
                    R.color.color_title
                }
            )
        )
        // The check icon is hidden unless the item is selected.
        holder.setGone(R.id.iv_year_select,!item.isIs_selected)
    }
}
