/*
 * Gson maps snake_case JSON keys onto this word-book plan, and absent keys leave fields null.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * The three counts are var and can change after parsing, while deadline is read-only.
 */
data class BookPlanBean(
    @SerializedName("new_word_num")
    var newWordNum :Int? = null,
    @SerializedName("old_word_num")
    var oldWordNum :Int? = null,
    @SerializedName("days")
    var days:Int? = null,
    @SerializedName("deadline")
    val deadline: String? = null
)
