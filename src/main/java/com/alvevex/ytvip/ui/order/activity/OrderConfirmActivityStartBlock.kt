/*
 * Moves to the main thread to call startOrderConfirmActivity, which dismisses a dialog and starts
 * an activity; the possibly null bean is passed through unchanged.
 */
package com.alvevex.ytvip.ui.order.activity

import android.content.Context
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showCheckOrderBean(
    context: Context,
    courseId: String,
    request: GetCheckOrderRequestBody,
    sourceFrom: String,
    it: CheckOrderBean?
) {
    withContext(Dispatchers.Main) {
        startOrderConfirmActivity(context, courseId, request, it, sourceFrom)
    }
}
