/*
 * Loads clock-in text into mClockInText, fetches a user's clock-in status through a callback, and
 * posts a clock-in or make-up clock-in. The post reads its ids from mClockInText, so
 * getClockInText should finish first; otherwise null ids are sent. Every request passes an empty
 * error handler, so failures trigger no callback.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.ClockInText
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class YcylSignUpClockViewModel : BaseViewModel() {

    var mClockInText = MutableLiveData<ClockInText>()

    var configurationId: Int? = 0
    /**
     * Copies configurationId's value at construction, which is 0. Later changes to configurationId
     * do not update it, so both ids must be set separately before getClockInText.
     */
    var commonActivityId: Int? = configurationId

    //打卡文案
    fun getClockInText() {
        request({ apiService.getClockInText(configurationId, commonActivityId) }, {
            mClockInText.value = it
        }, {})
    }

    //获取用户打卡信息
    fun getClockInUserStatus(
        configurationId: Int,
        commonActivityId: Int,
        function: (ClockMainResultBean?) -> Unit
    ) {
        request({ apiService.getClockInUserStatus(configurationId, commonActivityId) }, {
            function(it)
        }, {}, false)
    }

    //点击打卡 、 补卡
    fun postSignUpClock(isSupplement: Boolean?, function: () -> Unit) {
        request({
            apiService.postSignUpClock(
                mClockInText.value?.configurationId,
                mClockInText.value?.commonActivityId,
                isSupplement,
                SensorsDataUtil.getServiceHeaderPreset() ,
                SensorsDataUtil.getServiceHeaderCustom()
            )
        }, {
            function.invoke()
        }, {})
    }

}
