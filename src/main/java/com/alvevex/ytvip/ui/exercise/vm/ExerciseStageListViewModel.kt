/*
 * Loads a quiz package's items page by page, its detail, and books a quiz reminder through
 * apiService, keyed by quizPackageId and bcTemplateId, which callers set before calling. Item
 * pages are published through pageBean, while detail and reminder results go to caller callbacks.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.exercise.QuizItem
import com.alvevex.ytvip.bean.exercise.QuizPkgDetail
import com.alvevex.ytvip.service.apiService

class ExerciseStageListViewModel : BaseViewModel() {

    var quizPackageId = ""
    var bcTemplateId = ""

    val pageBean: MutableLiveData<PageBean<QuizItem>> = MutableLiveData()

    /**
     * function runs after both success and failure, after pageBean is updated on success.
     */
    fun getQuizList(pageIndex: Int?, function: () -> Unit) {
        request({
            // page size 10
            apiService.reqQuizItemList(
                quizPackageId,
                bcTemplateId,
                pageIndex,
                10
            )
        }, {
            pageBean.value = it
            function.invoke()
        }, {
            function.invoke()
        })
    }

    fun getQuizPkgDetail(function: ((detail: QuizPkgDetail?) -> Unit)) {
        request({
            apiService.reqQuizPkgDetail(quizPackageId, bcTemplateId)
        }, {
            function.invoke(it)
        })
    }

    fun reqBookQuizRemind(quizId: String, function: ((Boolean) -> Unit)) {
        request({
            apiService.reqBookQuizRemind(quizId, bcTemplateId)
        }, {
            // A null response or null hasReminder yields false.
            function.invoke(it?.hasReminder == true)
        })
    }
}
