/*
 * Fetches the lead subjects for one delivery through courseService, stores the list in subjects,
 * and only then runs the caller's callback.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.LeadSubjectInfo
import com.alvevex.ytvip.service.courseService

class LeadListViewModel: BaseViewModel() {

    val subjects = MutableLiveData<List<LeadSubjectInfo>>()

    fun getLeadSubjects(deliveryId :String,function:()->Unit){
        request({courseService.getLeadSubjects(deliveryId)},{
            subjects.value = it
            function.invoke()
        })
    }
}
