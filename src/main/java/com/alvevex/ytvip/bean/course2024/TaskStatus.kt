/*
 * Pairs a date with its task state, meant to be one of the three constants below.
 */
package com.alvevex.ytvip.bean.course2024

data class TaskStatus(
    val date: String?,
    @TaskStatusDef
    val task_status: String?
){
    companion object{
        const val EMPTY = "no_task"
        const val FINISHED = "has_task_finished"
        const val UNFINISHED = "has_task_not_finished"
    }
}
