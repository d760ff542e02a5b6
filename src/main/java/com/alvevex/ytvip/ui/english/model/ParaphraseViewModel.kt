/*
 * Sends word requests through the shared request helper: one posts a word's current collect flag
 * with the analytics headers, behind a loading dialog and ignoring the result; the other fetches a
 * word's details silently and passes them to a callback.
 */
package com.alvevex.ytvip.ui.english.model

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class ParaphraseViewModel : BaseViewModel() {

    // 生词本、生词备考加入移除
    fun vocabularyFav(curWordBean: VocabWordBean?) {
        request({
            // Sends 1 when isCollect is true and 0 otherwise; a null bean sends 0 with wordId 0.
            var isCollect = if (curWordBean?.isCollect ?: false) 1 else 0
            apiService.vocabularySearchCollect(curWordBean?.wordId?:0, isCollect, SensorsDataUtil.getServiceHeaderPreset() ,SensorsDataUtil.getServiceHeaderCustom())
        }, {}, {}, isShowDialog = true)
    }

    /**
     * The callback gets the bean on success and null on error, so callers must handle null.
     */
    fun wordSearchDetail(wordId: String, function: (VocabWordBean?) -> Unit) {
        request({
            apiService.wordSearchDetail(wordId)
        }, success = {
            function(it)
        }, error = {
            function(null)
        }, isShowDialog = false)
    }
}
