/*
 * Loads the comprehensive evaluation subjects for a course, keeps them in LiveData with a current
 * index, and reports whether every subject has a task set. Until reqComprehensiveEvaluation
 * succeeds, subjectList is null.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ComprehensiveEvaluationBean
import com.alvevex.ytvip.service.courseService
import kotlin.math.max
import kotlin.math.min

class ComprehensiveEvaluationViewModel : BaseViewModel() {

    var subjectList = MutableLiveData<List<ComprehensiveEvaluationBean>>()
    var index = MutableLiveData<Int>()

    /**
     * Returns true for a null or empty list, and false at the first subject whose isSetTask is
     * false or null.
     */
    fun isSetTask(): Boolean {
        subjectList.value?.forEach {
            if (it.isSetTask != true) {
                return false
            }
        }
        return true
    }

    fun next() {
        // The upper bound is size rather than size minus 1, so with 3 subjects the index can reach
        // 3; a null index becomes 0.
        index.value = min(subjectList.value?.size ?: 0, index.value?.plus(1) ?: 0)
    }

    fun previous() {
        index.value = max(0, index.value?.minus(1) ?: 0)
    }

    fun reqComprehensiveEvaluation(
        mCourseId: String?,
        function: (it: List<ComprehensiveEvaluationBean>?) -> Unit
    ) {
        request({
            courseService.getComprehensiveEvaluation(mCourseId)
        }, {
            subjectList.value = it
            function.invoke(it)
        })
    }

    fun showBottom(): Boolean {
        // Hidden only when exactly one subject is loaded and it has its task set.
        return null == subjectList.value || subjectList.value?.size != 1 || !isSetTask()

    }

}
