/*
 * Fetches log-off information from the API service when getLogoffInfo is called and publishes it
 * in logOffBean; a null result keeps the previous value.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.LogOffBean
import com.alvevex.ytvip.service.apiService

class LogOffViewModel: BaseViewModel() {
    var logOffBean = MutableLiveData<LogOffBean>()

    fun getLogoffInfo() {
        request(
            { apiService.getLogoffInfo() },
            {
                if (it != null) {
                    logOffBean.value = it!!
                }
                          },
            isShowDialog = true
        )
    }

}
