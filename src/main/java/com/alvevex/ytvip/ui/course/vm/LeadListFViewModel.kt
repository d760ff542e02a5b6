/*
 * Fetches pages of lead plans for a delivery and subject into pageBean and sends a plan
 * registration, each reporting back through a no-argument callback rather than a return value.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary
import com.alvevex.ytvip.service.courseService

class LeadListFViewModel: BaseViewModel() {

    val pageBean = MutableLiveData<PageBean<LeadPlanSummary>>()

    /**
     * function is called from both handlers passed to request, so the caller hears back even when
     * pageBean is not updated, unlike reqLeadRegister, which passes function in one handler only.
     */
    fun getLeadPlansBySubject(deliveryId :String?,subjectId :String?,page:Int?,function:()->Unit){
        request({courseService.getLeadPlansBySubject(deliveryId,subjectId,page)},{
            pageBean.value = it
            function.invoke()
        },{
            function.invoke()
        })
    }

    fun reqLeadRegister(deliveryId :String?,planId :String?,function:()->Unit){
        request({courseService.reqLeadRegister(deliveryId,planId)},{
            function.invoke()
        })
    }
}
