/*
 * Fetches the add-WeChat details for a course number and passes them to a callback, passing null
 * on failure so one callback handles both outcomes.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.InformalAddWechatBean
import com.alvevex.ytvip.service.apiService

class AddWechatViewmodel : BaseViewModel() {

    /**
     * 获取微信信息
     */
    fun getWechatInfo(course_num: String,function: (InformalAddWechatBean?) -> Unit){
        request({  apiService.getAddWechatData(course_num) },{
            function(it)
        },error = {
            function(null)
        }, false)
    }
}
