/*
 * Declares two Retrofit calls whose replies are read as a live stream rather than decoded JSON.
 * Both are keyed by a conversation id in the path.
 */
package com.alvevex.ytvip.service.api

import com.alvevex.ytvip.bean.ai.search.AiSearchSendMessageRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * AI 搜题流式接口
 */
interface AiSearchStreamServiceV2KT {

    @Streaming
    @POST("v1/ai/search/conversation/{conversationId}/message/send")
    suspend fun reqSendMessageStream(
        @Path("conversationId") conversationId: String,
        @Body request: AiSearchSendMessageRequest
    ): ResponseBody

    /**
     * Retries by path ids alone and sends no body. Like the send call, a non-2xx status throws
     * HttpException instead of returning a body.
     */
    @Streaming
    @POST("v1/ai/search/conversation/{conversationId}/message/{messageId}/retry")
    suspend fun reqRetryMessageStream(
        @Path("conversationId") conversationId: String,
        @Path("messageId") messageId: String
    ): ResponseBody

}
