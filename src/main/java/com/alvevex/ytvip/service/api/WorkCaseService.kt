/*
 * Declares one Retrofit call that fetches a student case by id in the path. The id must be
 * non-null despite its type.
 */
package com.alvevex.ytvip.service.api

import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.MessageFeedBackBean
import retrofit2.http.GET
import retrofit2.http.Path

interface WorkCaseService {
    /**
     * 获取学员案例详情
     */
    @GET("v1/student_case/{caseId}")
    suspend fun reqMessageFeedBackDetail(
        @Path("caseId") caseId: String?,
    ): ApiResponse<MessageFeedBackBean>

}
