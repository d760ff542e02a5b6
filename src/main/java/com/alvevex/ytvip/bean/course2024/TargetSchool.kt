/*
 * Holds one target school read by Gson, pairing area and school codes with their names; missing
 * keys leave properties null.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class TargetSchool(
    @SerializedName("area_code")
    val areaCode: String? = null,
    @SerializedName("area_name")
    val areaName: String? = null,
    @SerializedName("school_code")
    val schoolCode: String? = null,
    @SerializedName("school_name")
    val schoolName: String? = null,
    @SerializedName("way")
    val way: Int? = null
)
