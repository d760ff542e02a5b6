package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.course2024.TaskAndStudyConfig

/**
 * 切换学习模式接口入参
 */
data class SwitchStudyModeRequest(
    @SerializedName("action")
    val action: TaskAndStudyConfig.Action?,
    @SerializedName("target")
    val target: String?
)
