/*
 * Binds GiftProductItem rows into the same gift-course layout, with isOpen driving the arrow, the
 * title text and background, the key-point visibility, the bottom padding and the analytics
 * labels. Toggling isOpen and rebinding is left to the caller.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.GiftProductItem
import com.alvevex.ytvip.ui.course.adapter.CourseTagAdapter
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.FlexBoxManagerMaxLines
import unnamed.toPx

/**
 * Description:收到礼物的课程 适配器
 */
class GiftProductBranchAdapter(data: MutableList<GiftProductItem> = ArrayList()) : BaseQuickAdapter<GiftProductItem, BaseViewHolder>(
    R.layout.item_got_gift_course, data) {

    override fun convert(holder: BaseViewHolder, item: GiftProductItem) {
        val ivGiftOpenUp = holder.getView<ImageView>(R.id.iv_gift_open_up)
        val ivTitleBg = holder.getView<ImageView>(R.id.iv_title_bg)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val rcvCourseTips = holder.getView<RecyclerView>(R.id.rcv_course_tips)
        val tvProductPoint = holder.getView<TextView>(R.id.tv_product_point)
        val clContentPoint = holder.getView<ConstraintLayout>(R.id.cl_content_point)

        ivGiftOpenUp.setImageResource(if (item.isOpen) R.mipmap.arrow_gift_open_up else R.mipmap.arrow_gift_open_down)
        // position_content concatenates number then name, turning nulls into empty strings, so
        // name "B" with no number gives "B".
        SensorsDataUtil.setViewProperties(tvTitle, HashMap<String, String>().apply {
            put("\$element_content", if (item.isOpen) "重点内容收起" else "查看重点内容")
            put("position_content", "${item.number ?: ""}${item.name ?: ""}")
        })
        holder.setText(R.id.tv_course_title, item.name)
        ImageLoaderUtils.display(context, holder.getView<ImageView>(R.id.iv_course_cover), item.image)
        holder.setText(R.id.tv_course_sub_title, item.title)
        // Tags are re-created on each bind and limited to one line by FlexBoxManagerMaxLines.
        rcvCourseTips.run {
            layoutManager = FlexBoxManagerMaxLines(context, 1)
            adapter = CourseTagAdapter(item.tips)
        }
        // The key-point block needs non-empty content to show; tvProductPoint inside it then
        // appears only when open.
        clContentPoint.isVisible = item.content?.isNotEmpty() ?: false
        tvProductPoint.isVisible = item.isOpen
        tvTitle.text = if (item.isOpen) "重点内容" else "查看重点内容"
        ivTitleBg.setImageResource(if (item.isOpen) R.mipmap.icon_got_gift_open else R.mipmap.icon_got_gift_close)
        tvProductPoint.text = item.content
        // Open rows get a bottom padding of 12 through toPx and closed rows 10, while the other
        // sides keep their values.
        clContentPoint.setPadding(clContentPoint.paddingLeft, clContentPoint.paddingTop, clContentPoint.paddingRight, if (item.isOpen) 12.toPx() else 10.toPx())
    }

}
