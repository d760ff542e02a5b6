/*
 * Fetches the section consult wrapper data for a given year by delegating straight to the API
 * service.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.ConsultWrapperBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestSectionConsult(year: Int): BaseResponse<ConsultWrapperBean> {
    return getApiService().getSectionConsult(year)
}
