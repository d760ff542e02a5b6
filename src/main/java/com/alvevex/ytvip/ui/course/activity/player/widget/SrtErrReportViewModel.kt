/*
 * Sends subtitle error reports to courseService through the shared request helper with a loading
 * dialog shown. The given callback is invoked from the helper's success lambda. The two methods
 * differ only in the endpoint they call.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.request.SrtFeedbackRequest
import com.alvevex.ytvip.service.courseService

/**
 * 字幕报错视图模型
 */
class SrtErrReportViewModel : BaseViewModel() {

    /**
     * 提交字幕报错问题
     */
    fun submitSrtErr(request: SrtFeedbackRequest, function: () -> Unit) {
        // Any value passed to the success lambda is ignored, and only function is invoked.
        request(
            { courseService.reqSrtErrReport(request) },
            { function() },
            isShowDialog = true
        )
    }

    /**
     * 提交字幕错误反馈（自定义内容）
     * @param request 反馈请求参数
     * @param function 提交成功回调
     */
    fun submitSrtErrWithCustom(request: SrtFeedbackRequest, function: () -> Unit) {
        // Same flow as submitSrtErr, but it calls the custom-content endpoint.
        request(
            { courseService.reqSrtErrReportWithCustom(request) },
            { function() },
            isShowDialog = true
        )
    }
}
