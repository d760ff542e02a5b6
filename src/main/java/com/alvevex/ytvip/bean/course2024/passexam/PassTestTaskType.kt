package com.alvevex.ytvip.bean.course2024.passexam

/**
 * Constants are lowercase to match the wire values; renaming breaks deserialization.
 */
enum class PassTestTaskType {
    study_task,//学习任务
    daixue_task,//待学记录
    small_kitchen_task,//小厨任务
}
