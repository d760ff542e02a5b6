/*
 * On the main thread, hides the loading dialog and passes the failed response's code and message,
 * the course id and the request's from value to MyUtils.redirectError.
 */
package com.alvevex.ytvip.ui.order.activity

import android.content.Context
import com.alvevex.common.commonwidget.YtLoadingDialog
import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.utils.MyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun redirectCheckOrderError(
    context: Context,
    response: ApiResponse<CheckOrderBean>,
    courseId: String,
    request: GetCheckOrderRequestBody
) {
    withContext(Dispatchers.Main) {
        // Closed first so the dialog does not linger behind the redirect.
        YtLoadingDialog.cancelDialogForLoading()
        MyUtils.redirectError(context, response.code, response.msg, courseId, request.from)
    }
}
