/*
 * Suspend function object for submitting year and major: each invoke sends the same map through
 * apiService and returns the response unchanged.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.SubmitYearMajorBean
import com.alvevex.ytvip.service.apiService

internal class SubmitMajorRequest(
    private val map: HashMap<String, Any>
) : suspend () -> BaseResponse<SubmitYearMajorBean> {
    override suspend fun invoke(): BaseResponse<SubmitYearMajorBean> {
        return apiService.submitYearAndMajor(map)
    }
}
