/*
 * Describes one test paper and its answer progress, with fields mapped from snake_case JSON keys
 * by Gson.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class Test(
    @SerializedName("paper_id")
    val paperId: String? = null,
    @SerializedName("paper_name")
    val paperName: String? = null,
    @SerializedName("answer_id")
    val answerId: String? = null,
    @SerializedName("temp_answer_id")
    val tempAnswerId: String? = null,
    @SerializedName("question_num")
    val questionNum: Int? = null,
    @SerializedName("answered_num")
    val answeredNum: Int? = null,
    @SerializedName("right_rate")
    val rightRate: String? = null,
    @SerializedName("report_uuid")
    val reportUuid: String? = null,
    @SerializedName("should_self_review")
    val shouldSelfReview: Boolean,
)
