/*
 * Task-mode states that TaskModeStatus compares task_mode_status against.
 */
package com.alvevex.ytvip.bean.course2024

enum class TaskPlanStatusDef {
    not_task_mode, not_make_task, made_task, made_all_task
}
