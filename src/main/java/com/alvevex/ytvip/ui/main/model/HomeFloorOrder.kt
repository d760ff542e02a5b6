/*
 * Loads the home floor order, reading the year from ExamYearUtils.getSelectYear() at call time
 * instead of taking a parameter.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeNewBean
import com.alvevex.ytvip.service.getApiService
import com.alvevex.ytvip.utils.ExamYearUtils

internal suspend fun fetchHomeFloorOrder(): BaseResponse<HomeNewBean> =
    getApiService().getHomeFloorOrder(ExamYearUtils.getSelectYear())
