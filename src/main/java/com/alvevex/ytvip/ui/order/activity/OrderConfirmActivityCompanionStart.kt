/*
 * Calls checkOrder for the course; a thrown call goes to showCheckOrderException, else
 * executeResponse passes the result bean to showCheckOrderBean.
 */
package com.alvevex.ytvip.ui.order.activity

import android.content.Context
import com.alvevex.common.base.arch.ext.executeResponse
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.service.getApiService

internal suspend fun checkOrderAndStart(
    context: Context,
    courseId: String,
    request: GetCheckOrderRequestBody,
    sourceFrom: String
) {
    runCatching {
        getApiService().checkOrder(courseId, request)
    }.onSuccess { response ->
        runCatching {
            executeResponse(response) {
                showCheckOrderBean(context, courseId, request, sourceFrom, it)
            }
        }.onFailure {
            redirectCheckOrderError(context, response, courseId, request)
        }
    }.onFailure { showCheckOrderException(it) }
}
