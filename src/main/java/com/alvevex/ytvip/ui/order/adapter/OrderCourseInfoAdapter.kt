/*
 * Binds each CourseInfo to a row of view_order_item_layout. For deposit rows, the validity text
 * becomes a styled sentence with the day count in the warning colour, and the course-time view and
 * its divider are hidden. Other rows show expressTime as it is. The bottom line flag depends on
 * the row's position in data. A title with a tagId gets that drawable in front of the text.
 */
package com.alvevex.ytvip.ui.order.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.utils.MyUtils

class OrderCourseInfoAdapter : BaseQuickAdapter<CourseInfo, BaseViewHolder>(
    R.layout.view_order_item_layout, emptyList()
) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: CourseInfo?) {
        val isPayDeposit = item?.isDeposit == true
        // Deposit rows treat expressTime as a day count. For example, "7" renders as
        // "有效期：请于付款后7日内使用，逾期将自动退费", and only "7日内" takes color_warning_dark.
        if (isPayDeposit) {
            SpanUtils.with(helper.getView(R.id.tv_time))
                .append("有效期：")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text))
                .setFontSize(12, true)
                .append("请于付款后")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text))
                .setFontSize(12, true)
                .append("${item?.expressTime}日内")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_warning_dark))
                .setFontSize(12, true)
                .append("使用，逾期将自动退费")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text))
                .setFontSize(12, true)
                .create()
            helper.getView<View>(R.id.view_line).visibility = View.GONE
            helper.getView<View>(R.id.tv_course_time).visibility = View.GONE
        }else {
            helper.setText(R.id.tv_time, item?.expressTime)
            // These views are set back to VISIBLE here because a recycled holder may still be GONE
            // from an earlier deposit row.
            helper.getView<View>(R.id.view_line).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_course_time).visibility = View.VISIBLE
        }

        helper.setText(R.id.tv_course_time, item?.courseTime)
        // A single-item list always passes false. Otherwise, only the last position passes false:
        // with 3 items, positions 0 and 1 pass true and position 2 passes false.
        if (data.size <= 1) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, helper.absoluteAdapterPosition != data.size - 1)
        }

        val tv = helper.getView<TextView>(R.id.tv_title)
        if (item?.tagId == null) {
            helper.setText(R.id.tv_title, item?.title)
        } else {
            // tagId is used as a drawable resource id, and the tag is sized 45×19 dp. If the
            // drawable cannot be loaded, the title text is set to null rather than falling back to
            // the plain title.
            val drawable: Drawable? = helper.itemView.context.getDrawable(item.tagId!!)
            tv.text = if (drawable != null) MyUtils.packageTitleWithImgTag(
                drawable,
                item.title,
                SizeUtils.dp2px(45f),
                SizeUtils.dp2px(19f)
            ) else null
        }
    }
}
