/*
 * Fetches mission calendar share info for a floor number and date with a loading dialog, then
 * stores the result in LiveData and passes it to the caller's callback.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.MissionShareInfo
import com.alvevex.ytvip.service.apiService

/**
 * 任务分享
 */
class MissionShareViewModel : BaseViewModel() {
    private val missionShareLiveData = MutableLiveData<MissionShareInfo>()
    val missionShare get() = missionShareLiveData

    fun getMissionShare(floorNumber: Int, date: String?, function: (MissionShareInfo?) -> Unit){
        request( {
            apiService.reqMissionCalendarShare(floorNumber, date)
        }, {
            // Observers get the new value before the callback runs.
            missionShare.value = it
            function.invoke(it)
        }, isShowDialog = true)
    }
}
