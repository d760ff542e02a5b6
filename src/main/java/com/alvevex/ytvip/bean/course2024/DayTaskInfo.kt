/*
 * Gson-mapped model of one day's study summary: minute and task counts, plus tasks that group
 * subjects whose items are CourseSection entries. The two progress methods turn the nullable
 * counts into whole percentages.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class DayTaskInfo(
    @SerializedName("total_minutes") val totalMinutes: Int? = null,
    @SerializedName("learned_minutes") val learnedMinutes: Int? = null,
    @SerializedName("task_num") val taskNum: Int? = null,
    @SerializedName("finished_task_num") val finishedTaskNum: Int? = null,
    @SerializedName("all_tasks") val allTasks: List<DayTask>? = null,
) {
    fun learnedMinutesProgress(): Int {
        // Nulls count as 0, and the Double ratio is truncated, so 45 of 60 minutes gives 75. A
        // zero total gives 0 for 0/0 (NaN) and Int.MAX_VALUE otherwise.
        return ((learnedMinutes ?: 0) * 1.0 / (totalMinutes ?: 0) * 100).toInt()
    }

    fun taskProgress(): Int {
        // Same arithmetic as learnedMinutesProgress: 2 of 3 tasks gives 66, not 67.
        return ((finishedTaskNum ?: 0) * 1.0 / (taskNum ?: 0) * 100).toInt()
    }

    data class DayTask(
        @SerializedName("my_delivery_id") val myDeliveryId: String? = null,
        @SerializedName("course_name") val courseName: String? = null,
        @SerializedName("has_plan_bb") val hasPlanBB: Boolean? = null,
        @SerializedName("subject_list") val subjectList: List<Subject>? = null,
    )

    data class Subject(
        @SerializedName("delivery_outline_id") val deliveryOutlineId: String? = null,
        @SerializedName("subject_name") val subjectName: String? = null,
        @SerializedName("tasks") val tasks: List<CourseSection>? = null,
    )

    data class TaskLimit(
        @SerializedName("start_date") val startDate: String? = null,
        @SerializedName("end_date") val endDate: String? = null,
    )
}
