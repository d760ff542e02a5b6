/*
 * Loads one page of subject resources for the current classifyId into pageBean, then runs the
 * caller's callback.
 */
package com.alvevex.ytvip.ui.exercise.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.exercise.resource.SubjResource
import com.alvevex.ytvip.service.apiService

class MaterialListViewModel : BaseViewModel() {
    val pageBean: MutableLiveData<PageBean<SubjResource>> = MutableLiveData()
    /**
     * Set this before reqSubjResourceList; it starts empty and is read each time the request block
     * runs.
     */
    var classifyId = "";

    fun reqSubjResourceList(page:Int?, function: () -> Unit) {
        request({ apiService.reqSubjResourceList(classifyId ,page)  } , {
            pageBean.value = it
            function()
        })
    }
}
