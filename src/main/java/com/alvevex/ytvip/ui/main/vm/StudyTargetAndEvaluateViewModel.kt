/*
 * Fetches study-evaluation goals into observable LiveData and caches the time filters, which are
 * loaded once and handed to callers through a callback.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.EvalGoalFilter
import com.alvevex.ytvip.bean.course2024.passexam.EvalGoalResponse
import com.alvevex.ytvip.service.courseService

class StudyTargetAndEvaluateViewModel : BaseViewModel() {

    //学评
    val evalGoal = MutableLiveData<EvalGoalResponse?>()

    private var filters: List<EvalGoalFilter>? = null
    private var loadingFilters: Boolean = false;

    fun loadEvalGoal(third: EvalGoalFilter? = null) {
        // With no filter, both year and month are passed as null.
        request({ courseService.evalGoal(third?.year, third?.month) }, {
            evalGoal.value = it
        }, {
            // On failure the old result is replaced with null.
            evalGoal.value = null
        }, true)
    }

    /**
     * 加载学评时间筛选
     */
    fun loadFilters(function: (List<EvalGoalFilter>?) -> Unit) {
        // Cached filters are passed back right away. A call made while a load is running returns
        // without ever calling its callback.
        filters?.let(function) ?: let {
            if (loadingFilters) return
            loadingFilters = true
            request({ courseService.evalGoalFilters() }, {
                filters = it
                loadingFilters = false
                function(it)
            }, {
                // The flag is cleared on failure so a later call can retry.
                loadingFilters = false
                function(null)
            }, true)
        }
    }
}
