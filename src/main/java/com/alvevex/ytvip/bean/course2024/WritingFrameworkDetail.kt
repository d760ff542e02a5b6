/*
 * Holds one writing template parsed by Gson from the annotated JSON keys: its paragraphs,
 * translation, key phrases and key sentences. It also builds a display title from a numeric index,
 * where getMoldName puts 模板 before the Chinese numeral that chineseNumber produces.
 */
package com.alvevex.ytvip.bean.course2024

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.Paragraph
import com.alvevex.ytvip.bean.RealExamWordBean

data class WritingFrameworkDetail(
    @SerializedName("template_id")
    val templateId: String? = null,
    @SerializedName("sub_category_name")
    val subCategoryName: String? = null,
    @SerializedName("is_collect")
    var isCollect: Boolean? = null,
    @SerializedName("framework_paragraph_list")
    val frameworkParagraphList: List<Paragraph>? = null,
    @SerializedName("translation_paragraph_list")
    val translationParagraphList: List<Paragraph>? = null,
    @SerializedName("key_phrases")
    val keyPhrases: List<RealExamWordBean>? = null,
    @SerializedName("key_sentences")
    val keySentences: List<RealExamWordBean>? = null
) : MultiItemEntity {
    /**
     * Every instance reports type 0, so a multi-item adapter lays out all templates with one item
     * type.
     */
    override val itemType: Int get() = 0

    private fun chineseNumber(number: Int): String {
        val chineseNum = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val nuit = arrayOf("", "十", "百", "千", "万")
        val sectionNuit = arrayOf("", "亿")
        var str = ""
        var section: Int
        var sectionPos = 0
        var n = number
        // Reads digits from least to most significant and prepends each non-zero digit with the
        // unit for its position, so 12 gives 二 and then 一十二. A number of zero or below skips the
        // loop and yields an empty string.
        while (n > 0) {
            section = (n % 10)
            str = if (section != 0) {
                chineseNum[section] + nuit[sectionPos] + str
            } else {
                when (str) {
                    "" -> {
                        chineseNum[section] + str
                    }
                    else -> {
                        str
                    }
                }
            }
            sectionPos++
            n /= 10
        }
        str = run {
            var pos = str.length - 1
            var index = 0
            while (pos >= 0) {
                if (index == 4) {
                    str =
                        str.substring(0, pos + 1) + sectionNuit[index - 4] + str
                        .substring(pos + 1)
                    index = 1
                }
                index++
                if (index == 9 && pos > 0) {
                    str =
                        str.substring(0, pos + 1) + sectionNuit[index - 8] + str
                        .substring(pos + 1)
                }
                pos--
            }
            str
        }
        return str
    }

    /**
     * For example, index 3 gives 模板三 and index 12 gives 模板一十二.
     */
    fun getMoldName(index: Int) = "模板" + chineseNumber(index)

}
