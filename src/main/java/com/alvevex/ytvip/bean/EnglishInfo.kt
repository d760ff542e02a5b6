/*
 * Holds one day's word-learning plan and progress for a book. Every field is nullable, so any
 * value may be absent and callers must handle null.
 */
package com.alvevex.ytvip.bean

data class EnglishInfo(
    val book_cover_url: String?,
    val book_id: Int?,
    val book_name: String?,
    val daily_plan_id: Int?,
    val date: String?,
    val duration: Int?,
    val is_finished: Boolean?,
    val learned_count: Int?,
    val new_word_num: Int?,
    val old_word_num: Int?,
    val plan_new_word_num: Int?,
    val plan_old_word_num: Int?,
    val today_learned_num: Int?,
    val total_count: Int?,
    /** 是否可进入基础训练 */
    val is_ab: Boolean?,
    /** 是否开启听写挑战 */
    val has_test: Boolean?,
    /** 是否需要导入词书 */
    val is_new: Boolean?,
    /** 今日基础训练是否完成 */
    val is_over: Boolean?,
    /** 所在的班级（团）id */
    val group_id: Int?,
    /** 单词学习id */
    val daily_id: Int?,
    /** 更新计划路由 */
    val update_plan_route: String?
)
