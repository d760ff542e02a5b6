/*
 * Suspend wrapper that fetches one page of FAQs for an id from apiService and returns the response
 * as is.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseFaqBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.apiService

private suspend fun requestFaqList(
    id: String,
    page: Int,
): BaseResponse<PageBean<CourseFaqBean>> {
    return apiService.getFaqList(id, page)
}
