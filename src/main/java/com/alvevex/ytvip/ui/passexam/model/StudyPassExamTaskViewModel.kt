/*
 * Keeps the pass-exam task screen's state in LiveData that request callbacks fill: the lock flag,
 * the tab data, the selected date, the day tasks and a task-type filter that starts with every
 * type. The selected subject index is stored in SPUtils under the current user's uuid and defaults
 * to 0.
 */
package com.alvevex.ytvip.ui.passexam.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.passexam.PassTestDayTasksResponse
import com.alvevex.ytvip.bean.course2024.passexam.PassTestTaskType
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import java.util.Date

class StudyPassExamTaskViewModel : BaseViewModel() {

    /**
     * Backing field. isLock returns this same object, so callers can also write to it.
     */
    private val lock = MutableLiveData<Boolean>()
    val isLock: MutableLiveData<Boolean>
        get() = lock

    // tablayout数据
    val taskDateSubjectList: MutableLiveData<TabsHolder> = MutableLiveData<TabsHolder>()

    // 选中日期
    val curDate: MutableLiveData<Date?> = MutableLiveData(Date())

    // 选中科目
    var cachedSelectedSubjectIndex: Int
        get() = SPUtils.getInstance(AppCache.getInstance().uuid).getInt(
            "StudyPassExamTaskViewModel_key_selected_subject_index",
            0
        )
        set(value) = SPUtils.getInstance(AppCache.getInstance().uuid).put(
            "StudyPassExamTaskViewModel_key_selected_subject_index",
            value
        )

    // 选中科目任务
    val curSubjectDayTasks: MutableLiveData<PassTestDayTasksResponse?> = MutableLiveData()

    // 选中科目任务类型
    val curSubjectDayTaskFilter: MutableLiveData<List<PassTestTaskType>?> =
        MutableLiveData(PassTestTaskType.values().toList())

    fun reqIsLock() {
        request({ courseService.reqPassTestLock() }, {
            // A null response and a null flag both become false, so a reply always sets a non-null
            // Boolean.
            isLock.value = it?.isLock == true
        })
    }

    fun reqTaskDateSubjectList() {
        // The second call starts only inside the first call's success callback, so both results
        // are ready when the tabs are built.
        request({ courseService.reqPassTestTaskDateSubject() }, { data ->
            request(
                {
                    // Reads curDate when the inner request runs, not when this method was called.
                    val dateStr = TimeUtils.date2String(
                        curDate.value,
                        "yyyy-MM-dd"
                    )
                    apiService.getDailyLives(dateStr, 3)
                },
                {
                    // Here it is the daily-lives result and data is the date and subject result.
                    taskDateSubjectList.value = TabsHolder(it, data)
                }
            )
        })
    }

}
