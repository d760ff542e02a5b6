package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.service.apiService

// ---- 退出挽回（课程详情） ----

internal suspend fun backPopDetailRequest(courseId: String): BaseResponse<DetailBackPopBean> =
    apiService.getDetailBackPop(courseId)
