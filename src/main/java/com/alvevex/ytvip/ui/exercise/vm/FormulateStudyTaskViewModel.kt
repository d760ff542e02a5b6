/*
 * Loads a course's outline tabs, keeps the selected one in LiveData, caches an outline's task list
 * and submits tasks, each through request with results handled in success callbacks. getSubjectTab
 * should run first: it sets modifyDeliveryOutlineId and tabList, which isLastSummary reads, and
 * tab, whose name postTaskDetail shows.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.bean.FormulateStudyTaskBean
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.request.FormulateStudyTaskDetail
import com.alvevex.ytvip.service.courseService

class FormulateStudyTaskViewModel : BaseViewModel() {
    var tabList: List<OutlineGroupInfo> = ArrayList()
    var studyTaskList = listOf<FormulateStudyTaskBean>()
    var tab: MutableLiveData<OutlineGroupInfo> = MutableLiveData()

    /**
     * Non-empty means modify mode; stored by getSubjectTab.
     */
    private var modifyDeliveryOutlineId: String? = null

    /**
     * 获取学习任务科目tab列表
     */
    fun getSubjectTab(mCourseId: String?, modifyDeliveryOutLineId: String?) {
        this.modifyDeliveryOutlineId = modifyDeliveryOutLineId
        request(block = { courseService.getOutlineListWithTask(mCourseId) }, success = {
            it?.let {
                if (!modifyDeliveryOutLineId.isNullOrEmpty()) {
                    // 二次进入 修改
                    tabList = it.toMutableList()
                    // Modify mode keeps all tabs and selects the one with the matching id, else
                    // the first; an empty list leaves tab null.
                    tab.value = it.find { tab ->
                        tab.delivery_outline_id == modifyDeliveryOutLineId
                    } ?: it.getOrNull(0)
                    return@request
                } else {
                    // Otherwise only tabs with can_make_task true and is_make_task not true
                    // remain; a null is_make_task counts as not made.
                    tabList = it.toMutableList().filter { tab ->
                        tab.is_make_task != true && tab.can_make_task == true // 获取未制定任务的tab 展示
                    }.toMutableList()
                    tab.value = tabList.getOrNull(0)
                }

            }
        })
    }

    /**
     * 请求学习任务详情
     */
    fun getTaskDetail(
        mCourseId: String?,
        delivery_outline_id: String?,
        action: String?,
        function: (data: List<FormulateStudyTaskBean>?) -> Unit
    ) {
        // A null or empty action sends task_create, anything else task_edit.
        request(block = {
            courseService.reqFormulateStudyTask(
                mCourseId, delivery_outline_id,
                if (action.isNullOrEmpty()) "task_create" else "task_edit"
            )
        }, success = {
            function(it)
            this.studyTaskList = it?.toMutableList() ?: mutableListOf()
        })
    }

    /**
     * 制定学习任务页面
     * 是否是 最后一个课程总结
     */
    fun isLastSummary(): Boolean {
        // True in modify mode or when the last tab is selected; last() throws on an empty tabList,
        // which gives false.
        return try {
            (this.modifyDeliveryOutlineId.isNullOrEmpty() && tabList.last() != tab.value).not()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 提交学习任务
     * @param function  回调 函数
     */
    fun postTaskDetail(bean: FormulateStudyTaskDetail, function: (Boolean, Int) -> Unit) {
        request(block = {
            courseService.postStudyTasks(bean)
        }, success = {
            it?.hoursPerWeek?.let { hour ->
                // 有提示
                function(false, hour)
            } ?: run {
                ToastUitl.show(tab.value?.name!! + "的学习任务已制定完成", 3)
                function(true, 0)
            }
        }, isShowDialog = true)
    }
}
