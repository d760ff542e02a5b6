package com.alvevex.ytvip.ui.english.activity.ycyl

/**
 * Click callbacks for the clock-in main page, one per action the page offers.
 */
interface ClockMainClickProxy {

    /** 查看日历 */
    fun lookCalendar()

    /** 添加日历提醒 */
    fun addCalendarRemind()

    /** 加入社群 */
    fun addCommunity()

    /** 我的奖励 */
    fun myReward()

    /** 每日任务奖励 */
    fun dailyTaskReward()

    /** 任务详情 */
    fun dailyTaskInfo()

    /** 重新报名 */
    fun restartSignUp()
}
