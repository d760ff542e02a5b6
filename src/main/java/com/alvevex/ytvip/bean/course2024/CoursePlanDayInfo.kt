package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 课程计划每日信息数据类
 * 
 * 表示每日课程计划的完成情况，包括完成任务数量、总任务数量和任务列表。
 * 
 * @property finishedTaskNum 完成任务数量
 * @property taskNum 总任务数量
 * @property tasks 任务列表
 */
data class CoursePlanDayInfo(
    /* 完成任务数量 */
    @SerializedName("finished_task_num")
    val finishedTaskNum: Int?,
    
    /* 总任务数量 */
    @SerializedName("task_num")
    val taskNum: Int?,
    
    /* 任务列表 */
    @SerializedName("tasks")
    val tasks: List<CourseSection>?
)
