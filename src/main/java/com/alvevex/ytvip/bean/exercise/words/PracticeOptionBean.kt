/*
 * Gson-mapped holders for a word-practice question, where the outer record holds stem, title,
 * answers and a list of choices, each choice carrying a label, content and status.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class PracticeOptionBean(
    @SerializedName("uuid") val uuid: String? = null,

    @SerializedName("id") val id: Int? = null,
    @SerializedName("stem") val stem: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("option") val option: List<PracticeOptionCBean>? = null,
    @SerializedName("answer") val answer: List<String>? = null

    ) {
    /**
     * Status is the only mutable field in either class and defaults to 0.
     */
    data class PracticeOptionCBean(
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("abc") val abc: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("status") var status: Int? = 0

        )
}
