/*
 * Fetches the teacher live brief for a year, making the same apiService.getTeacherLiveBriefData
 * call as fetchLivingBrief.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeLiveBean
import com.alvevex.ytvip.service.apiService

suspend fun reqTeacherLiveBriefRequest(year: Int): BaseResponse<HomeLiveBean> {
    return apiService.getTeacherLiveBriefData(year)
}
