/*
 * Holds one question being edited and answers the IModifyItem calls from its nullable fields,
 * turning them into display strings, answer lists and a multiple-choice flag.
 */
package com.alvevex.ytvip.bean

import com.alvevex.ytvip.ui.course.adapter.IModifyItem
import java.io.Serializable

data class QuestionByModify(
    //题目编号
    val intid: Long? = null,
    //1为多选
    val kind: Long? = null,
    //选项数组
    val options: List<String>? = null,
    //题目
    val title_abbr: String? = null, val answer: List<String>? = null,
    val answer_groups: List<List<String>>? = null,
) : Serializable, IModifyItem {
    /**
     * Answers are joined with commas, so ["A","C"] gives "A,C"; a null list yields the text
     * "null".
     */
    override fun answerStr(): String = answer?.joinToString(",").toString()
    override fun intId(): String = intid.toString()

    override fun titleStr(): String = title_abbr.toString()

    override fun groups(): List<List<String>>? = answer_groups
    /**
     * A null answer list gives an empty list.
     */
    override fun answers(): List<String> = answer?.filterNotNull() ?: emptyList()

    /**
     * Only kind exactly 1 counts as multiple choice; null or any other value gives false.
     */
    override fun isMultipleChoice(): Boolean = kind == 1L

    override fun operations(): List<String>? = options
}
