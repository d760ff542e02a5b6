/*
 * Fetches one subject resource's details by id into materialDetail, then hands the same value to
 * the caller's callback; also reports a cumulate call for a resource.
 */
package com.alvevex.ytvip.ui.exercise.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.resource.SubjResourceDetail
import com.alvevex.ytvip.service.apiService

class MaterialDetailViewModel : BaseViewModel() {

    val materialDetail = MutableLiveData<SubjResourceDetail>()
    fun reqMaterialDetail(resourceId:String?, function: (SubjResourceDetail?) -> Unit) {
        request({ apiService.reqSubjResourceDetail(resourceId) }, {
            materialDetail.value = it
            function(it)
        })
    }

    /**
     * A null resourceId is sent as an empty string, and the empty block ignores the response.
     */
    fun reqResourceCumulate(resourceId: String?, type: Int) {
        request({ apiService.reqResourceCumulate(mapOf(
                    "resource_id" to (resourceId ?: ""),
                    "type" to type)
            )
        },{
        })
    }
}
