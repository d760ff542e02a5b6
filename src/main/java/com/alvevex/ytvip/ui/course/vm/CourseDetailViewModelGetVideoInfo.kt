/*
 * Suspend wrapper that fetches video info for the given id from apiService and returns the
 * response.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.VideoInfoBean
import com.alvevex.ytvip.service.apiService

private suspend fun requestVideoInfo(
    id: String,
): BaseResponse<VideoInfoBean> {
    return apiService.getVideoInfo(id)
}
