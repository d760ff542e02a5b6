/*
 * Keeps the year and bCourseId that both API calls use, so callers set them before loading
 * ycylDataBeanList or posting a switch value.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.service.getApiService

class ClockChangeViewModel : BaseViewModel() {

    var year: String? = ""
    var bCourseId: String? = ""
    var ycylDataBeanList = MutableLiveData<List<YcylDataBean>>()

    fun getYcylSwitchList() {
        request(
            { getApiService().getYcylSwitchList(year, bCourseId) },
            {
                // Unlike the book list, a null result is stored here, so observers can get null
                // from either lambda.
                ycylDataBeanList.value = it
            },
            {
                ycylDataBeanList.value = null
            }
        )
    }

    fun postClockSwitch(switchValue:Int?, function: () -> Unit) {
        request(
            { getApiService().postClockSwitch(year, bCourseId, switchValue) },
            { function() }, {}
        )
    }
}
