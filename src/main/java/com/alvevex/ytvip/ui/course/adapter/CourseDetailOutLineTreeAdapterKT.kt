/*
 * Shows a course outline as an expandable tree of OutLineZeroNode, One, Two and Three nodes, each
 * drawn by one of six providers that share the same proxy. getItemType chooses the type from the
 * node's class. For Two and Three nodes, it also looks at the class of the ancestor, so the same
 * node class is drawn differently depending on whether it hangs under a One node. Tapping an
 * expandable node that has children toggles it, with no animation.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.DraggableModule
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.OutLineZeroNode
import com.alvevex.ytvip.ui.course.adapter.provider.CourseDetailOutLineTreeOneProvider
import com.alvevex.ytvip.ui.course.adapter.provider.CourseDetailOutLineTreeThreeAProvider
import com.alvevex.ytvip.ui.course.adapter.provider.CourseDetailOutLineTreeThreeProvider
import com.alvevex.ytvip.ui.course.adapter.provider.CourseDetailOutLineTreeTwoAProvider
import com.alvevex.ytvip.ui.course.adapter.provider.CourseDetailOutLineTreeTwoProvider
import com.alvevex.ytvip.ui.course.adapter.provider.CourseDetailOutLineTreeZeroProvider

@SuppressLint("NotifyDataSetChanged")
class CourseDetailOutLineTreeAdapterKT(
    nodeList: MutableList<BaseNode>? = null,
    proxy: ICoursePackageInfoProxy,
    customListener: ICustomClickListener? = null,
) : BaseNodeAdapter(nodeList), DraggableModule {

    interface ICustomClickListener {
        fun clickItem(item: BaseNode): Boolean?

        fun mark(position: Int, item: OutLineThreeNode)

    }

    interface ICoursePackageInfoProxy {
        fun enableMark(): Boolean
        fun enableProgress(): Boolean
        fun getDeliverId(): String
        fun getStageId(): String
        fun getOutlineId(): String
        fun getSelectCourseSectionId(): String
    }

    /**
     * BaseNodeAdapter sends each row to the provider whose itemType equals the value returned by
     * getItemType, so these six registrations must cover every value that method can return.
     */
    init {
        addNodeProvider(
            CourseDetailOutLineTreeZeroProvider(proxy)
        )
        addNodeProvider(
            CourseDetailOutLineTreeOneProvider(proxy)
        )
        addNodeProvider(
            CourseDetailOutLineTreeTwoProvider(proxy)
        )
        addNodeProvider(
            CourseDetailOutLineTreeTwoAProvider(proxy)
        )
        addNodeProvider(
            CourseDetailOutLineTreeThreeAProvider(proxy)
        )
        addNodeProvider(
            CourseDetailOutLineTreeThreeProvider(proxy)
        )

        setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is BaseExpandNode) {
                // Leaf nodes, and nodes whose child list is null or empty, ignore taps. The false
                // argument turns off the expand or collapse animation.
                if (item.childNode != null) {
                    if (item.childNode?.isNotEmpty() == true) {
                        expandOrCollapse(position, false)
                    }
                }
            }
        }
    }

    companion object {
        const val ITEM_TYPE_ZERO = 0
        const val ITEM_TYPE_ONE = 1
        const val ITEM_TYPE_TWO = 2
        const val ITEM_TYPE_TWO_A = 3
        const val ITEM_TYPE_THREE = 4
        const val ITEM_TYPE_THREE_A = 5

    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return if (data[position] is OutLineZeroNode) {
            ITEM_TYPE_ZERO
        } else if (data[position] is OutLineOneNode) {
            ITEM_TYPE_ONE
        } else if (data[position] is OutLineTwoNode) {
            // findParentNode returns the parent's index in the flat data list. A Two node directly
            // under a One node gets ITEM_TYPE_TWO, and under any other parent it gets
            // ITEM_TYPE_TWO_A.
            if (data[findParentNode(data[position])] is OutLineOneNode) {
                ITEM_TYPE_TWO
            } else {
                ITEM_TYPE_TWO_A
            }
        } else if (data[position] is OutLineThreeNode) {
            // This looks two levels up. A Three node whose grandparent is a One node, as in One,
            // Two, Three, gets ITEM_TYPE_THREE, and any other grandparent gives ITEM_TYPE_THREE_A.
            if (data[findParentNode(findParentNode(data[position]))] is OutLineOneNode) {
                ITEM_TYPE_THREE
            } else {
                ITEM_TYPE_THREE_A
            }
        } else {
            // Any other node class falls back to the One-node type and its provider.
            ITEM_TYPE_ONE
        }
    }

}
