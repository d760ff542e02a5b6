/*
 * Loads the free VIP task list for the selected exam year into taskListData and claims a task's
 * award. Both methods hand a fetch lambda and a result lambda to the shared request helper.
 * loadTaskList also passes a third lambda that stores null, so observers clear stale data.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.bean.FreeVipTaskListBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

/**
 * 免费拿VIP 页面 ViewModel
 */
class FreeVipViewModel : BaseViewModel() {

    /** 任务列表数据 */
    val taskListData = MutableLiveData<FreeVipTaskListBean?>()

    /**
     * 加载任务列表
     */
    fun loadTaskList(showLoading: Boolean = true) {
        request(
            {
                // The year is read inside the request, so each reload uses the current selection.
                val year = ExamYearUtils.getSelectYear().toString()
                apiService.getFreeVipTaskList(year)
            },
            {
                taskListData.value = it
            },
            {
                taskListData.value = null
            },
            showLoading
        )
    }

    /**
     * 领取任务奖励
     */
    fun receiveTaskAward(taskId: Int, onSuccess: () -> Unit) {
        request(
            {
                apiService.receiveFreeVipTaskAward(taskId)
            },
            {
                ToastUitl.showShort("领取成功")
                onSuccess()
            },
            isShowDialog = true
        )
    }
}
