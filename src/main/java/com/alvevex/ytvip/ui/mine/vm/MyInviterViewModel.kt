/*
 * Wraps three inviter API calls in request, and each reports to one caller-supplied callback with
 * either the result or null, so callers must null-check instead of expecting a separate error
 * path.
 */
package com.alvevex.ytvip.ui.mine.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.CheckInviterInfoBean
import com.alvevex.ytvip.bean.MyInviterInfoBean
import com.alvevex.ytvip.service.apiService

/**
 * 我的邀请人
 */
class MyInviterViewModel : BaseViewModel() {

    /**
     * Cached by getMyInviterInfo and set back to null when request takes its third lambda; it
     * stays null until that call has run.
     */
    var myInviterInfoBean: MyInviterInfoBean?=null


    fun checkMyInviterWithCode(invite_code:String?,function: (CheckInviterInfoBean?) -> Unit){
        request({ apiService.checkMyInviterWithCode(invite_code) }, {
            function(it)
        },{
            function(null)
        })
    }

    fun bindMyInviter(union_uuid:String?,function: (BaseBean<*>?) -> Unit){
        // The id goes in as the only map entry, and a null union_uuid is still sent as a null
        // value.
        request({ apiService.bindMyInviter(hashMapOf("union_uuid" to union_uuid) as HashMap<String, Any>) }, {
            function(it)
        },{
            function(null)
        })
    }

    fun getMyInviterInfo(function: (MyInviterInfoBean?) -> Unit){
        request({ apiService.getMyInviterInfo() }, {
            myInviterInfoBean=it
            function(it)
        },{
            myInviterInfoBean=null
            function(null)
        })
    }

}
