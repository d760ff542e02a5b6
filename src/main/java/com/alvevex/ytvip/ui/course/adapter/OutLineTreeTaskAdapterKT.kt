/*
 * Adds task rows to the outline tree adapter by registering a small-kitchen task provider on top
 * of the inherited providers. It also gives third-level task nodes their own view types and
 * applies an optional background resource to each row's content area after the base binding.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.OutlineThreeTaskNode
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeTaskSmallKitchenProvider

open class OutLineTreeTaskAdapterKT(nodeList: MutableList<BaseNode>? = null,
                                    proxy: ICoursePackageInfoProxy,
                                    customListener: ICustomClickListener ? = null,
                                    private val itemBg: Int? = null
                                    ): OutLineTreeAdapterKT(nodeList, proxy, customListener) {
    init {
        addNodeProvider(OutLineTreeThreeTaskSmallKitchenProvider(proxy, customListener))
    }

    /**
     * Chapter and lesson nodes map as 1, 3, 2, 42 and 41. OutlineThreeTaskNode maps to 490 when
     * leadTask is set; this is checked first, so it wins if both tasks are set. It maps to 491
     * when only smallKitchenTask is set, and falls through to 1 when neither is set.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        if (data[position] is OutLineOneNode) {
            return 1
        }

        if (data[position] is OutLineTwoNode) {
            val topNodeFlag = findParentNode(data[position]) == -1
            if (topNodeFlag) {
                return 3
            }
            return 2
        }

        if (data[position] is OutLineThreeNode) {
            val node = data[position] as OutLineThreeNode
            if (node.courseSection?.mold == "test") {
                return 42
            }
            return 41
        }

        if (data[position] is OutlineThreeTaskNode) {
            val outlineThreeTaskNode = data[position] as OutlineThreeTaskNode
            if (outlineThreeTaskNode.leadTask != null) {
                return 490
            } else if (outlineThreeTaskNode.smallKitchenTask != null) {
                return 491
            }
        }
        return 1
    }

    /**
     * Runs after the base binding so itemBg replaces whatever background that binding set. Rows
     * without ll_content, or any row when itemBg is null, keep their layout's background.
     */
    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        super.convert(holder, item)
        val llContent = holder.getViewOrNull<LinearLayout>(R.id.ll_content)
        if (llContent != null && (itemBg != null)) {
            llContent.setBackgroundResource(itemBg)
        }
    }
}
