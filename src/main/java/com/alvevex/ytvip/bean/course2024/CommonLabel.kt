/*
 * A generic label and value pair; Gson builds value as T only when given the full generic type.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class CommonLabel<T>(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: T? = null
)
