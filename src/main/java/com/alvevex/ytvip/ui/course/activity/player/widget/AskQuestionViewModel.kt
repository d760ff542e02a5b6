/*
 * Holds an aiConfig LiveData and sends a course-service request keyed by delivery and outline ids
 * through the base request helper.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.service.courseService

class AskQuestionViewModel : BaseViewModel() {

    val aiConfig = MutableLiveData<Boolean>()

    fun getAiConfig(deliveryId: String?, outlineId: String?) {
        request({
            courseService.getLeadRewards(deliveryId, outlineId)
        }, {
        })
    }
}
