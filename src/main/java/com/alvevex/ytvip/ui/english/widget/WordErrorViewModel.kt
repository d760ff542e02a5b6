/*
 * Sends a word error report to the API through BaseViewModel's request helper. It runs the
 * caller's callback on success and shows the server's error message as a short toast on failure.
 */
package com.alvevex.ytvip.ui.english.widget

import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.service.apiService

class WordErrorViewModel : BaseViewModel() {
    fun reportError(
        source_args: Int?,
        word_id: Int?,
        feedback_type: Int?,
        word: String?,
        content: String?,
        source_type: Int?,
        function: () -> Unit
    ) {
        request(
            { apiService.reportErrorAll(word_id, feedback_type, word, content, source_type,source_args.toString()) },
            {
                function()
            },
            {
                // No toast is shown when the error carries no message.
                if (!it.errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        )
    }
}
