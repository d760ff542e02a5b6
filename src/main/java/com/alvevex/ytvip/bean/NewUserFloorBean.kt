/*
 * Holds a title, display window, count and progress numbers, redirect strings and an optional
 * TaskItem list.
 */
package com.alvevex.ytvip.bean

data class NewUserFloorBean(
    val title:String?,
    val display_start_time: String?,
    val display_end_time: String?,
    val total_count: Int?,
    val finish_count: Int?,
    val progress: Int?,
    val redirect_tp: String?,
    val redirect_args: String?,
    val tasks: List<TaskItem>?
)
