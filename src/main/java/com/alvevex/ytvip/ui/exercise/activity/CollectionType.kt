package com.alvevex.ytvip.ui.exercise.activity

/**
 * 收藏夹类型
 */
enum class CollectionType(val title: String) {
    SECTIONS("课节收藏"),
    COURSES("课程收藏"),
    WRONG("错题本"),
    QUESTION("题目收藏"),
    ENGLISH("词句收藏")
}
