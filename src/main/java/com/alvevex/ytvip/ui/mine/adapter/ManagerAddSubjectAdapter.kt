/*
 * Shows a list of courses as selectable tiles. Tapping a tile flips its selected flag and rebinds
 * only that row. The bind then reads the flag to pick the background, the title color and whether
 * the check icon shows.
 */
package com.alvevex.ytvip.ui.mine.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.BusinessCourseBean

class ManagerAddSubjectAdapter(data: MutableList<BusinessCourseBean>?) :
    BaseQuickAdapter<BusinessCourseBean, BaseViewHolder>(R.layout.item_subject_add, data) {

    /**
     * 点击条目切换选中状态
     */
    init {
        setOnItemClickListener { _, _, position ->
            val item = data?.get(position)
            item?.let {
                it.isIs_selected = !it.isIs_selected
                // Rebinding just this position refreshes its styling without redrawing the rest of
                // the list.
                notifyItemChanged(position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BusinessCourseBean) {
        holder.setText(R.id.tv_title, item.b_course)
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
        // The check icon is visible only while the item is selected.
        holder.setGone(R.id.iv_year_select,!item.isIs_selected)
    }
}
