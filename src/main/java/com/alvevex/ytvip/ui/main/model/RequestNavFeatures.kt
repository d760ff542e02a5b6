/*
 * Fetches the navigation features menu for a given year through the API service, returning its
 * response unchanged.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeMenuBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestNavFeatures(year: Int): BaseResponse<HomeMenuBean> {
    return getApiService().getNavFeatures(year)
}
