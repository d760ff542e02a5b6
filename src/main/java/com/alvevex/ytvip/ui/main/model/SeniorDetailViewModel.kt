/*
 * Fetches one senior detail record and passes it to the callback; on request's third lambda the
 * callback is given null instead of a bean.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.SeniorDetailBean
import com.alvevex.ytvip.service.apiService

class SeniorDetailViewModel : BaseViewModel() {

    fun getSeniorInfo(id: Int?, tag: Int?, schoolCode: String?, majorCode: String?, function: (SeniorDetailBean?) -> Unit) {
        request({ apiService.getSeniorInfo(id, tag, schoolCode, majorCode) }, {
            function(it)
        }, {
            function(null)
        }, false)
    }
}
