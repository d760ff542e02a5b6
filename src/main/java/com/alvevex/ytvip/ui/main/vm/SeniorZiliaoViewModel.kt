/*
 * Wraps two apiService calls in request and reports each outcome through a caller-supplied
 * callback, which gets the response on success and null on failure, so callers must treat null as
 * a possible error.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.SeniorDetailBean
import com.alvevex.ytvip.service.apiService

class SeniorZiliaoViewModel : BaseViewModel() {

    /**
     * The id, page and size values are forwarded to the API unchanged, including a null id.
     */
    fun getZiliaoList(id: Int?, page: Int, size: Int, function: (PageBean<SeniorDetailBean.Resource>?) -> Unit) {
        request({ apiService.getSeniorZiliaoList(id, page, size) }, {
            function(it)
        }, { function(null) }, false)
    }

    fun getZiliaoDetail(resource_id: Int?, function: (SeniorDetailBean.Resource?) -> Unit) {
        request({ apiService.getSeniorZiliaoDetail(resource_id) }, {
            function(it)
        }, { function(null) }, false)
    }
}
