/*
 * Loads the clock-in home data and the day's task list through request wrappers and publishes them
 * as LiveData. The home result supplies the signUpId that task loading and reminder posting read
 * later, so those calls depend on an earlier successful getClockMain. Study time is derived from
 * the deadline and then latched.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean
import com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult
import com.alvevex.ytvip.bean.exercise.words.RemindSetBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.english.dateStringToSeconds

/**
 * 英语课程打卡首页viewmodel
 *
 * 1.打卡配置ID
 * 2.活动配置ID
 */
class YcylClockMainViewModel : BaseViewModel() {

    var mClockMainResultBean = MutableLiveData<ClockMainResultBean>()
    var mClockMainTaskResult = MutableLiveData<ClockMainTaskResult>()
    /**
     * The no-argument getClockMain sends these as they stand, so set them before calling it.
     */
    var configurationId: Int? = 0
    var commonActivityId: Int? = 0
    var showDialog = true
    var mStudyTime = MutableLiveData<Int>()
    /**
     * Becomes true after the first non-null conversion, so later refreshes keep the first study
     * time.
     */
    private var mStudyTimeSet = false

    /**
     * 获取 打卡首页数据
     */

    fun getClockMain() {

        request({

            apiService.getClockInMain(configurationId, commonActivityId)
        }, {
            mClockMainResultBean.value = it
            // A null result or missing deadline sets study time to 0 on every call, even after the
            // latch is set.
            if (it?.deadLineDate == null) {
                mStudyTime.value = 0
            } else {
                if (!mStudyTimeSet) {
                    mStudyTime.value = dateStringToSeconds(it.deadLineDate)?.toInt()
                    // If the conversion gives null, the flag stays false and the next refresh
                    // tries again.
                    mStudyTimeSet = mStudyTime.value != null
                }
            }
        }, {

        }, showDialog)

    }

    /**
     * 获取打卡项目首页，当天应该做的任务列表
     */
    fun getClockTaskInMain(daily_id: Int?) {
        request({
            // signUpId is null until getClockMain has stored a result.
            apiService.getClockTaskInMain(daily_id, mClockMainResultBean.value?.signUpId)
        }, {
            mClockMainTaskResult.value = it
        }, {
            // On failure the task list is set to null, so observers see it cleared.
            mClockMainTaskResult.value = null

        }, showDialog)
    }

    /**
     * 提交打卡任务的完成状态，进行打卡
     */
    fun finishClockInDailyTask(dailyId: Int?, taskId: Int?) {

        // The request is sent only when both ids are positive. Otherwise nothing happens.
        if(dailyId!=null&&dailyId>0){
            if(taskId!=null&&taskId>0){
                request({
                    val map1 = hashMapOf<String, Any>("daily_id" to dailyId, "task_id" to taskId)
                    apiService.finishClockInDailyTask(map1)
                },{

                },{

                },false)
            }
        }

    }

    /**
     * Calls back with null on failure and never touches the shared LiveData or showDialog.
     */
    fun getClockMain(configurationId: Int?, commonActivityId: Int?, function: (ClockMainResultBean?) -> Unit) {

        request({
            apiService.getClockInMain(configurationId, commonActivityId)
        }, {
            function.invoke(it)
        }, {
            function.invoke(null)
        }, false)


    }

    /**
     * 提醒页面数据
     */
    fun postRemindSet(remindType: Int?,remindTime: Int?, function: (RemindSetBean?) -> Unit) {

        request({
            // If no home data is loaded, signUpId 0 is sent. On failure the callback is never
            // invoked.
            apiService.postRemindSet(mClockMainResultBean.value?.signUpId?:0,remindType,remindTime)
        }, {
            function.invoke(it)
        }, {

        },true)


    }
}
