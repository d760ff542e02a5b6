/*
 * Lists school entries with a divider, a name, a full-time label and a logo. The divider is hidden
 * on the first row.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CodeBean

class ManagerMajorAndSchoolAdapter(data: MutableList<CodeBean>) :
    BaseQuickAdapter<CodeBean, BaseViewHolder>(R.layout.item_manager_school_content, data) {
    override fun convert(holder: BaseViewHolder, item: CodeBean) {
        val position = holder.layoutPosition
        // The check uses layoutPosition, so only the row currently at position 0 loses its
        // divider.
        holder.getView<View>(R.id.view_divide).visibility = if (position == 0) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_school_name, item.name)
        holder.setText(
            R.id.tv_school_type,
            if (item.is_full_time == 1) "全日制" else "非全日制"
        )

        val ivSchoolLogo = holder.getView<ImageView>(R.id.iv_school_logo)
        // The badge is loaded with no placeholder image.
        ImageLoaderUtils.displayWithoutPlaceholder(context, ivSchoolLogo, item.badge)

    }
}
