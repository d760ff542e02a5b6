/*
 * Sends a word error report to apiService.reportErrorPackage through the base view model's request
 * helper and passes the result to the caller's success callback, which does nothing by default.
 */
package com.alvevex.ytvip.widget.dialog

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.service.apiService

class CommentWordErrorViewModel : BaseViewModel() {
    fun reqReportError(
        wordId: Int,
        word: String,
        wordPkgId: String,
        errType: Int,
        content: String,
        success: (Any?) -> Unit = {}
    ) {
        request(
            block = { apiService.reportErrorPackage(wordPkgId, wordId, errType, word, content) },
            success = success
        )
    }

}
