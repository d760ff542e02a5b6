/*
 * Describes one word-practice session as Gson maps it from JSON: IDs for the practice, book and
 * word package, progress as currentIndex out of totalIndex, and lists of questions, wrong words
 * and words still to do. It also holds correct and error tallies, split into new and old words.
 * Every field is nullable and defaults to null, so any key missing from the JSON comes out as
 * null.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode read the var fields and list contents, so changing them
 * alters the hash. copy() shares the same list instances.
 */
data class PracticeQuestionBean(

    @SerializedName("practise_id")
    val practiseId: String? = null,
    @SerializedName("book_id")
    val bookId: Int? = null,
    @SerializedName("book_name")
    val bookName: String? = null,
    @SerializedName("word_package_name")
    val wordPackageName: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("current_index")
    var currentIndex: Int? = null,
    @SerializedName("total_index")
    val totalIndex: Int? = null,
    @SerializedName("question_list")
    val questionList: MutableList<VocabWordBean>? = null,
    @SerializedName("error_word_list")
    val errorWordList: MutableList<VocabWordBean>? = null,
    @SerializedName("exercise_type")
    val exerciseType: String? = null,
    @SerializedName("question_type")
    val questionType: String? = null,
    @SerializedName("accuracy")
    val accuracy: String? = null,
    @SerializedName("new_correct_count")
    val newCorrectCount: Int? = null,
    @SerializedName("new_error_count")
    val newErrorCount: Int? = null,
    @SerializedName("old_correct_count")
    val oldCorrectCount: Int? = null,
    @SerializedName("old_error_count")
    val oldErrorCount: Int? = null,
    @SerializedName("correct_count")
    val correctCount: Int? = null,
    @SerializedName("error_count")
    val errorCount: Int? = null,
    @SerializedName("word_package_id")
    val wordPackageId: Int? = null,
    @SerializedName("spell_test_id")
    val spellTestId: Int? = null,
    @SerializedName("to_do_word_list")
    val toDoWordList: MutableList<VocabWordBean>? = null,
    @SerializedName("is_correct")
    val isCorrect: Boolean? = null,
    @SerializedName("multi_strange_button")
    var multiStrangeButton: Boolean? = null
)
