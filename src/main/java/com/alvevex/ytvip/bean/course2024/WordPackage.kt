/*
 * Holds one word-package record read from JSON by Gson, with each property bound to a snake_case
 * key through its SerializedName annotation.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor that Gson can use. Callers must null-check the counts, such as wordCount
 * and recitedWordCount, and the two Boolean flags before use, since nothing here fills them in.
 */
data class WordPackage(@SerializedName("word_package_id")
                       val wordPackageId: String?= null,
                       @SerializedName("name")
                       val name: String?= null,
                       @SerializedName("word_package_name")
                       val wordPackageName: String?= null,
                       @SerializedName("word_package_audio")
                       val wordPackageAudio: String?= null,
                       @SerializedName("en_word_package_audio")
                       val enWordPackageAudio: String?= null,
                       @SerializedName("tutu_word_package_audio")
                       val tutuWordPackageAudio: String?= null,
                       @SerializedName("word_count")
                       val wordCount: Int?= null,
                       @SerializedName("recited_word_count")
                       val recitedWordCount: Int?= null,
                       @SerializedName("fin_app_id")
                       val finAppId: String?= null,
                       @SerializedName("fin_app_path")
                       val finAppPath: String?= null,
                       @SerializedName("is_last_walkman_study")
                       val isLastWalkmanStudy: Boolean?= null,
                       @SerializedName("has_test_question")
                       val hasTestQuestion: Boolean?= null)
