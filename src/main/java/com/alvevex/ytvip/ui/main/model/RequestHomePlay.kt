/*
 * Fetches the home play data for a given year from the API service and returns the unwrapped
 * response.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomePlayBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestHomePlay(year: Int): BaseResponse<HomePlayBean> {
    return getApiService().getHomePlayData(year)
}
