/*
 * Requests home popup data using the channel name from MyUtils, the currently selected year, and a
 * third argument fixed to false.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomePopupBean
import com.alvevex.ytvip.service.getApiService
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils

internal suspend fun fetchHomePopupData(): BaseResponse<HomePopupBean> =
    getApiService().reqHomePop(MyUtils.getChannelName(), ExamYearUtils.getSelectYear(), false)
