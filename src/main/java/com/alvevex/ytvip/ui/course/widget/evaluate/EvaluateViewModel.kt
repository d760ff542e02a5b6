/*
 * Fetches and submits course evaluations through the shared apiService, passing each call to the
 * base request helper as a network block, a success handler and, for the fetch only, a failure
 * handler. Results reach the caller only through the callback it supplies. The companion helper
 * scopes one instance to an activity.
 */
package com.alvevex.ytvip.ui.course.widget.evaluate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.evaluation.EvaluationContent
import com.alvevex.ytvip.bean.evaluation.EvaluationRequest
import com.alvevex.ytvip.bean.evaluation.SCENARIO_CODE
import com.alvevex.ytvip.service.apiService

// 评论模块Viewmodel
class EvaluateViewModel : BaseViewModel() {

    // 获取评论
    fun getEvaluationScenario(
        scenarioCode: SCENARIO_CODE,
        propertyId: String,
        callback: (EvaluationContent?) -> Unit
    ) {
        // The failure handler calls back with null, so callers must treat null as a failed or
        // empty fetch.
        request({
            // 用户uuid与propertyId拼接
            val uuid =
                AppCache.getInstance().getUuid() + "_" + propertyId
            apiService.getEvaluationInfoCommon(scenarioCode, uuid)
        }, {
            callback(it)
        }, {
            callback(null)
        })
    }

    fun reqSubmitEvaluation(
        request: EvaluationRequest,
        callback: (Any?) -> Unit
    ) {
        // No failure handler is passed, so the callback is called only from the success branch,
        // after the toast.
        request({
            apiService.reqSubmitEvaluationCommon(request)
        }, {
            ToastUtils.showShort("提交成功")
            callback(it)
        })
    }

    companion object {
        fun instance(context: AppCompatActivity): EvaluateViewModel {
            // ViewModelProvider keyed on the activity returns the same instance on repeated calls
            // within that activity.
            return ViewModelProvider(context)[EvaluateViewModel::class.java]
        }
    }
}
