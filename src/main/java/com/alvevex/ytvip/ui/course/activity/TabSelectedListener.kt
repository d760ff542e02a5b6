/*
 * Tab listener that only reports tab selections to Sensors auto-tracking. Reselect and unselect do
 * nothing.
 */
package com.alvevex.ytvip.ui.course.activity

import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Passes both this listener and the tab, so the tracker can attribute the selection.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        //注意需要为tab这个参数添加注解 @NotNull ，否则
        //编译时就无法插入埋点方法，导致无埋点事件
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }
}
