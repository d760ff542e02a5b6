/*
 * Shows gift product rows whose expanded or collapsed look comes entirely from item.isOpen. That
 * flag picks the arrow, the title text and background, whether the key-point text shows, the
 * bottom padding and the analytics labels. The adapter never changes isOpen, so the caller must
 * flip it and rebind the row.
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
import com.alvevex.ytvip.bean.FisherGiftBean
import com.alvevex.ytvip.ui.course.adapter.CourseTagAdapter
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.FlexBoxManagerMaxLines
import unnamed.toPx

class GiftProductAdapter(data: MutableList<FisherGiftBean.YearProductsBean.ProductsBean> = ArrayList()) : BaseQuickAdapter<FisherGiftBean.YearProductsBean.ProductsBean, BaseViewHolder>(
    R.layout.item_got_gift_course, data) {

    override fun convert(holder: BaseViewHolder, item: FisherGiftBean.YearProductsBean.ProductsBean) {
        val ivGiftOpenUp = holder.getView<ImageView>(R.id.iv_gift_open_up)
        val ivTitleBg = holder.getView<ImageView>(R.id.iv_title_bg)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val rcvCourseTips = holder.getView<RecyclerView>(R.id.rcv_course_tips)
        val tvProductPoint = holder.getView<TextView>(R.id.tv_product_point)
        val clContentPoint = holder.getView<ConstraintLayout>(R.id.cl_content_point)

        ivGiftOpenUp.setImageResource(
            if (item.isOpen) R.mipmap.arrow_gift_open_up else R.mipmap.arrow_gift_open_down)

        // The labels describe what a tap would do in the current state; position_content joins
        // number and name with nulls as empty, so number "1" and name "A" give "1A".
        SensorsDataUtil.setViewProperties(tvTitle, HashMap<String, String>().apply {
            put("\$element_content", if (item.isOpen) "重点内容收起" else "查看重点内容")
            put("position_content", "${item.number ?: ""}${item.name ?: ""}")
        })
        holder.setText(R.id.tv_course_title, item.name)
        ImageLoaderUtils.display(context, holder.getView<ImageView>(R.id.iv_course_cover), item.image)
        holder.setText(R.id.tv_course_sub_title, item.title)
        // A new layout manager and tag adapter are made on every bind, showing at most one line of
        // tags.
        rcvCourseTips.run {
            layoutManager = FlexBoxManagerMaxLines(context, 1)
            adapter = CourseTagAdapter(item.tips)
        }

        // The key-point block is hidden when content is null or empty, whatever isOpen says.
        clContentPoint.isVisible = item.content?.isNotEmpty() ?: false
        tvProductPoint.isVisible = item.isOpen

        tvTitle.text = if (item.isOpen) "重点内容" else "查看重点内容"
        ivTitleBg.setImageResource(if (item.isOpen) R.mipmap.icon_got_gift_open else R.mipmap.icon_got_gift_close)
        tvProductPoint.text = item.content
        // Only the bottom padding changes: 12 when open and 10 when closed, both through toPx.
        clContentPoint.setPadding(clContentPoint.paddingLeft, clContentPoint.paddingTop, clContentPoint.paddingRight, if (item.isOpen) 12.toPx() else 10.toPx())
    }

}
