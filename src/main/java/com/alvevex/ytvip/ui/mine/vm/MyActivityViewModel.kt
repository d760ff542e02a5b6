/*
 * Loads the activity list and hands the result to a caller-supplied callback.
 */
package com.alvevex.ytvip.ui.mine.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.MyActivityBean
import com.alvevex.ytvip.service.apiService

class MyActivityViewModel : BaseViewModel() {
    fun getActivityList(function: (List<MyActivityBean>?) -> Unit){
        request(block = {
            apiService.getMyActivityList()
        }, success = {
            function.invoke(it)
        }, error = {
            function.invoke(null)
        }, false)
    }
}
