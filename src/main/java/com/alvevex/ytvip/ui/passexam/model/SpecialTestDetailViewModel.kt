/*
 * Holds the chosen subject and book course, and uses them to load the test outline and to submit a
 * paper configuration through courseService. Both fields are plain vars that the caller must set
 * before either request, or null ids are sent. Outline results go into a private MutableLiveData,
 * and observers only see them through a distinctUntilChanged view, so an outline equal to the last
 * one is not delivered again.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestConfigRequest
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestConfigResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOutline
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOverviewResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject
import com.alvevex.ytvip.service.courseService

class SpecialTestDetailViewModel: BaseViewModel() {

    var subjectArg: SpecialTestSubject? = null
    var bookCourse: SpecialTestOverviewResponse.BookCourse? = null


    private val outlineLiveData = MutableLiveData<SpecialTestOutline>()
    /**
     * Declared as var, so assigning a new LiveData would leave earlier observers attached to the
     * old one.
     */
    var specialTestOutline: LiveData<SpecialTestOutline> = outlineLiveData.distinctUntilChanged()

    fun reqSpecialTestOutline() {
        request({ courseService.reqSpecialTestOutline(bookCourse?.bookCourseId, subjectArg?.value) }, {
            outlineLiveData.value = it
        })
    }

    // 配置组卷
    fun submitSpecialTestConfig(mode: SpecialTestConfigResponse.Mode, layer: SpecialTestConfigResponse.Layer, callback: () -> Unit) {
        // The response is discarded; callers learn only that the request completed through the
        // callback.
        request({ courseService.submitSpecialTestConfig(SpecialTestConfigRequest(this.bookCourse?.bookCourseId, this.subjectArg?.value, mode, layer)) }, {
            callback.invoke()
        })
    }
}
