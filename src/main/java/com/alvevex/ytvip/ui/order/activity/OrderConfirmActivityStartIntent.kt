/*
 * Hides the loading dialog and starts OrderConfirmActivity with the course id, request,
 * check-order bean and source passed as intent extras.
 */
package com.alvevex.ytvip.ui.order.activity

import android.content.Context
import android.content.Intent
import com.alvevex.common.commonwidget.YtLoadingDialog
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody

internal fun startOrderConfirmActivity(
    context: Context,
    courseId: String,
    request: GetCheckOrderRequestBody,
    it: CheckOrderBean?,
    sourceFrom: String
) {
    YtLoadingDialog.cancelDialogForLoading()
    // Keys are plain strings, so any reader of this intent must use the same spelling.
    val intent = Intent(context, OrderConfirmActivity::class.java).apply {
        putExtra("ext_course_id", courseId)
        putExtra("ext_req", request)
        putExtra("ext_check_order", it)
        putExtra("source_from", sourceFrom)
    }
    context.startActivity(intent)
}
