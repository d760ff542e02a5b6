/*
 * Holds the most recently reported tab name and position as process-wide state. clear resets them
 * to an empty name and position 0.
 */
package com.alvevex.ytvip.utils

object TabManager {
    var currentTabName: String = ""
        private set
    var currentTabPosition: Int = 0
        private set

    /**
     * 更新当前 Tab 信息
     */
    fun updateCurrentTab(tabName: String, position: Int) {
        currentTabName = tabName
        currentTabPosition = position
    }

    /**
     * 清空缓存
     */
    fun clear() {
        currentTabName = ""
        currentTabPosition = 0
    }
}
