/*
 * Holds the task-type codes matched against a free-VIP task's taskType. FreeVipTaskItemBean checks
 * EVENT_COMPLETE_ADD_WX so that this one task is exempt from the WeChat lock.
 */
package com.alvevex.ytvip.bean

object FreeVipTaskType {
    // 已选择专业
    const val EVENT_COMPLETE_SELECT_MAJOR = 1

    // 添加微信
    const val EVENT_COMPLETE_ADD_WX = 2

    // 到达页面
    const val EVENT_COMPLETE_PAGE_ARRIVAL = 3

    // 生成规划报告
    const val EVENT_COMPLETE_SCHOOL_PLANNING_REPORT_GENERATE = 4

    // 浏览试听课
    const val EVENT_COMPLETE_TAIL_CLASS_SECTION_VIEW = 5

    // 报名自习营
    const val EVENT_COMPLETE_SIGN_UP_STUDY_CAMP = 6

    // 领取试听课
    const val EVENT_COMPLETE_GET_TRIAL_COURSE = 7

    // 背诵英语单词
    const val EVENT_COMPLETE_RECITE_ENGLISH_WORDS = 8
}
