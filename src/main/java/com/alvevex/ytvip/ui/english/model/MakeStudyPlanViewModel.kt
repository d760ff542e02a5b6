/*
 * Wraps three word-book plan calls to apiService through request, each keyed by itemBean's bookId,
 * and runs the caller's callback from request's second lambda; getEnBookPlan also publishes the
 * returned plans to detailBean.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.bean.exercise.words.BookPlanBean
import com.alvevex.ytvip.service.apiService

/**
 * @program: 英语单词计划制定
 */
class MakeStudyPlanViewModel : BaseViewModel() {
    /**
     * Set this before any call, since all three requests read bookId from it.
     */
    var itemBean: BookBean.BookListBean? = null
    var detailBean = MutableLiveData<List<BookPlanBean>>()
    var proportion: String? = null
    var bookId: String? = null

    /**
     * 修改学习计划
     */
    fun changeEnBookPlan(
        c: Int,
        d: Int,
        function: () -> Unit
    ) {
        request({
            apiService.changeEnBookPlan(itemBean?.bookId, c, d)
        }, {
            function()
        }, {}, true)
    }

    /**
     * 获取学习计划
     */
    fun getEnBookPlan(function: () -> Unit) {
        request({
            // Unlike changeEnBookPlan, toString turns a null itemBean or bookId into the string
            // "null" here, while proportion is sent as it is.
            apiService.getEnBookPlan(itemBean?.bookId.toString(), proportion)
        }, {
            detailBean.value = it
            function()
        }, {}, true)
    }

    /**
     * 重学书籍
     */
    fun relearnEnBook(function: () -> Unit) {
        request({
            apiService.relearnEnBook(itemBean?.bookId.toString(), true)
        }, {
            function()
        }, {}, true)
    }

}
