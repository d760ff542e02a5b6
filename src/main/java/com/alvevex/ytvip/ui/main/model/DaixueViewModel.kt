package com.alvevex.ytvip.ui.main.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.DaiXueBean
import com.alvevex.ytvip.service.apiService

/**
 * 带学营列表
 */
class DaixueViewModel : BaseViewModel() {

    val daixueBean = MutableLiveData<DaiXueBean?>()

    fun getDaiXueBean(id: String?) {
        request({ apiService.getDaiXueList(id) }, {
            daixueBean.value = it
        }, {
            daixueBean.value = null
        }, true)
    }
}
