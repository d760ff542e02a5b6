/*
 * Gson reads whether a reminder is set from has_reminder; it stays null if absent.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class RemindResult(
    @SerializedName("has_reminder")
    val hasReminder: Boolean? = null // 是否设置提醒
)
