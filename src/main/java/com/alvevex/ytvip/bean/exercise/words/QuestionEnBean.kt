/*
 * Models a book name with a nested list: each exercise entry holds its own list of question types,
 * and any field or list element may be null after Gson parsing.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

data class QuestionEnBean(
    @SerializedName("book_name")
    val bookName: String? = null,
    @SerializedName("data_list")
    val dataList: List<QuestionListBean?>? = null
) {
    /**
     * One exercise entry, whose question types are the child beans below.
     */
    data class QuestionListBean(
        @SerializedName("exercise_type_str")
        val exerciseTypeStr: String? = null,
        @SerializedName("exercise_type")
        val exerciseType: String? = null,
        @SerializedName("question_type_list")
        val questionTypeList: List<QuestionListChildBean?>? = null
    )

    /**
     * Leaf entry: one question type with its background string.
     */
    data class QuestionListChildBean(
        @SerializedName("question_type_str")
        val questionTypeStr: String? = null,
        @SerializedName("question_type")
        val questionType: String? = null,
        @SerializedName("background")
        val background: String? = null
    )
}
