package com.alvevex.ytvip.bean

import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.bean.course2024.passexam.PassTestSmallKitchenTask

/**
 *
 * 考点计划日任务
 */
data class OutlineThreeTaskNode(
    val leadTask: LeadPlanDayInfo.Task? = null,
    val smallKitchenTask: PassTestSmallKitchenTask? = null,
    override var index: Int?,
    override var count: Int?
) : OutLineNode(index, count, null)
