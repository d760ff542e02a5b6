/*
 * Binds a top-level category row of the course outline tree. The title is either the plain
 * category name or, when is_switch is true, the name followed by a smaller note in a different
 * font and colour, built with SpanUtils. The arrow is hidden when the node has no children. The
 * arrow icon, bottom margin and background all follow the node's expanded state.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CategoryNode
import com.alvevex.ytvip.utils.DensityUtil

/**
 * @describe: 一级列表
 */
class CategoryNodeProvider:BaseNodeProvider() {

    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_course_outline25_lvl0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val node = item as CategoryNode
        val textView = helper.getView<TextView>(R.id.tv_stage_name)
        // 是否显示灰色分割线
        helper.setGone(R.id.line, true)
        // A null category or a null is_switch falls through to the plain-name branch.
        if (node.category?.is_switch == true){
            val category_name = node.category?.category_name
            if (category_name != null) {
                SpanUtils.with(textView)
                    .append(category_name)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_title))
                    .setFontSize(15,true)
                    .append("  ")
                    .append("（购课后切换学习）")
                    .setFontFamily("fonts/harmonyos_sans_sc_medium.TTF")
                    .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
                    .setFontSize(12,true)
                    .create()
            }
        }else{
            textView.text = node.category?.category_name
        }
        // A null child list counts as zero children, so the arrow is hidden.
        helper.setGone(R.id.iv_arrow,(node.childNode?.size ?: 0) == 0)

        val constraintLayout = helper.getView<LinearLayout>(R.id.cl_parent)
        // A collapsed row gets an 8dp gap before the next category. An expanded one has none, so
        // its children follow directly.
        if (item.isExpanded) {
            (constraintLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        }else{
            (constraintLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = DensityUtil.dpToPx(context,8f)
        }

        // The arrow icon and the background drawable are switched together, so both always match
        // the expansion state.
        if (item.isExpanded){
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_close)
            helper.setBackgroundResource(R.id.cl_parent, R.drawable.shape_solid_white_top_r8)
        }else{
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_open)
            helper.setBackgroundResource(R.id.cl_parent, R.drawable.shape_solid_white_r8)
        }

    }

}
