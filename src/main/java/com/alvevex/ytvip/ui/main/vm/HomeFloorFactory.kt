/*
 * Fills a LinearLayout with floor views built from a list of floor beans, and rebuilds only when
 * the visible set changes. Each floor code gets one view, created on first use and then reused.
 * Views are re-added in data order, and only for items marked shown. A course floor's child floors
 * are attached right after it. getFloorView reads the same cache.
 */
package com.alvevex.ytvip.ui.main.vm

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alvevex.ytvip.bean.HomeFloorBean
import com.alvevex.ytvip.bean.HomeFloorType
import com.alvevex.ytvip.ui.main.widget.HomeCourseAnchorView

class HomeFloorFactory(
    private val context: Context,
    private val container: LinearLayout
) {
    /**
     * Keyed by floor code, so a code keeps its first view across rebuilds.
     */
    private val floorViews: MutableMap<String, View> = mutableMapOf()
    /**
     * Null until the first build, so the first call never matches and always rebuilds.
     */
    private var floorUuids: List<String>? = null

    // Detaches the view from any previous parent before adding it to the group.
    private fun attachView(group: ViewGroup, view: View) {
        if (view.parent != null) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        group.addView(view)
    }

    fun buildFloors(data: List<HomeFloorBean>) {
        // Skip the rebuild when the set of visible floors is unchanged.
        val uuids = data.filter { it.is_show }.map { it.uuid } +
            data.filter { it.code == HomeFloorType.COURSE_FLOOR.code }
                .flatMap { item -> item.children.filter { it.is_show }.map { it.code } }
        // The uuids of visible top-level floors and the codes of the course floor's visible
        // children are compared.
        if (floorUuids == uuids) return
        floorUuids = uuids

        // Clearing first means the attach order below exactly follows the order of data.
        container.removeAllViews()
        for (item in data) {
            // Items whose code fromCode maps to null get no view.
            val type = HomeFloorType.fromCode(item.code) ?: continue
            
            if (type == HomeFloorType.COURSE_FLOOR) {
                val view = floorViews.getOrPut(item.code) { type.createView(context) }
                if (view is HomeCourseAnchorView) {
                    // Tabs are refreshed on every rebuild, even when the course floor itself is
                    // hidden.
                    view.setTabs(item.children.filter { it.is_show }.toMutableList())
                }
                
                if (item.is_show) {
                    attachView(container, view)
                }
                
                // A child's visibility is checked on its own, so shown children attach even under
                // a hidden course floor.
                for (child in item.children) {
                    val childType = HomeFloorType.fromCode(child.code) ?: continue
                    val childView = floorViews.getOrPut(child.code) { childType.createView(context) }
                    if (child.is_show) {
                        attachView(container, childView)
                    }
                }
            } else {
                val view = floorViews.getOrPut(item.code) { type.createView(context) }
                if (item.is_show) {
                    attachView(container, view)
                }
            }
        }
    }
    
    fun getFloorView(code: String) = floorViews[code]
}
