/*
 * Gson model whose SerializedName keys map snake_case JSON fields onto camelCase properties.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

/**
 * packageId is the only non-nullable property; every other field may be missing from the JSON and
 * read as null.
 */
data class FloorMajorPck(
        @SerializedName("package_id")
        val packageId: Int, //一级专业id
        @SerializedName("course_entry_text")
        val courseEntryText: String?,//订阅课程文字
        @SerializedName("course_entry_switch")
        val courseEntrySwitch: Boolean?,//订阅开关
        @SerializedName("purchase_course_id")
        val purchaseCourseId: String?,//购买的课程
        @SerializedName("purchase_entry_text")
        val purchaseEntryText: String?,//购买文字
        @SerializedName("image")
        val image: String?,
)
