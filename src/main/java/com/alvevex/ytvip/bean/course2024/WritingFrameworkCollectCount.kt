/*
 * Gson-mapped counts of collected templates, phrases and sentences, which getCountDisplay turns
 * into short badge text for tab types 0, 1 and 2.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 写作 - 收藏的模板、词组、语句数量
 */
data class WritingFrameworkCollectCount(
    @SerializedName("template_count")
    val templateCount: Int? = null,
    @SerializedName("phrase_count")
    val phraseCount: Int? = null,
    @SerializedName("sentence_count")
    val sentenceCount: Int? = null
) {
    /** 对应 type：0=模版库，1=词组库，2=语句库 */
    fun getCountDisplay(type: Int): String {
        // A null, zero or negative count, or an unknown type, yields an empty string. Otherwise
        // the text starts with a space, and counts above 99 are capped: 5 gives " 5", 150 gives "
        // 99+".
        return when (type) {
            0 -> if ((templateCount ?: 0) > 0) {
                if ((templateCount ?: 0) > 99) " 99+" else " $templateCount"
            } else ""
            1 -> if ((phraseCount ?: 0) > 0) {
                if ((phraseCount ?: 0) > 99) " 99+" else " $phraseCount"
            } else ""
            2 -> if ((sentenceCount ?: 0) > 0) {
                if ((sentenceCount ?: 0) > 99) " 99+" else " $sentenceCount"
            } else ""
            else -> ""
        }
    }
}
