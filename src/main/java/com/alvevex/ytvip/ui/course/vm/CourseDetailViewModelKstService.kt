/*
 * Suspend wrapper that asks apiService for the KstBean data of an id.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.service.apiService

private suspend fun requestKstUrl(
    id: String,
): BaseResponse<KstBean> {
    return apiService.getKstUrl(id)
}
