/*
 * Binds a second-level outline row in a node-tree adapter: it fills the subtitle text, then picks
 * the bottom margin, background shape, fade overlay, arrow or disabled label, and divider line.
 * These choices depend on the row's expanded, first and last flags and on how many children its
 * parent has. The parent is looked up by its position in the adapter's flattened list. Sibling
 * rows share one card: the first row gets top corners, the last gets bottom corners, and a lone
 * row gets both or hands its bottom corners to the child rows below it.
 */
package com.alvevex.ytvip.ui.exercise.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.MathOneNode
import com.alvevex.ytvip.bean.MathTwoNode
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.DensityUtil

/**
 * The view type and layout are constructor properties with defaults (type 2), and the class is
 * open, so a caller or subclass can register it under another type or layout.
 */
open class MathOutLineTreeTwoProvider(override val itemViewType: Int = 2, override val layoutId: Int = R.layout.item_math_outline_two) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is MathTwoNode) {
            val cl_parent = helper.getView<ConstraintLayout>(R.id.cl_parent)
            val tv_name = helper.getViewOrNull<TextView>(R.id.tv_name)
            // findParentNode gives the parent's index in the adapter's data; a negative index
            // means no parent was found, and the check below turns that into null.
            val parentNode = getAdapter()?.findParentNode(item)
            val oneNode = (if (parentNode != null && parentNode >= 0) {
                getAdapter()?.getItem(parentNode)
            } else {
                null
            }) as MathOneNode
            tv_name?.let {
                // Any null along the subtitle chain yields an empty string instead of the text
                // "null".
                it.text = item.subtitle?.subtitle?.toString().orEmpty()
            }
            if (cl_parent.layoutParams is ViewGroup.MarginLayoutParams) {
                // The 10dp gap ends the card only when nothing renders beneath this row; an
                // expanded row has its children below, and those set their own margin.
                if (!item.isExpanded && item.isLast) {
                    (cl_parent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = DensityUtil.dpToPx(context, 10f)
                } else {
                    (cl_parent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                }
                // The margin is changed on the existing params object in place, so a layout
                // request is needed for the new value to take effect.
                cl_parent.requestLayout()
            }

            // When this row is its parent's only child it forms the whole card: fully rounded if
            // it has no children or is collapsed, and top-rounded when expanded with children so
            // that the child rows close the card.
            if (oneNode.childNode?.size == 1) {
                helper.getViewOrNull<View>(R.id.fade_bg)?.visible()
                if (item.childNode?.isEmpty() == true) {
                    cl_parent.setBackgroundResource(R.drawable.shape_solid_white_r16)
                } else {
                    if (item.isExpanded) {
                        cl_parent.setBackgroundResource(R.drawable.shape_solid_white_top_r16)
                    } else {
                        cl_parent.setBackgroundResource(R.drawable.shape_solid_white_r16)
                    }
                }
            } else {
                when {
                    // isFirst is tested before isLast, so a row flagged as both gets the
                    // top-rounded shape.
                    item.isFirst -> {
                        helper.getViewOrNull<View>(R.id.fade_bg)?.visible()
                        cl_parent.setBackgroundResource(R.drawable.shape_solid_white_top_r16)
                    }

                    item.isLast -> {
                        helper.getViewOrNull<View>(R.id.fade_bg)?.gone()
                        if (item.isExpanded) {
                            // When expanded with children, this row stays square and white,
                            // because the child row under the last second-level row draws the
                            // bottom corners.
                            if (item.childNode?.isNotEmpty() == true) cl_parent.setBackgroundResource(R.color.white)
                            else {
                                cl_parent.setBackgroundResource(R.drawable.shape_solid_white_bottom_r16)
                            }
                        } else
                            cl_parent.setBackgroundResource(R.drawable.shape_solid_white_bottom_r16)
                    }

                    else -> {
                        helper.getViewOrNull<View>(R.id.fade_bg)?.gone()
                        cl_parent.setBackgroundResource(R.color.white)
                    }
                }

            }

            // A null child list fails this check, so such a row shows the arrow just like a row
            // with children.
            if (item.childNode?.isEmpty() == true) {
                helper.getViewOrNull<ImageView>(R.id.iv_arrow)?.gone()
                helper.getViewOrNull<TextView>(R.id.tv_disable)?.visible()
            } else {
                helper.getViewOrNull<ImageView>(R.id.iv_arrow)?.visible()
                helper.getViewOrNull<TextView>(R.id.tv_disable)?.gone()
            }
            if (item.isExpanded) {
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_up)
                // While expanded, the divider shows only for a childless row that is not last.
                if (item.childNode.isNullOrEmpty() && !item.isLast) {
                    helper.getViewOrNull<View>(R.id.line)?.visible()
                } else
                    helper.getViewOrNull<View>(R.id.line)?.gone()
            } else {
                helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_down)
                helper.getViewOrNull<View>(R.id.line)?.apply {
                    // When collapsed, both branches reduce to showing the divider on every row
                    // except the last.
                    if (item.childNode.isNullOrEmpty() && !item.isLast) {
                        visible()
                    } else {
                        //如果是最后一个则不显示
                        if (item.isLast) {
                            gone()
                        } else {
                            visible()
                        }
                    }
                }
            }
        }
    }
}
