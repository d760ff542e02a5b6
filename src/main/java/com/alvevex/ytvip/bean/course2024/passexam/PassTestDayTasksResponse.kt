/*
 * Holds the day's task response as Gson maps it from JSON, with total and finished task counts,
 * subject fields and a task list; every field has a default, so missing keys parse to null or
 * zero, and finishedTaskNum alone is var, so it can change after parsing.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo

/**
 * 今日任务返回
 */
data class PassTestDayTasksResponse(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("task_num")
    val taskNum: Int = 0,
    @SerializedName("finished_task_num")
    var finishedTaskNum: Int = 0,
    @SerializedName("subject_id")
    val subjectId: String? = null,
    @SerializedName("subject_name")
    val subjectName: String? = null,
    @SerializedName("tasks")
    val tasks: List<PassTestTask>? = null,
){

    /**
     * Each payload reads its own JSON key and stays null when that key is absent.
     */
    data class PassTestTask(
        @SerializedName("task_type")
        val taskType: PassTestTaskType? = null,
        @SerializedName("daixue_task")
        val leadTask: LeadPlanDayInfo.Task? = null,
        @SerializedName("study_task")
        val studyTask: CourseSection? = null,
        @SerializedName("small_kitchen_task")
        val smallKitchenTask: PassTestSmallKitchenTask? = null
    )
}
