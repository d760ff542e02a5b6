/*
 * Suspend wrapper that submits a string-to-string body through apiService.submitCoupon and returns
 * the DetailBackPopBean response.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.service.apiService

private suspend fun requestCouponRecord(
    body: Map<String, String>,
): BaseResponse<DetailBackPopBean> {
    return apiService.submitCoupon(body)
}
