/*
 * Shows a course outline as an expandable list of category rows and audition rows. Each row is
 * drawn by one of two node providers, picked by the view type that getItemType returns. Tapping a
 * parent row that has children toggles it and then reports the tap to the click proxy, which the
 * audition provider also receives. cleanAuditionING lets callers reset state held by that
 * provider.
 */
package com.alvevex.ytvip.ui.course.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.DraggableModule
import com.alvevex.ytvip.bean.AuditionNode
import com.alvevex.ytvip.bean.CategoryNode
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick
import com.alvevex.ytvip.ui.course.adapter.provider.AuditionNodeProvider
import com.alvevex.ytvip.ui.course.adapter.provider.CategoryNodeProvider

class CourseDetailOutlineAuditionAdapter(nodeList: MutableList<BaseNode>? = null, proxy: CourseDetailProxyClick) : BaseNodeAdapter(nodeList), DraggableModule {

    /**

     * proxy 点击代理

     */

    init {

        //目录

        addNodeProvider(CategoryNodeProvider())

        //试听

        addNodeProvider(AuditionNodeProvider(proxy))

        // Only parent nodes with a non-empty child list react to taps, so leaf rows and empty
        // categories fire neither the toggle nor the proxy.
        setOnItemClickListener { adapter, view, position ->

            val data = adapter.getItem(position)

            //是父节点才展开

            if (data is BaseExpandNode) {

                val baseexpandNode = data as BaseExpandNode

                if (!baseexpandNode.childNode.isNullOrEmpty()) {

                    // Passing false toggles the node without animation; the proxy is notified only
                    // after the list has changed.
                    expandOrCollapse(position, false)

                    proxy.subjectClick(view)

                }

            }

        }

    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {

        // Any node that is neither CategoryNode nor AuditionNode keeps -1, and no provider is
        // registered for that type.
        var type: Int = -1

        data[position].let {

            when (it) {

                is CategoryNode -> type = 1

                is AuditionNode -> type = 2

            }

        }

        return type

    }

    fun cleanAuditionING() {

        // This looks up the provider registered for view type 2, the type getItemType gives
        // AuditionNode rows. If that provider is not an AuditionNodeProvider, the call does
        // nothing.
        val provider = getItemProvider(2)

        if (provider is AuditionNodeProvider) {

            provider.cleanAuditionING()

        }

    }

}
