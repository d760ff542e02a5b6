/*
 * Loads a comprehensive evaluation sample for a delivery and subject into sampleBean, and submits
 * changed answers for one item before reloading that subject's sample, so observers see both
 * loads.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ComprehensiveEvaluationSampleBean
import com.alvevex.ytvip.bean.ModifyAnswer
import com.alvevex.ytvip.bean.course2024.ModifySubject
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.adapter.IModifyItem

class ModifyTaskViewModel : BaseViewModel() {
    /**
     * Holds the latest sample; both getSample and modifyItem write it.
     */
    val sampleBean = MutableLiveData<ComprehensiveEvaluationSampleBean>()
    fun getSample(myDeliveryId: String, subjectId: String?) {
        request({
            courseService.getComprehensiveEvaluationSimple(myDeliveryId, subjectId)
        }, {
            sampleBean.value = it
        }, {}, true)
    }

    fun getSubjectList(myDeliveryId: String) {
        request({
            courseService.getSubjectList(myDeliveryId)
        }, {}, {}, true)
    }

    fun modifyItem(
        myDeliveryId: String,
        modifySubject: ModifySubject,
        item: IModifyItem,
        answers: List<String>
    ) {
        request({
            // The submit runs first so the reloaded sample includes the new answers; its own
            // result is dropped, and if it fails the reload does not run.
            courseService.modifyItem(
                ModifyAnswer(
                    myDeliveryId,
                    item.intId(),
                    answers
                )
            )
            courseService.getComprehensiveEvaluationSimple(myDeliveryId, modifySubject.subjectUuid)
        }, {
            sampleBean.value = it
        }, {}, true)
    }
}
