/*
 * Chooses which FAQ tabs to show for a delivery by asking the course service about AI capability,
 * then publishes the list through faqTabs.
 */
package com.alvevex.ytvip.ui.ai.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ai.FaqTab
import com.alvevex.ytvip.service.courseService

class QuestionListAViewModel : BaseViewModel() {
    val faqTabs = MutableLiveData<List<FaqTab>>()

    fun getAiCapability(deliveryId: String) {
        request(
            { courseService.reqAiCapability(deliveryId) },
            { result ->
                faqTabs.value = if (result?.hasCapability == true) {
                    // PureAi comes first only when hasCapability is exactly true. A null result or
                    // a false or null flag leaves just Normal.
                    listOf(FaqTab.PureAi, FaqTab.Normal)
                } else {
                    listOf(FaqTab.Normal)
                }
            }
        )
    }
}
