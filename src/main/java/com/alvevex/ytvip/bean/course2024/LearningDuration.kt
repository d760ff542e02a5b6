package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * 学习时长信息
 */

data class LearningDuration(
    @SerializedName("duration_list") val durationList: List<Int>? = null,
    @SerializedName("daily_max") val dailyMax: Int? = null
)
