/*
 * Holds one task entry, and every field is nullable, including sort and redirect_tp.
 */
package com.alvevex.ytvip.bean

data class TaskItemBean(
    val task_icon: String?,
    val task_name: String?,
    val task_name_hint: String?,
    val sort: Int?,
    val is_finish: Boolean?,
    val redirect_tp: Int?,
    val redirect_args: String?,
)
