/*
 * Fetches the coupon scope for one course, passing an empty string as reqCouponScope's second
 * argument.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CouponScopeBean
import com.alvevex.ytvip.service.apiService

internal suspend fun couponScopeRequest(courseId: String): BaseResponse<CouponScopeBean> =
    apiService.reqCouponScope(courseId, "")
