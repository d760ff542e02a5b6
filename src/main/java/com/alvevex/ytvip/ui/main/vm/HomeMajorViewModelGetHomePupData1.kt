/*
 * Suspend function object that requests home popup data from apiService using the channel name and
 * the selected exam year.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomePopupBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils

internal class VMGetHomePupData1 : suspend () -> BaseResponse<HomePopupBean> {
    override suspend fun invoke(): BaseResponse<HomePopupBean> {
    // Both values are read on each invoke rather than at construction, and the third argument is
    // always true.
    return apiService.reqHomePop(MyUtils.getChannelName(),
            ExamYearUtils.getSelectYear(),
            true)
  }
}
