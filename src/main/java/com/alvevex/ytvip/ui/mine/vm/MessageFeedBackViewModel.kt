/*
 * Fetches a feedback detail by case id and reports it through a single callback.
 */
package com.alvevex.ytvip.ui.mine.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.MessageFeedBackBean
import com.alvevex.ytvip.service.workCaseService

class MessageFeedBackViewModel : BaseViewModel() {
    fun getDetail(caseId:String?,function: (MessageFeedBackBean?) -> Unit){
        request({
            workCaseService.reqMessageFeedBackDetail(caseId)
        },{
            function.invoke(it)
        },{
            // A failure is reported as null, so the callback must treat null as the error case.
            function.invoke(null)
        }, false)
    }
}
