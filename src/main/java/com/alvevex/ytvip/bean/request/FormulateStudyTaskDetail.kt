package com.alvevex.ytvip.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 制定学习计划 参数
 */
data class FormulateStudyTaskDetail(
    val my_delivery_id: String?,
    val delivery_outline_id: String?,
    val unit_numbers: ArrayList<String>?,
    val action:String?,
    @SerializedName("ignore_class_hours")
    val ignoreClassHours:Boolean? = false
)
