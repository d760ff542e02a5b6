/*
 * Fetches the jump school data for a given year by delegating directly to the API service request.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.JumpSchoolBean
import com.alvevex.ytvip.service.getApiService

suspend fun requestJumpSchool(year: Int): BaseResponse<JumpSchoolBean> {
    return getApiService().reqJumpSchoolData(year)
}
