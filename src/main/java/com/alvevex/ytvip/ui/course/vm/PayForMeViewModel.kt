/*
 * Fetches the pay-for-me detail for an order number through the API service and publishes the
 * result in detailBean for observers.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PayForMeBean
import com.alvevex.ytvip.service.getApiService

class PayForMeViewModel : BaseViewModel() {

    var detailBean = MutableLiveData<PayForMeBean>()

    /**
     * A null order_num is passed straight on to the API call.
     */
    fun getPayForMeDetail(order_num: String?) {
        request({ getApiService().getPayForMeDetail(order_num) }, {
            detailBean.value = it
        }, isShowDialog = true)
    }
}
