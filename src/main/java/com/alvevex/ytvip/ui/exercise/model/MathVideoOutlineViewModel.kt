/*
 * Loads a list of math videos and the math video ads for a uuid, and posts each result to its own
 * LiveData for observers; the two requests share no state and may be called in any order.
 */
package com.alvevex.ytvip.ui.exercise.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.AdsBeanMath
import com.alvevex.ytvip.bean.MathVideoBean
import com.alvevex.ytvip.service.apiService

class MathVideoOutlineViewModel : BaseViewModel() {

    val mathList = MutableLiveData<List<MathVideoBean>>()
    val adbean = MutableLiveData<AdsBeanMath>()

    fun getMathAds(uuid:String){
        request({
            apiService.getMathVideoAds(uuid)
        },{
            adbean.value = it
        })
    }

    fun getMathList(  ) {
        request({ apiService.getMathList() }, {
                    mathList.value = it
        })
    }

}
