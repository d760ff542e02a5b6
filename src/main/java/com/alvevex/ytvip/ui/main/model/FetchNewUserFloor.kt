/*
 * Loads the home new-user floor, taking the year from ExamYearUtils.getSelectYear at call time
 * rather than from a parameter.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.NewUserFloorBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

//获取首页新人楼层
suspend fun reqNewUserFloorRequest(): BaseResponse<NewUserFloorBean> {
    return apiService.getNewUserFloor(ExamYearUtils.getSelectYear())
}
