/*
 * Backs a "more" exercise-stage list with requests for subjects, tabs, banner ads, reminder
 * booking, share details and quizzes, each sent through request with success and failure
 * callbacks. Results go back through the caller's lambda, and tab results are also posted to
 * tabResponse. getAllSubjects reads the subject cache, so it returns only the "全部" entry until
 * getSubjectList has succeeded.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.FloorBean
import com.alvevex.ytvip.bean.exercise.FilterExerciseStage
import com.alvevex.ytvip.bean.exercise.QuizPkgShareDetail
import com.alvevex.ytvip.bean.exercise.QuizStatus
import com.alvevex.ytvip.bean.exercise.SubjectType
import com.alvevex.ytvip.bean.exercise.TabResponse
import com.alvevex.ytvip.service.apiService

class ExerciseStateListMoreViewModel : BaseViewModel() {
    val filter = MutableLiveData<SubjectType.Subject>()
    var subjects: List<SubjectType>? = null
    var tabResponse: MutableLiveData<TabResponse> = MutableLiveData()
    var templateId: MutableLiveData<String> = MutableLiveData()
    var kaoYanYear: MutableLiveData<String> = MutableLiveData()
    var refreshLoad: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 获取科目列表
     */
    fun getSubjectList(
        showLoading: Boolean,
        function: (List<SubjectType>?) -> Unit
    ) {
        // Once cached, the callback gets the cached list at once and no request is sent; a failed
        // load leaves the cache null, so the next call retries.
        subjects?.apply {
            function.invoke(this)
            return
        }
        request({ apiService.getSubjectList() }, {
            subjects = it
            function.invoke(it)
        }, {
            function.invoke(null)
        }, showLoading)
    }

    fun getAllSubjects(): List<SubjectType.Subject> {
        // A group whose subjects list is null counts as empty; groups of 2 and 3 subjects give 5,
        // and the null-id "全部" entry inserted at index 0 makes 6.
        val list = subjects?.flatMap { it.subjects ?: ArrayList() }?.toMutableList() ?: ArrayList()
        list.add(0, SubjectType.Subject(null,"全部"))
        return list
    }

    /**
     * 获取标签列表
     */
    fun getTabList(
        aggregateId: String,
        showLoading: Boolean,
        function: (TabResponse?) -> Unit
    ) {
        request({ apiService.getTabList(aggregateId) }, {
            tabResponse.value = it
            function.invoke(it)
        }, {
            // Clearing on failure makes observers see null instead of the previous tab data.
            tabResponse.value = null
            function.invoke(null)
        }, showLoading)
    }

    fun reqBookQuizRemind(quizId: String, year: String, function: (Boolean) -> Unit) {
        request({
            apiService.reqBookQuizRemindMore(quizId, year)
        }, {
            // A null response is reported as false.
            function(it?.hasReminder == true)
        })
    }

    fun getAds(categoryId: String, function: (List<FloorBean.TemplateToolInfo>?) -> Unit) {
        request({ apiService.agregateBanner(categoryId) }, {
            function.invoke(it)
        }, { function(null) }, false)
    }

    fun getQuizList(
        categoryId: String,
        filters: List<String>?,
        isShowDialog: Boolean? = false,

        function: (List<QuizStatus>?) -> Unit
    ) {
        // A null isShowDialog is treated as false, so no loading dialog is shown.
        request({
            apiService.getExerciseStageMoreList(FilterExerciseStage(filters, categoryId))
        }, {
            // Buckets are added in the order ongoing, not started, ended, and null or empty
            // buckets are skipped; on success the list may be empty but is never null.
            val list = arrayListOf<QuizStatus>()
            if (!it?.ing.isNullOrEmpty()) {
                list.add(QuizStatus("进行中", it!!.ing))
            }
            if (!it?.notStarted.isNullOrEmpty()) {
                list.add(QuizStatus("未开始", it!!.notStarted))
            }
            if (!it?.closed.isNullOrEmpty()) {
                list.add(QuizStatus("已结束", it!!.closed))
            }
            function.invoke(list)
        }, { function(null) }, isShowDialog == true)
    }

    /**
     * 获取分享相关内容
     */
    fun getQuizPackageShareDetail(
        aggregateId: String,
        year: String?,
        function: ((QuizPkgShareDetail) -> Unit)
    ) {
        request({
            apiService.getQuizPackageShareDetail(aggregateId, year)
        }, {
            // On a null response, as on failure, the callback is never called.
            it?.apply { function.invoke(this) }
        }, {}, true)
    }
}
