/*
 * Fetches new-user floor data for the year currently selected in ExamYearUtils, so callers never
 * pass a year.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.NewUserFloorBean
import com.alvevex.ytvip.service.getApiService
import com.alvevex.ytvip.utils.ExamYearUtils

internal suspend fun fetchNewUserFloor(): BaseResponse<NewUserFloorBean> =
    getApiService().getNewUserFloor(ExamYearUtils.getSelectYear())
