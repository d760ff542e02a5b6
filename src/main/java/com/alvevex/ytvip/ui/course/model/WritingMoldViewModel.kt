/*
 * Holds a selected index starting at 0 and fetches writing template categories for a delivery id
 * through the course service, always passing the callback a list.
 */
package com.alvevex.ytvip.ui.course.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.data.BizException
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.WriteTemplateCategoryResponse
import com.alvevex.ytvip.service.courseService

class WritingMoldViewModel : BaseViewModel() {

    val currentIndex = MutableLiveData<Int>()

    init {
        currentIndex.value = 0
    }

    fun getMoldList(
        deliveryId: String,
        callback: (List<WriteTemplateCategoryResponse.WriteTemplateCategory>) -> Unit,
    ) {
        request({
            courseService.writeTemplateCategory(deliveryId)
        }, {
            // A null response or null list gives an empty list, and a BizException also gives an
            // empty list, so the callback never receives null.
            callback.invoke(it?.list() ?: listOf())
        }, { _: BizException ->
            callback.invoke(arrayListOf())
        }, false)
    }

}
