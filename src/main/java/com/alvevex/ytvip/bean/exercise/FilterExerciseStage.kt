/*
 * Gson filter for exercise stages: an optional list of subject ids and an optional category id,
 * both as strings and null by default.
 */
package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName

data class FilterExerciseStage(
    @SerializedName("subject_ids")
    val subjectIds: List<String>? = null,
    @SerializedName("category_id")
    val categoryId: String? = null
)
