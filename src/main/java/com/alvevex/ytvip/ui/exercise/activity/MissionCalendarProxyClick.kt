/*
 * Click handlers that the calendar screen and its task rows receive through their data binding.
 */
package com.alvevex.ytvip.ui.exercise.activity

import com.alvevex.ytvip.bean.MissionCalenderInfo

interface MissionCalendarProxyClick {

    fun scrollMonth(pre: Boolean)

    fun taskDetail(task: MissionCalenderInfo.Task?)

    fun toggleShrink()

}
