package com.alvevex.ytvip.ui.course.activity

/**
 * Display modes of the course screen.
 */
enum class CourseMode {
    OUTLINE,//目录模式
    TASK,//任务模式
    TASK_DATA,//资料
    LEAD;//引导模式

}
