/*
 * Serializable label and value pair parsed by Gson, both nullable with null defaults.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
) : java.io.Serializable
