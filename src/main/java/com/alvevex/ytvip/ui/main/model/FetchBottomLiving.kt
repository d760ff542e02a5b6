/*
 * Fetches the bottom live-section data for the given year by delegating straight to
 * apiService.getBottomLiving.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.TeacherLiveBottomBean
import com.alvevex.ytvip.service.apiService

suspend fun fetchBottomLiving(year: Int): BaseResponse<TeacherLiveBottomBean> {
    return apiService.getBottomLiving(year)
}
