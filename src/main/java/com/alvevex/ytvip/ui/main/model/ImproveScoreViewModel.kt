/*
 * Loads an improve-score plan for a major mapping id and the currently selected exam year, then
 * publishes the result through planBean.
 */
package com.alvevex.ytvip.ui.main.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PlanData
import com.alvevex.ytvip.service.apiServiceV2
import com.alvevex.ytvip.utils.ExamYearUtils

class ImproveScoreViewModel  : BaseViewModel() {

    /**
     * Observers get the plan on success and null on failure, so they must handle a null value.
     */
    var planBean = MutableLiveData<PlanData>()

    fun getImproveScorePlan(majorMappingId: String) {
        request(
            {
                apiServiceV2.getImproveScorePlan(majorMappingId, ExamYearUtils.getSelectYear())
            },
            { planBean.value = it },
            { planBean.value = null },
            false
        )
    }
}
