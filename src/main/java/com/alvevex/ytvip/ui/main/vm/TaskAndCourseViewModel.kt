/*
 * Loads the course page's top configuration, pending deliveries, bulletin popup info and
 * study-mode switches through course and API service calls. The fetched configuration is held in
 * one LiveData, from which the tab list and tab options are derived. Switching study mode reloads
 * that configuration, so both derived streams update.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.CoursePopInfo
import com.alvevex.ytvip.bean.course2024.TaskAndStudyConfig
import com.alvevex.ytvip.bean.course2024.passexam.SwitchStudyModeRequest
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.main.fragment.CourseTab
import com.alvevex.ytvip.widget.dialog.multipop.MultiPopHelper

/**
 * 学习任务与中心页面数据协调ViewModel
 * 负责多个接口调用，数据聚合和弹窗管理
 */
class TaskAndCourseViewModel : BaseViewModel() {

    //学习任务顶部信息配置
    private val taskConfig = MutableLiveData<TaskAndStudyConfig>()
    /**
     * COURSE is always first, and each table value maps to a tab, with unknown values dropped. For
     * example, ["pass_test","x","study_plan"] gives [COURSE, PASS, TASK], and a null config gives
     * [COURSE] alone. distinctUntilChanged stops an unchanged list from re-emitting after a
     * reload.
     */
    val tabs = taskConfig.map {

        listOf(CourseTab.COURSE) + (it?.tables?.mapNotNull { label ->
            when (label.value) {
                "study_plan" -> CourseTab.TASK
                "pass_test" -> CourseTab.PASS
                else -> null
            }
        } ?: emptyList())
    }.distinctUntilChanged()
    /**
     * A null config gives an empty list, so observers never receive null.
     */
    val tabConfigs = taskConfig.map { config -> config?.options ?: emptyList() }
    /**
     * On error the config is set to null, which reduces the tabs to COURSE alone and clears the
     * options.
     */
    fun getTaskConfig(hasLoading: Boolean) {
        request(
            block = { courseService.topModule() },
            success = { taskConfig.value = it },
            error = { taskConfig.value = null },
            isShowDialog = hasLoading
        )
    }

    /**
     * 加载待处理的投递状态
     */
    fun loadPendingDeliveries(callback: (List<String>) -> Unit) {
        // Both a null result and an error deliver an empty list, so the caller cannot tell failure
        // from no pending items.
        request(
            block = {
                courseService.getPendingDeliveries()
            },
            success = {
                callback(it?.pendingMyDeliveries ?: emptyList())
            },
            error = {
                callback(emptyList())
            }
        )
    }


    /**
     * The response is ignored, since success does nothing with it.
     */
    fun reqNoticeMonthReportPop(reportMonth: Int) {
        request(block = {
            apiService.reqNoticeMonthReportPop(month = reportMonth)
        }, success = {

        })
    }

    // 获取弹窗信息
    val popInfo = MutableLiveData<CoursePopInfo>()

    /**
     * An error sets popInfo to null, so observers must handle null.
     */
    fun requestBulletin() {
        request(
            block = { apiService.getBulletInfo() },
            success = { popInfo.value = it },
            error = { popInfo.value = null }
        )
    }

    var multiPopHelper:MultiPopHelper? = null

    /**
     * Success reloads the config with the loading flag set. Failure has no handler here, so the
     * current config is kept.
     */
    fun switchStudyMode(action: TaskAndStudyConfig.Action?, target: String?) {
        request(
            block = { courseService.switchStudyMode(
                SwitchStudyModeRequest(action, target)
            )
            },
            success = {
                getTaskConfig(true)
            }
        )
    }

}
