/*
 * Error categories for word content, each pairing a numeric code with a display description.
 */
package com.alvevex.ytvip.widget.dialog

// 定义单词错误类型枚举
enum class WordError(val code: Int, val desc: String) {
    WORD(1, "单词错误"),
    PHRASE(2, "词组错误"),
    SENTENCE(3, "例句错误"),
    EXAM_SENTENCE(4, "真题例句错误"),
    EXPANSION(5, "拓展错误"),
    OTHER(6, "其他"),
    WORD_AUDIO(7, "单词音频错误"),
    MEANING_AUDIO(8, "释义音频错误"),
    SENTENCE_AUDIO(9, "例句音频错误");

    companion object {
        // 根据code查找对应的枚举值
        // @param code 错误类型的code
        // @return 对应的WordError枚举值，如果找不到返回null
        fun fromCode(code: Int): WordError? {
            // Scans all entries linearly; a code outside 1–9, such as 0, yields null.
            return values().find { it.code == code }
        }
    }
}
