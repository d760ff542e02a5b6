/*
 * Exposes three pass-exam network calls to the UI, each wrapped in the base class's request
 * helper, which runs the call and passes its result to the caller's callback. Results leave only
 * through these callbacks, and no state is kept here.
 */
package com.alvevex.ytvip.ui.passexam.model

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailShareResponse
import com.alvevex.ytvip.bean.course2024.passexam.PassTestEnterResponse
import com.alvevex.ytvip.service.courseService

class StudyPassExamViewModel : BaseViewModel() {

    fun getShareData(selectDay: String, function: (CheckInDetailShareResponse?) -> Unit) {
        request({
            courseService.loadDayCheckInShareDetail(selectDay)
        }, {
            function(it)
        }, {

        }, true)
    }

    fun reqGraduateProcess(callback: (result: String?) -> Unit) {
        request({
            StudyPassExamRepository.reqGraduateProcess()
        }, {
            // Only the appFull field of the graduate-process result is forwarded, and a null
            // response yields null.
            callback(it?.appFull)
        })
    }

    fun reqPassTestEnter(callback: (result: PassTestEnterResponse?) -> Unit) {
        request({
            courseService.reqPassTestEnter()
        }, {
            callback(it)
        })
    }
}
