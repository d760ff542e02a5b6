/*
 * Declares four POST calls whose replies arrive as unbuffered streams. A send and a retry pair
 * exist for the general question flow, and another pair for the solver flow. Each takes a JSON
 * request bean, and the caller must read and close the returned body.
 */
package com.alvevex.ytvip.service.api

import com.alvevex.ytvip.bean.ai.RetryMessageRequest
import com.alvevex.ytvip.bean.ai.RetryMessageRequestSolver
import com.alvevex.ytvip.bean.ai.SendMessageRequest
import com.alvevex.ytvip.bean.ai.SendMessageRequestSolver
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

interface StreamService {
    @POST("v2.1/qa/message-send/")
    @Streaming
    suspend fun reqSendMsgWithStreamingResponse(@Body request: SendMessageRequest): ResponseBody
    @POST("v2/qa/message-retry/")
    @Streaming
    suspend fun retryStreamingResponse(@Body request: RetryMessageRequest): ResponseBody

    // 解题助手接口
    @POST("v1/qa/question-assistant/send-message/")
    @Streaming
    suspend fun reqSendMsgWithStreamingResponseSolver(@Body request: SendMessageRequestSolver): ResponseBody
    /**
     * The solver retry has its own request bean, distinct from RetryMessageRequest.
     */
    @POST("v1/qa/question-assistant/retry-message/")
    @Streaming
    suspend fun retryStreamingResponseSolver(@Body request: RetryMessageRequestSolver): ResponseBody

}
