/*
 * Defines the reciting pager's three pages, each with its pager index and a label.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

enum class VocabPages(val index: Int, val desc: String) {
    Summary(0, "单词"),
    Detail(1, "单词释义"),
    Review(2, "上一次释义");

    companion object {
        fun fromIndex(index: Int): VocabPages {
            return values().find { it.index == index } ?: Summary
        }

    }
}
