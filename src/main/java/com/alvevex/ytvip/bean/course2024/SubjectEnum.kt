/*
 * Lists subjects, each with a label, a string code and a color resource; valueOf looks up an entry
 * by its code.
 */
package com.alvevex.ytvip.bean.course2024

import com.alvevex.ytvip.R

/**
 * 科目
 */
enum class SubjectEnum(val desc: String, val subject: String, val themeColor: Int) {
    COMMON("通用", "common", R.color.color_hint),
    POLITIC("政治", "politic", R.color.color_warning),
    ENGLISH("英语", "en", R.color.color_success),
    JAPANESE("日语","japanese",R.color.color_warning_dark),
    MATH("数学", "math", R.color.color_theme),
    PROFESSIONAL("专业课", "professional", R.color.color_494ff5);

    companion object {
        /**
         * Matches on subject, not the constant name: "en" gives ENGLISH, while null or an unknown
         * code gives null.
         */
        fun valueOf(subject: String?) = values().find { it.subject == subject }
    }
}
