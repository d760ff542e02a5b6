/*
 * Sends the uuid and class id as a string map to the audition record endpoint and returns the
 * service response.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.service.apiService

suspend fun postAuditionRecord(uuid: String, id: String): BaseResponse<DetailBackPopBean> {

    val params = hashMapOf<String, String>()
    params["uuid"] = uuid
    params["class_id"] = id

    return apiService.postAuditionRecord(params)
}
