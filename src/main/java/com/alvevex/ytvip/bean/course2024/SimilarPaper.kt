/*
 * Gson-decoded similar paper: ids, name, question counts and a question URL, each from its
 * snake_case JSON key.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Counts are typed String, so parse them before arithmetic; any field may be null.
 */
data class SimilarPaper(
    @SerializedName("paper_id")
    val paperId: String? = null,
    @SerializedName("paper_name")
    val paperName: String? = null,
    @SerializedName("paper_intid")
    val paperIntid: String? = null,
    @SerializedName("question_num")
    val questionNum: String? = null,
    @SerializedName("sub_question_num")
    val subQuestionNum: String? = null,
    @SerializedName("question_url")
    val questionUrl: String? = null,
)
