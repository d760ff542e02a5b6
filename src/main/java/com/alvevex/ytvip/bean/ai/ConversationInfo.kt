/*
 * Gson mapping of a conversation reference; its id may be null.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName

data class ConversationInfo(
    @SerializedName("conversation_id")
    val conversationId: String?
)
