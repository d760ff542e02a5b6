/*
 * Labels course task-type filters and rescheduling choices, and clickEnable stays true because no
 * entry sets it. taskFilters and taskAdjustFilters each return a new mutable list of their own
 * subset.
 */
package com.alvevex.ytvip.ui.course.vm

enum class TaskFilter (var title:String?, var  clickEnable:Boolean ?=true){

    STUDY_TASK ("学习任务"),
    LEAD_TASK ("带学任务"),
    CLOCK_TASK ("打卡任务"),
    RECOMMEND_TASK ("每日推荐"),
    ADJUST_TOMORROW("明天"),
    ADJUST_AFTER_TOMORROW("后天"),
    ADJUST_CUSTOM("自定义时间"),
    ;

    companion object{
        fun taskAdjustFilters() = mutableListOf(
            ADJUST_TOMORROW,
            ADJUST_AFTER_TOMORROW,
            ADJUST_CUSTOM,
        )
        fun taskFilters() = mutableListOf(
            TaskFilter.STUDY_TASK,
            TaskFilter.LEAD_TASK,
            TaskFilter.CLOCK_TASK,
            TaskFilter.RECOMMEND_TASK,
        )
    }
}
