/*
 * Fetches the resource classification titles for a group and passes the list straight to the
 * caller's callback, keeping no LiveData.
 */
package com.alvevex.ytvip.ui.exercise.model

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.collection.TitleBean
import com.alvevex.ytvip.service.apiService

class MaterialViewModel : BaseViewModel() {

    fun reqSubjResourceClassify(groupId:String?, function: (List<TitleBean>) -> Unit) {
        request({ apiService.reqResourceClassify(groupId) }, function)
    }

}
