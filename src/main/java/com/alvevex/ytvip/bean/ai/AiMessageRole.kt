/*
 * Who sent a message; Gson reads "user" and "assistant" JSON strings.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName

enum class AiMessageRole {
    @SerializedName("user")
    USER,

    @SerializedName("assistant")
    ASSISTANT
}
