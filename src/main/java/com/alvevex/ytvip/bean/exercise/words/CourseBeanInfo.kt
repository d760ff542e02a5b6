/*
 * Gson maps a course's image, status, number, text and purchase text from JSON, and every field
 * defaults to null.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * purchase_text keeps its JSON key as its Kotlin name, unlike the other fields.
 */
data class CourseBeanInfo(
    @SerializedName("image")    //  图片
    val image :String? =null,
    @SerializedName("status")    // 状态
    val status: Int? = null,
    @SerializedName("course_no")
    val courseNo:String? = null,
    @SerializedName("text")   //  内容
    val text :String? = null,
    @SerializedName("purchase_text")
    val purchase_text :String? = null,
)
