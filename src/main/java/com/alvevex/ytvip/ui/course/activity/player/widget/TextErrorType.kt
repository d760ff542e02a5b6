/*
 * Defines the four text error categories, each pairing a code string with a Chinese display name,
 * and converts codes to types and types to list items.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

/**
 * 文本报错类型枚举
 * 目前支持 4 种类型
 */
enum class TextErrorType(val code: String, val displayName: String) {
    /** 错别字 */
    TYPO("typo", "错别字"),

    /** 缺字/漏字 */
    MISSING_TEXT("missing_text", "缺字/漏字"),

    /** 重复字/句 */
    REPETITION("repetition", "重复字/句"),

    /** 断句问题 */
    SENTENCE_BREAK_ERROR("sentence_break_error", "断句问题");

    companion object {
        /**
         * 根据错误码获取错误类型
         */
        fun fromCode(code: String): TextErrorType? {
            // Searches in declaration order; an unknown code, including one in different letter
            // case, returns null rather than throwing.
            return values().find { it.code == code }
        }

        /**
         * 获取所有错误类型列表
         */
        fun toErrorTypeItems(): List<ErrorTypeItem> {
            return values().map { ErrorTypeItem(it.code, it.displayName) }
        }
    }
}
