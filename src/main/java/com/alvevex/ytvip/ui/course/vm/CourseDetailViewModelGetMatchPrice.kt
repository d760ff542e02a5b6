/*
 * Suspend wrapper that posts a request body to apiService's match-price check and returns its
 * response.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseMatchPriceBean
import com.alvevex.ytvip.service.apiService

private suspend fun requestMatchPrice(
    body: Map<String, Any>,
): BaseResponse<CourseMatchPriceBean> {
    return apiService.checkMatchPrice(body)
}
