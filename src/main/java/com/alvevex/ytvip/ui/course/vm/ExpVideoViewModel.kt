/*
 * Exposes the selected section and trial course info as LiveData and fetches trial course info
 * through the shared request helper.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.TrialCourseInfoBean
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.service.apiService

class ExpVideoViewModel : BaseViewModel() {

    val selectSection = MutableLiveData<CourseSection>()
    val trialCourseInfoBean = MutableLiveData<TrialCourseInfoBean>()

    fun reqTrialCourseInfo(courseId:String?,version:String?,function: (TrialCourseInfoBean?) -> Unit){
        // The result goes only to the callback, and trialCourseInfoBean is not set here.
        request({ apiService.reqTrialCourseInfo(courseId, version) }, function)
    }

}
