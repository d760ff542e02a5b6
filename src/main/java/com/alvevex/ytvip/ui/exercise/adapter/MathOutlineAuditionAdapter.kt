/*
 * Shows a collapsible outline tree of MathOneNode, MathTwoNode and MathThreeNode entries. The init
 * block registers three node providers, and only the question provider receives the click proxy.
 * getItemType maps each node's class to one of the companion constants, which the adapter uses to
 * pick how that row is drawn. Tapping a row that is an expandable node with children toggles its
 * expansion. Drag support comes from DraggableModule.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.DraggableModule
import com.alvevex.ytvip.bean.MathOneNode
import com.alvevex.ytvip.bean.MathThreeNode
import com.alvevex.ytvip.bean.MathTwoNode
import com.alvevex.ytvip.ui.exercise.activity.MathVideoProxyClick
import com.alvevex.ytvip.ui.exercise.adapter.provider.MathOutLineTreeOneProvider
import com.alvevex.ytvip.ui.exercise.adapter.provider.MathOutLineTreeTwoProvider
import com.alvevex.ytvip.ui.exercise.adapter.provider.MathQuestionNodeProvider

class MathOutlineAuditionAdapter(
    nodeList: MutableList<BaseNode>? = null,
    proxy: MathVideoProxyClick
): BaseNodeAdapter(nodeList), DraggableModule {

    /**
     * Row type ids returned by getItemType, one per node class.
     */
    companion object{
        const val ITEM_TYPE_ONE = 1
        const val ITEM_TYPE_TWO_UNIT = 2
        const val ITEM_TYPE_TWO_UNIT_WITHOUT_GROUP = 3
    }


    init {
        addNodeProvider(MathOutLineTreeOneProvider())
        addNodeProvider(MathOutLineTreeTwoProvider())
        addNodeProvider(MathQuestionNodeProvider(proxy))
        // A single item click listener serves every row; onNodeClick decides whether the click
        // changes anything.
        setOnItemClickListener { adapter,view,position ->
            onNodeClick(adapter,view, position)
        }
    }

    private fun onNodeClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // The safe cast yields null for nodes that cannot expand, and those rows, like expandable
        // nodes with a null or empty child list, ignore the click.
        val node = adapter.getItem(position) as? BaseExpandNode
        if(node != null && !node.childNode.isNullOrEmpty()){
            // Passing false turns off the expand or collapse animation.
            expandOrCollapse(position, false)
        }
    }


    /**
     * For example, a MathTwoNode at position 3 returns 2. A node of any other class returns -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when(val node = data[position]){
            is MathOneNode -> ITEM_TYPE_ONE
            is MathTwoNode -> ITEM_TYPE_TWO_UNIT
            is MathThreeNode -> ITEM_TYPE_TWO_UNIT_WITHOUT_GROUP
            else -> -1
        }
    }
}
