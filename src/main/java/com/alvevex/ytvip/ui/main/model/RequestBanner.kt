/*
 * Fetches the banner advertising entries for a given year with one API service call, suspending
 * until it returns.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.GridAdvBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestBanner(year: Int): BaseResponse<List<GridAdvBean.AdvertisingLinesInfoBean>> {
    return getApiService().getBanner(year)
}
