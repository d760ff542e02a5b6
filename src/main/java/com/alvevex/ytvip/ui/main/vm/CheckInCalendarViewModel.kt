/*
 * ViewModel for a check-in calendar. It loads the selected day's detail into a LiveData and hands
 * range, share, date-range scheme and submit results to caller callbacks. Before each service
 * call, calendar dates are formatted with TimeUtil.dateFormatYMD. A null Calendar falls back to
 * millis 0. Submitting first uploads the local images, then sends the upload result with the date
 * and description.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.haibin.calendarview.Calendar
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailResponse
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailShareResponse
import com.alvevex.ytvip.bean.course2024.passexam.CheckInRangeResponse
import com.alvevex.ytvip.bean.course2024.passexam.CheckInWithWeekResponse
import com.alvevex.ytvip.extentions.uploadImagesSmartly
import com.alvevex.ytvip.service.courseService

class CheckInCalendarViewModel : BaseViewModel() {

    /**
     * 当前选择日的数据
     */
    private val detailLiveData = MutableLiveData<CheckInDetailResponse>()

    /**
     * Returns the mutable LiveData itself, so observers and the loaders below share one instance.
     */
    fun getCheckInDetailResponse() = detailLiveData

    fun loadSelectData(calendar: Calendar?) {
        val date = TimeUtil.formatData(
            TimeUtil.dateFormatYMD,
            calendar?.timeInMillis ?: 0L
        )
        loadSelectData(date)
    }

    /**
     * On success the response is posted. On failure null is posted, so observers must treat null
     * as no detail for that day.
     */
    fun loadSelectData(data: String) {
        request({ courseService.loadDayCheckInDetail(data) }, {
            getCheckInDetailResponse().value = it
        }, {
            getCheckInDetailResponse().value = null
        }, true)
    }

     fun getCalendarRange(rangeCallback: (CheckInRangeResponse?) -> Unit) {

         // The callback gets null on failure, so callers can tell it apart from a loaded range.
         request({ courseService.getCalendarRange() }, {
             rangeCallback.invoke(it)
         }, {
             rangeCallback.invoke(null)
         })
     }

    /**
     * 打卡详情分享
     */
    fun getShareData(selectDay:String,function: (CheckInDetailShareResponse?) -> Unit) {
        // The error handler is empty, so the callback runs only when the share data loads.
        request({ courseService.loadDayCheckInShareDetail(selectDay) }, {
            function.invoke(it)
        }, {

        }, isShowDialog = true)
    }

     /**
     * 预先加载数据
     */
    fun loadCalendarSchemes(
        start: Calendar?,
        end: Calendar?,
        function: (List<CheckInWithWeekResponse>?) -> Unit
    ) {
        request({
            val startDate = TimeUtil.formatData(
                TimeUtil.dateFormatYMD,
                start?.timeInMillis ?: 0L
            )
            val endDate = TimeUtil.formatData(
                TimeUtil.dateFormatYMD,
                end?.timeInMillis ?: 0L
            )
            courseService.loadCalendarSchemes(startDate, endDate)
        }, {

            // Errors are ignored here too, so the callback is not called when the range load
            // fails.
            function.invoke(it)
        }, {

        })

    }

    fun reqPassTestDaySignInSubmit(
        date: String,
        desc: String,
        images2Upload: List<String>,
        callback: (Any?) -> Unit
    ) {
        // The submit request starts only inside the upload callback. It sends the list that
        // callback returns, not the local paths passed in.
        uploadImagesSmartly(images2Upload) { images ->
            request({
                courseService.reqPassTestDaySignInSubmit(date, desc, images)
            }, callback)
        }
    }
}
