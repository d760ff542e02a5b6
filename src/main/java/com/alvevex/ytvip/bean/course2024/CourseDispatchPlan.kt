/*
 * Models a week as groups of day numbers 1–7, each sharing one course count, and derives per-day
 * totals and still-uncovered days from those groups. itemsForEdit relies on getUnassignedDays to
 * decide whether to append a null entry after the existing items.
 */
package com.alvevex.ytvip.bean.course2024

/**
 * 排课计划数据类
 * 
 * 用于表示每周课程安排的计划，包括上课日期和每天的课程数量。
 * 支持计算每天课程的总数以及未安排的天。
 * 
 * 数据结构说明：
 * - items：课程安排项列表，每个项包含多个上课日期和对应的课程数量
 * - 支持一个分组对应多个天，例如 (1,3) 表示这两天使用同一课程数量
 */
data class CourseDispatchPlan(
    /* 课程安排项列表 */
    val items: MutableList<CourseAssignment> = mutableListOf()
) {
    /**
     * 课程安排数据类
     * 
     * 表示一组上课日期和对应的课程数量
     * 
     * @property days 上课日期集合（1-7）
     * @property courseCount 每次上课的课程数量
     */
    data class CourseAssignment(
        /* 上课日期集合（1-7） */
        var days: Set<Int> = emptySet(),
        /* 每次上课的课程数量 */
        var courseCount: Int = 0
    ) {
        /**
         * 获取日期名称字符串
         * @return 按日期排序后以"、"连接的日期名称
         */
        fun getDayNamesString(): String {
            return days.sorted().joinToString("、") { dayNumberToName(it) }
        }
    }
    
    /**
     * 获取未安排的天数集合
     * @return 未安排的天数集合（1-7）
     */
    fun getUnassignedDays(): Set<Int> {
        val allDays = (1..7).toSet()
        val assignedDays = items.flatMap { it.days }.toSet()
        // Set difference, so assigned numbers outside 1..7 never affect the result.
        return allDays - assignedDays
    }
    
    /**
     * 获取每周几的课程数量
     * @return 7天的课程数量列表，索引0-6对应日期1-7
     */
    fun getWeeklyCourseCounts(): List<Int> {
        val counts = MutableList(7) { 0 }
        items.forEach { assignment ->
            assignment.days.forEach { day ->
                if (day in 1..7) {
                    // Overlapping groups add up: (1,3) with count 2 plus (3) with count 1 gives
                    // counts[0]=2 and counts[2]=3.
                    counts[day - 1] += assignment.courseCount
                }
            }
        }
        return counts
    }
    
    /**
     * 获取可以编辑或添加的课程项列表
     * @return 课程项列表；仍有未安排的天时末尾追加一个 null
     */
    fun itemsForEdit(): MutableList<CourseAssignment?> {
        val unassignedDays = getUnassignedDays()
        // The trailing null appears only while at least one day of 1..7 is still unassigned.
        return if (unassignedDays.isEmpty()) {
            items.toMutableList()
        } else {
            (items + null).toMutableList()
        }
    }
}
