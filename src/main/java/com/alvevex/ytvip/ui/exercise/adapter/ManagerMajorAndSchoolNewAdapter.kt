/*
 * Binds each CodeBean to a school row: its name, a full-time label only when is_full_time equals 1
 * (any other value shows part-time), its badge image, and a divider whose visibility depends on
 * position.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CodeBean

/**
 * @Description: 第一项不显示分割线
 */
class ManagerMajorAndSchoolNewAdapter(data: MutableList<CodeBean>): BaseQuickAdapter<CodeBean, BaseViewHolder>(R.layout.item_manager_school_content_new, data) {

    override fun convert(holder: BaseViewHolder, item: CodeBean) {
        // Visibility is set in both branches because rows are recycled, so a reused view never
        // keeps a hidden divider from position 0.
        holder.getView<View>(R.id.view_divide).visibility = if (holder.layoutPosition ==0) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_school_name, item.name)
        //显示全日制或非全日制
        holder.setText(R.id.tv_school_type, if(item.is_full_time ==1) "全日制" else "非全日制")

        val image: ImageView = holder.getView(R.id.iv_school_logo)
        ImageLoaderUtils.displayWithoutPlaceholder(context,image, item.badge)
    }
}
