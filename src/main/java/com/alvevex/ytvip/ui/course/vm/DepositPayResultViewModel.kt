/*
 * Fetches the result of a paid order by its order number and exposes it through payResult, sending
 * the two SensorsDataUtil header values along with the request.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.OrderSuccessBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class DepositPayResultViewModel : BaseViewModel() {
    var payResult = MutableLiveData<OrderSuccessBean>()
    fun getPayResultInfo(order_no:String,onSuccess: (() -> Unit)? = null){
        request ({
                 val serviceHeaderPreset = SensorsDataUtil.getServiceHeaderPreset()
               val serviceHeaderCustom = SensorsDataUtil.getServiceHeaderCustom()
            apiService.getOrderSuccessInfo(order_no,serviceHeaderPreset,serviceHeaderCustom)
                 },
            {
            // payResult is updated before onSuccess fires, so the callback sees the new order
            // result.
            payResult.value = it
            onSuccess?.invoke()
        }, isShowDialog = true)
    }
}
