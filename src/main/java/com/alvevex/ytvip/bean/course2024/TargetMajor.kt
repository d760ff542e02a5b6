/*
 * Holds one target major as Gson reads it from JSON, with category and two levels each paired with
 * a name; every property defaults to null when its key is absent.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class TargetMajor(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("first_level")
    val firstLevel: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("second_level")
    val secondLevel: String? = null,
    @SerializedName("second_level_name")
    val secondName: String? = null,
    @SerializedName("mold")
    val mold: String? = null
)
