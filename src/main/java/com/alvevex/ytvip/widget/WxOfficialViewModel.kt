/*
 * Requests the subscription status of an official type's account and passes the is_subscribe flag,
 * or null, to the caller.
 */
package com.alvevex.ytvip.widget

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.service.apiService

class WxOfficialViewModel : BaseViewModel() {



    /** 请求关注状态 */
    fun reqSubscribeStatus(officialType: OfficialType, function: ((Boolean?) -> Unit)? = null) {
        request(
            {
                apiService.reqWxServerSubscribeStatus(officialType.account)
            },
            {
                function?.invoke(it?.is_subscribe)
            }
        )
    }

}
