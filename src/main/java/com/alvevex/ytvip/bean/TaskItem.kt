/*
 * Holds one task's nullable finish flag, name and finish time string.
 */
package com.alvevex.ytvip.bean

data class TaskItem(
    val is_finished: Boolean?,
    val task_name: String?,
    val finish_time: String?
)
