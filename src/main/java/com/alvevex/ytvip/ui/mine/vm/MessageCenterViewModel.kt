/*
 * Requests the message group list and passes the result straight to the caller's callback, with
 * isShowDialog set to true.
 */
package com.alvevex.ytvip.ui.mine.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.MessageBean
import com.alvevex.ytvip.service.apiService

class MessageCenterViewModel : BaseViewModel() {
    fun reqMsgGroup(function: (List<MessageBean>?) -> Unit){
        request({
            apiService.getMessage()
        },function, isShowDialog = true)
    }


}
