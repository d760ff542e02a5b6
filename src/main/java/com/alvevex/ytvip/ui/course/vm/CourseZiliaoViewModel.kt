/*
 * Loads one course resource through apiService and publishes it as ziliaoBean; the response is
 * copied into a new ResourcesBean, and the third request callback sets the LiveData to null
 * instead.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.service.apiService

class CourseZiliaoViewModel: BaseViewModel() {
    var ziliaoBean = MutableLiveData<ResourcesBean>()
    fun getCourseZiliaoDetail(id: String, courseName: String,courseId: String) {
        request({ apiService.getCourseZiliaoData(id, courseName,courseId) }, {
            ziliaoBean.value = ResourcesBean().apply {
                // A null response still yields a bean, with empty strings and a zero size.
                uuid = it?.uuid ?: ""
                bytes_size = it?.bytesSize ?: 0
                download_link = it?.link ?: ""
                title = it?.name ?: ""
                // unlock has no fallback, so it stays null when the response is null.
                unlock = it?.unlock
            }

        }, {
            ziliaoBean.value = null
        })
    }

}
