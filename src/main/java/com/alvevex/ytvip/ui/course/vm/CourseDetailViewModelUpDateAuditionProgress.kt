/*
 * Suspend wrapper that sends an audition progress update for an id, with a HashMap body, through
 * apiService.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.AuditionUpdateBean
import com.alvevex.ytvip.service.apiService

private suspend fun requestAuditionProgress(
    id: String,
    body: java.util.HashMap<String, Any>,
): BaseResponse<AuditionUpdateBean> {
    return apiService.upDateAuditionProgress(id, body)
}
