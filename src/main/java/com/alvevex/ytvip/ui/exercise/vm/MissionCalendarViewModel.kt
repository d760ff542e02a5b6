/*
 * Fetches mission calendar entries and the mission package for a floor number. Calendar entries
 * are merged into missionCalendars by date, so fetches over different ranges accumulate, and the
 * list is also passed to the caller's callback. The package is published to missionPackage and
 * reported through a success flag.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.MissionCalenderInfo
import com.alvevex.ytvip.bean.MissionPackageInfo
import com.alvevex.ytvip.service.apiService

class MissionCalendarViewModel : BaseViewModel() {

    var missionCalendars = mutableMapOf<String, MissionCalenderInfo>()

    val isCalendarExpand = MutableLiveData<Boolean>()

    val missionPackage = MutableLiveData<MissionPackageInfo>()

    val selectedMissionCalendar = MutableLiveData<MissionCalenderInfo>()

    fun getMissionCalendar(
        floorNumber: Int,
        startDate: String,
        endDate: String,
        function: (List<MissionCalenderInfo>?) -> Unit
    ) {
        request(
            {
                return@request apiService.reqMissionCalendarList(
                    floorNumber,
                    startDate,
                    endDate
                )
            },
            {
                it?.forEach { p ->
                    val date = p.date
                    // Entries with a null or empty date are skipped, and a later entry for the
                    // same date replaces the earlier one.
                    if (p.date?.isNotEmpty() == true) {
                        missionCalendars[date!!] = p
                    }
                }
                function.invoke(it)
            }
        )
    }

    fun getMissionPackage(floorNumber: Int, function: (Boolean, MissionPackageInfo?) -> Unit) {
        request(
            {
                return@request apiService.reqMissionPackage(floorNumber)
            },
            {
                missionPackage.value = it
                function.invoke(true, it)
            },
            {
                // On failure missionPackage keeps its previous value, and only the callback learns
                // of the failure.
                function.invoke(false, null)
            }
        )
    }

}
