/*
 * Runs a paged vocabulary search that attaches two analytics header values from SensorsDataUtil
 * and stores the resulting page in `pageBean`. `hasInputWord` and `localSearchHistoryList` are
 * held here for observers, but this code never writes them.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.exercise.words.EnWordHistory
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class SearchEnWordViewModel : BaseViewModel() {

    val hasInputWord = MutableLiveData(false)

    var localSearchHistoryList = MutableLiveData<List<EnWordHistory>>()

    val pageBean = MutableLiveData<PageBean<VocabWordBean>>()

    fun searchWord(
        searchText: String,
        page: String?,
        function: () -> Unit,
    ) {
        request({

            val policyHeader = SensorsDataUtil.getServiceHeaderPreset()
            val utmHeader = SensorsDataUtil.getServiceHeaderCustom()

            // The page size is fixed at 15, and `page` is forwarded as given, even when it is
            // null.
            apiService.wordSearch(
                searchText = searchText,
                page = page,
                size = "15",
                pre = policyHeader,
                cus=utmHeader
            )
        }, {
            // The page is stored before `function` runs, so the callback can read the new data
            // from `pageBean`.
            pageBean.value = it
            function()
        }, {
            // On failure the page is cleared to null and `function` is not called.
            pageBean.value = null
        }, false)
    }
}
