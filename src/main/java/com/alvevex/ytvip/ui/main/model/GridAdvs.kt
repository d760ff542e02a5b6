/*
 * Suspends on the API service's grid request for the given year and returns its wrapped response
 * unchanged.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeMiddleBean
import com.alvevex.ytvip.service.getApiService

internal suspend fun fetchGridAdvs(
    year: Int,
): BaseResponse<HomeMiddleBean> = getApiService().getGridAdvs(year)
