/*
 * Holds question and answered counts, with the right rate kept as a string, so it is shown as sent
 * rather than computed.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class ClassTestStatus(
    @SerializedName("question_num")
    val questionNum: Int? = null,
    @SerializedName("answered_num")
    val answeredNum: Int? = null,
    @SerializedName("right_rate")
    val rightRate: String? = null
)
