/*
 * Runs three server requests through the shared request helper with the loading dialog turned off.
 * Only the score result is kept as state in scoreBean; the other two results go back through
 * callbacks.
 */
package com.alvevex.ytvip.ui.main.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ScoreResultBean
import com.alvevex.ytvip.service.apiServiceV2
import com.alvevex.ytvip.utils.ExamYearUtils

class ScoreResultViewModel: BaseViewModel() {

    /**
     * Observers get null when the score request fails, so they must handle a missing result.
     */
    var scoreBean : MutableLiveData<ScoreResultBean> = MutableLiveData<ScoreResultBean>()

    // 请求再次填报，成功或失败都回调 function
    fun getFormAgain(majorMappingId: String, function: () -> Unit) {
        request(
            { apiServiceV2.getFormAgain(majorMappingId) },
            { function()},
            { function() },
            isShowDialog = false
        )
    }

    // 获取成绩结果
    fun getScoreResult(majorMappingId: String) {
        // The exam year is read at call time, so a changed selection only affects later calls.
        request(
            { apiServiceV2.getScoreResult(majorMappingId, ExamYearUtils.getSelectYear()) },
            { scoreBean.value = it },
            { scoreBean.value =  null},
            isShowDialog = false
        )
    }


    // 查询是否已提交步骤，失败时按未提交处理
    fun getSubmitInfo(id: String, function: (Boolean)->Unit) {
        // A null response or a missing or null "hasSubmitSteps" entry reports false, just like a
        // failure.
        request(
            { apiServiceV2.getSubmitInfo(id) },
            { function(it?.get("hasSubmitSteps") ?: false)},
            { function(false) },
            isShowDialog = false
        )
    }

}
