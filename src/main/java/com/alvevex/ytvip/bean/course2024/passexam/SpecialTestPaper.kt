/*
 * Holds one test paper record that Gson reads from snake_case JSON keys. Every field is nullable
 * and defaults to null. Two helpers turn the add time into a timestamp and build a short summary
 * label.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName

data class SpecialTestPaper(
    @SerializedName("course_section_id")
    val courseSectionId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("exam_uid")
    val examUid: String? = null,
    @SerializedName("answer_id")
    val answerId: String? = null,
    @SerializedName("total_cnt")
    val totalCnt: Int? = null,
    @SerializedName("score")
    val score: Int? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("test_cnt")
    val testCnt: Int? = null,
    @SerializedName("draft_id")
    val draftId: String? = null,
    @SerializedName("paper_id")
    val paperId: String? = null,
    @SerializedName("add_time")
    val addTime: String? = null,
    @SerializedName("accuracy")
    val accuracy: String? = null,
    @SerializedName("right_cnt")
    val rightCnt: String? = null
) {
    /**
     * Gson matches these constants to the JSON status string by their exact names, so the
     * lowercase snake_case spelling must stay as it is.
     */
    enum class Status{
        not_test,
        testing,
        tested
    }

    /**
     * Parses addTime into epoch milliseconds using the fixed pattern yyyy-MM-dd HH:mm:ss. A null
     * addTime returns 0 without calling the parser.
     */
    fun getAddTimeTimestamp(): Long {
        return addTime?.let {
            TimeUtils.string2Millis(addTime,"yyyy-MM-dd HH:mm:ss")
        }?:0L
    }

    /**
     * Builds a label such as 共20题 总100分 when totalCnt is 20 and score is 100; a null count or
     * score is printed as the text null.
     */
    fun getDesc() = "共${totalCnt}题 总${score}分"
}
