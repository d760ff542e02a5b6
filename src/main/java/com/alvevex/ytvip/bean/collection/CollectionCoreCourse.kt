/*
 * Gson-mapped core course code and name, both defaulting to null, and Serializable for Java
 * serialization.
 */
package com.alvevex.ytvip.bean.collection

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CollectionCoreCourse(
    @SerializedName(value = "core_course_code")
    val coreCourseCode: String? = null,
    @SerializedName(value = "core_course_name")
    val coreCourseName: String? = null
) : Serializable
