/*
 * Loads one page of comment messages by index and page number and publishes it through pageBean.
 */
package com.alvevex.ytvip.ui.mine.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.MessageInfo
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.apiService

class MessageCenterListViewModel : BaseViewModel() {
    val pageBean=MutableLiveData<PageBean<MessageInfo>>()
    fun reqMessageDetail(index:String, page:Int, function:()->Unit){
        request({
            apiService.getCommentMessage(index,page)
        },{
            // The page is stored before the callback runs, so the callback can read pageBean; a
            // failure leaves pageBean as it was but still calls back.
            pageBean.value = it
            function.invoke()
        },{
            function.invoke()
        })
    }

}
