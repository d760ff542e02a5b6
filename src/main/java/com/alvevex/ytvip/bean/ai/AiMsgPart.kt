/*
 * One Gson-mapped event of an AI reply. It carries answer and reasoning text, conversation and
 * message ids, creation time, event kind, an error string and optional search results. Every field
 * is nullable, so any key may be absent.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.ai.search.AiSearchResponse

data class AiMsgPart(
    @SerializedName("answer")
    val answer: String?,
    @SerializedName("reasoning_content")
    val reasoningContent: String?,
    @SerializedName("conversation_id")
    val conversationId: String?,
    @SerializedName("created_at")
    val createdAt: Long?,
    @SerializedName("event")
    val event: MsgPartType?,
    @SerializedName("message_id")
    val messageId: String?,
    @SerializedName("err")
    val err: String?,
    @SerializedName("search_response")
    val searchResponse: AiSearchResponse?
)
