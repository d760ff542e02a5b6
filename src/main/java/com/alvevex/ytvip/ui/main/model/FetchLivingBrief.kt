/*
 * Fetches the home live brief for a year through apiService.getTeacherLiveBriefData, the same call
 * that reqTeacherLiveBriefRequest makes.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeLiveBean
import com.alvevex.ytvip.service.apiService

suspend fun fetchLivingBrief(year: Int): BaseResponse<HomeLiveBean> {
    return apiService.getTeacherLiveBriefData(year)
}
