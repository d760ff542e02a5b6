/*
 * Carries the clock-in text, activity name, link and teacher image that Gson reads from JSON, each
 * left null when its key is absent.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * configurationId and commonActivityId use the same JSON keys as ClockParamBean.
 */
data class ClockInText(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("activity_name")
    val activityName:String? = null,
    @SerializedName("h5_link")
    val h5Link:String? = null,
    @SerializedName("configuration_id")
    val configurationId :Int? = null,
    @SerializedName("common_activity_id")
    val commonActivityId :Int? =null,
    @SerializedName("teacher_img")
    val teacherImage: String?=null,
    @SerializedName("use_h5_link_local")
    val useH5Link: Boolean? = null
)
