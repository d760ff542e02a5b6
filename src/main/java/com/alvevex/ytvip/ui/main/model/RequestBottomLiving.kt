/*
 * Fetches the bottom live section data for a given year through the API service and returns the
 * response as is.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.TeacherLiveBottomBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestBottomLiving(year: Int): BaseResponse<TeacherLiveBottomBean> {
    return getApiService().getBottomLiving(year)
}
