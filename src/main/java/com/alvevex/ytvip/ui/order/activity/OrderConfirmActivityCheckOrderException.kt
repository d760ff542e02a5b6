/*
 * On the main thread, hides the loading dialog and toasts the throwable's message, falling back to
 * a fixed text when it is null or empty.
 */
package com.alvevex.ytvip.ui.order.activity

import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.commonwidget.YtLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showCheckOrderException(e: Throwable) {
    withContext(Dispatchers.Main) {
        YtLoadingDialog.cancelDialogForLoading()
        ToastUtils.showShort(
            e.message.orEmpty().takeIf { it.isNotEmpty() } ?: "哎呀，服务器开小差啦"
        )
    }
}
