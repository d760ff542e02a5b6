package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.CourseIsNewBean
import com.alvevex.ytvip.service.apiService

// ---- 课程状态 ----

internal suspend fun courseStateRequest(courseId: String): BaseResponse<CourseIsNewBean> =
    apiService.getCourseState(courseId)
