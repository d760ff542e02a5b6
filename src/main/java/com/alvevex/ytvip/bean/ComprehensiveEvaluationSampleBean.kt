/*
 * Holds the parsed JSON for one subject's comprehensive evaluation: subject identifiers, whether
 * the subject was changed, the editable question list, test statistics and whether a formal
 * diagnostic task can be made. TestInfo.list() turns the test statistics into five display rows of
 * IModifyItem. Each row gives the same text from answers() and answerStr(). Missing numbers fall
 * back to placeholders, so the rows never show null.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.course.adapter.IModifyItem

/**
 * Every constructor parameter defaults to null, so a JSON key that is absent leaves that property
 * null. questionList and canMakeTask are var, so they can be replaced after parsing.
 */
data class ComprehensiveEvaluationSampleBean(
    //科目code
    @SerializedName("subject_code")
    val subjectCode: String? = null,
    @SerializedName("subject_uuid")
    val subjectUuid: String? = null,
    @SerializedName("delivery_outline_id")
    val deliveryOutlineId: String? = null,
    //当前科目是否有过修改
    @SerializedName("changed")
    val changed: Boolean? = null,
    //修改学案问题列表
    @SerializedName("question_list")
    var questionList: MutableList<QuestionByModify>? = null,
    //测试信息
    @SerializedName("test_info")
    val testInfo: TestInfo? = null,
    //是否能出正式诊断学案  true可出  false不可出
    @SerializedName("can_make_task")
    var canMakeTask: Boolean? = null
) {
    /**
     * The JSON key not_answerd_num is spelled as the server sends it and maps to notAnswerNum.
     */
    data class TestInfo(
        @SerializedName("test_score")
        val testScore: String? = null,
        @SerializedName("right_num")
        val rightNum: Int? = null,
        @SerializedName("wrong_num")
        val wrongNum: Int? = null,
        @SerializedName("not_answerd_num")
        val notAnswerNum: Int? = null,
        @SerializedName("answer_rate")
        val answerRate: Double? = null
    ) {
        /**
         * Builds a new list on each call, always in the order score, wrong, right, unanswered,
         * accuracy.
         */
        fun list(): MutableList<IModifyItem> {
            val arr = mutableListOf<IModifyItem>()
            arr.add(object : IModifyItem {
                override fun operations(): List<String>? {
                    // Returns null, so none of these rows carries an operation list.
                    return null
                }

                override fun titleStr(): String {
                    return "得分"
                }

                override fun answers(): List<String> {
                    // The score string is shown as received, with no unit added. Only a null score
                    // becomes the placeholder "-分".
                    return listOf(testScore ?: "-分")
                }

                override fun answerStr(): String {
                    return testScore ?: "-分"
                }
            })
            arr.add(object : IModifyItem {
                override fun operations(): List<String>? {
                    return null
                }

                override fun titleStr(): String {
                    return "答错"
                }

                override fun answers(): List<String> {
                    // For example, wrongNum 3 gives "3题" and null gives "0题". The right and
                    // unanswered rows below follow the same rule.
                    return listOf("${wrongNum ?: 0}题")
                }

                override fun answerStr(): String {
                    return "${wrongNum ?: 0}题"
                }
            })
            arr.add(object : IModifyItem {
                override fun operations(): List<String>? {
                    return null
                }

                override fun titleStr(): String {
                    return "答对"
                }

                override fun answers(): List<String> {
                    return listOf("${rightNum ?: 0}题")
                }

                override fun answerStr(): String {
                    return "${rightNum ?: 0}题"
                }
            })
            arr.add(object : IModifyItem {
                override fun operations(): List<String>? {
                    return null
                }

                override fun titleStr(): String {
                    return "未答"
                }

                override fun answers(): List<String> {
                    return listOf("${notAnswerNum ?: 0}题")
                }

                override fun answerStr(): String {
                    return "${notAnswerNum ?: 0}题"
                }
            })
            arr.add(object : IModifyItem {
                override fun operations(): List<String>? {
                    return null
                }

                override fun titleStr(): String {
                    return "正确率"
                }

                override fun answers(): List<String> {
                    // The Double is printed as is: 87.5 gives "87.5%" and 80.0 gives "80.0%". A
                    // null rate falls back to the Int 0 and gives "0%".
                    return listOf("${answerRate ?: 0}%")
                }

                override fun answerStr(): String {
                    return "${answerRate ?: 0}%"
                }
            })

            return arr
        }
    }
}
