/*
 * Maps each study tab to its position and title; fromIndex returns null for any index with no tab.
 */
package com.alvevex.ytvip.ui.course.activity

enum class StudyTab(val index: Int, val title: String) {
    TARGET(0, "学习目标"),
    EVALUATE(1, "学习评价");

    companion object {
        fun fromIndex(index: Int): StudyTab? {
            return values().firstOrNull { it.index == index }
        }
    }
}
