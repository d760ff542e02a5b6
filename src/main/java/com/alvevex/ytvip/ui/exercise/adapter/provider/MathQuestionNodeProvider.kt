/*
 * Binds a third-level node that carries a list of pages. Each bind builds a three-column grid of
 * page buttons inside the row and sends a tapped page's id to proxyClick.goVideoDetai. It then
 * sets the row's margin and bottom corners from its second-level parent and from that parent's
 * parent. Both ancestors are found by position through the hosting node adapter.
 */
package com.alvevex.ytvip.ui.exercise.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.MathThreeNode
import com.alvevex.ytvip.bean.MathTwoNode
import com.alvevex.ytvip.bean.Page
import com.alvevex.ytvip.databinding.ItemMathQuestionSelectBinding
import com.alvevex.ytvip.ui.exercise.activity.MathVideoProxyClick
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.widget.NoScrollableRecyclerview
import com.alvevex.ytvip.widget.adapter.BaseQuickDBAdapter

class MathQuestionNodeProvider(private var proxyClick: MathVideoProxyClick) : BaseNodeProvider() {
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.layout_rcv_math_question

    /**
     * Reads the tapped entry from the inner adapter's data at position i, treats it as a Page and
     * forwards its page_id.
     */
    private fun openPageDetail(provider: MathQuestionNodeProvider, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        provider.proxyClick.goVideoDetai((adapter.data[i] as Page).page_id)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val threeNode = item as MathThreeNode
        // A negative parent index is turned into null instead of being passed to getItem.
        val parentNode = getAdapter()?.findParentNode(item)?.takeIf { it >= 0 }?.let { getAdapter()?.getItem(it) }
        val twoNode = (parentNode as MathTwoNode)
        val grandNode = getAdapter()?.findParentNode(twoNode)?.let {
            getAdapter()?.getItem(it)
        }
        // A new grid adapter is created on every bind; toMutableList gives it its own list, but
        // the Page objects are the ones held by threeNode, so their isSelect flags are read
        // directly.
        val questionAdapter = BaseQuickDBAdapter<Page, ItemMathQuestionSelectBinding>(
            R.layout.item_math_question_select_outline, threeNode.pages?.toMutableList()
        ) { baseViewHolder, page, i ->
            val textView = baseViewHolder.getView<TextView>(R.id.tv_item)
            // When page_name is null the label falls back to the page number, e.g. page_id 5 shows
            // "第5页".
            textView.text = page?.page_name ?: "第${page?.page_id}页"
            // Selected pages get the outlined background and theme text color; all other pages get
            // the plain background and subtitle color.
            textView.setBackgroundResource(
                if (page?.isSelect == true) R.drawable.shape_solid_f0f4ff_stroke_4678f8_r8 else R.drawable.shape_solid_bg_r8
            )
            textView.setTextColor(
                ContextCompat.getColor(context, if (page?.isSelect == true) R.color.color_theme else R.color.color_subtitle)
            )
        }
        val rcv = helper.getView<NoScrollableRecyclerview>(R.id.rcv_audition_25)
        // Three columns: for example, 7 pages fill rows of 3, 3 and 1.
        rcv.layoutManager = GridLayoutManager(context, 3)
        rcv.adapter = questionAdapter
        questionAdapter.setOnItemClickListener { baseQuickAdapter, view, i -> openPageDetail(this, baseQuickAdapter, view, i) }
        val cl_parent = helper.getView<ConstraintLayout>(R.id.cl_parent)
        if (cl_parent.layoutParams is ViewGroup.MarginLayoutParams) {
            // The 8dp gap closes the card only below the children of the last, expanded
            // second-level row.
            if (twoNode.isExpanded && twoNode.isLast) {
                (cl_parent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = DensityUtil.dpToPx(context, 8f)
            } else {
                (cl_parent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            }
        }
        // If the grandparent has a single child, this row always ends the card. Otherwise it takes
        // bottom corners only under the last second-level row, matching the plain white that row
        // uses when expanded.
        if (grandNode?.childNode?.size == 1) {
            cl_parent.setBackgroundResource(R.drawable.shape_solid_white_bottom_r16)
        } else {
            cl_parent.setBackgroundResource(if (twoNode.isLast) R.drawable.shape_solid_white_bottom_r16 else R.color.white)
        }
    }


}
