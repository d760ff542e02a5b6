/*
 * Fetches one course's detail for the currently selected exam year and publishes it through
 * courseDetailBean for observers.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

class DepositDetailViewModel : BaseViewModel() {
    var courseDetailBean = MutableLiveData<CourseDetailBean>()
    var videoIsPlay = MutableLiveData<Boolean>()
    fun getCourseDetail(uuid:String?,onSuccess: (() -> Unit)? = null){
        request ({apiService.getCourseDetail25(uuid, ExamYearUtils.getSelectYear())},{
            // The value is set before onSuccess runs, so the callback can already read the new
            // detail from courseDetailBean.
            courseDetailBean.value = it
            onSuccess?.invoke()
        }, isShowDialog = true)
    }
}
