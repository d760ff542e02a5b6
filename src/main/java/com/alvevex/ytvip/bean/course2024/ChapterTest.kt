/*
 * Pairs a paper id with an answer id parsed from JSON; either is null when absent.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class ChapterTest(
    @SerializedName("paper_id")
    val paperId: String? = null,
    @SerializedName("answer_id")
    val answerId: String? = null
)
