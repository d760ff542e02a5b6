/*
 * Carries a conversation's id, emptiness flag, preset messages and welcome text, mapped by Gson
 * from snake_case JSON keys; every field is nullable.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName

data class ConversationInfoSolver(
    @SerializedName("conversation_id")
    val conversationId: String?,
    @SerializedName("is_empty")
    val isEmpty: Boolean?,
    @SerializedName("preset_messages")
    val presetMessages: List<String>?,
    @SerializedName("welcome_message")
    val welcomeMessage: String?
)
