/*
 * Wraps the list of school strings sent or received under key schools.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class ModifyTargetSchool(
    @SerializedName("schools")
    val schools: MutableList<String>? = mutableListOf()
)
