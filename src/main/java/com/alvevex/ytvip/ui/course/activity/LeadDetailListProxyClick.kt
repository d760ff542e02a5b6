/*
 * Declares the callbacks the daily task list fires, one for each kind of task item. Most receive
 * the tapped LeadPlanDayInfo.Task; living also gets the day's date string, wordPackage may receive
 * a null package, and testExQuestion takes a nullable calendar task instead.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.bean.MissionCalenderInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.bean.course2024.WordPackage

interface LeadDetailListProxyClick {
    /**视频*/
    fun video(task: LeadPlanDayInfo.Task)

    /**直播*/
    fun living(daixueDate: String, task: LeadPlanDayInfo.Task)

    /**富文本*/
    fun richText(task: LeadPlanDayInfo.Task)

    /**单词卡*/
    fun wordPackage(task: LeadPlanDayInfo.Task, wordPackage: WordPackage?)

    /**课件*/
    fun materials(task: LeadPlanDayInfo.Task)

    /**阶段测*/
    fun testStage(task: LeadPlanDayInfo.Task)

    /**课测*/
    fun testClass(task: LeadPlanDayInfo.Task)

    /**章节测*/
    fun testChapter(task: LeadPlanDayInfo.Task)

    /**模考*/
    fun testExQuestion(exQuestion: MissionCalenderInfo.Task?)
}
