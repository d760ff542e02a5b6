/*
 * Describes one joinable sentence piece with display styling; only text and uniqueId decide
 * equality and hashing.
 */
package com.alvevex.ytvip.ui.english.activity.enread.widget

import com.alvevex.ytvip.R

/**
 * 句子可拼接部分
 */
data class SentencePart(
    val text: String,
    val uniqueId: String = "",
    val color: Int = R.color.color_title,
    val selectedColor: Int = R.color.color_theme,
    val sizeSp :Float = 19f,
    val isBold: Boolean = false,
    var isSelected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentencePart) return false
        // Styling and isSelected are ignored, so flipping selection leaves a part equal to, and
        // hashed like, before.
        return this.text == other.text && uniqueId == other.uniqueId
    }

    override fun hashCode(): Int {
        return this.text.hashCode() * 31 + uniqueId.hashCode()
    }
}
