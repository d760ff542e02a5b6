/*
 * Holds one article entry that Gson reads from JSON, matching each snake_case key to a property;
 * every field is nullable, so a missing key leaves it null.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves parsing unchanged, but editing an annotation string changes
 * which JSON key fills it.
 */
data class Article(
    @SerializedName("article_id")
    val articleId: String?,
    @SerializedName("article_package_id")
    val articlePackageId: Int?,
    @SerializedName("fin_app_id")
    val finAppId: String?,
    @SerializedName("fin_question_app_path")
    val finQuestionAppPath: String?,
    @SerializedName("fin_read_app_path")
    val finReadAppPath: String?,
    @SerializedName("is_last_point")
    val isLastPoint: Boolean?,
    @SerializedName("is_once_finished")
    val isOnceFinished: Boolean?,
    @SerializedName("name")
    val name: String?
)
