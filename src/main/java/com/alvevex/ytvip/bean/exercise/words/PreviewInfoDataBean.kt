/*
 * Carries a word group's ids, its new and review word counts and the matching flags, as Gson maps
 * them from snake_case keys; each field stays null when its key is missing.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

data class PreviewInfoDataBean(
    @SerializedName("book_id")
    val bookId: Int? = null,
    @SerializedName("group_id")
    val groupId: Int? = null,
    @SerializedName("new_word_count")
    val newWordCount: Int? = null,
    @SerializedName("review_word_count")
    val reviewWordCount: Int? = null,
    @SerializedName("has_new_word")
    val hasNewWord:Boolean? = null,
    @SerializedName("has_review_word")
    val hasReviewWord:Boolean? = null
)
