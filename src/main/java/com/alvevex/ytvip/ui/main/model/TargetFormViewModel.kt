/*
 * Loads the target-form steps for a major mapping id into listForm, tracks the visible step
 * through currentIndex, and submits each answer tagged with the selected exam year. This class
 * never writes currentIndex; callers move it, and isLastStep compares it with the loaded list
 * size.
 */
package com.alvevex.ytvip.ui.main.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.TargetFormBean
import com.alvevex.ytvip.service.apiServiceV2
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class TargetFormViewModel:BaseViewModel() {
    var listForm: MutableLiveData<MutableList<TargetFormBean>> = MutableLiveData()
    var currentIndex: MutableLiveData<Int> = MutableLiveData()
    fun getTargetFormData(majorMappingId:String){
        request({ apiServiceV2.getTargetFormData(majorMappingId) }, {
            listForm.value = it.toMutableList()
        }, {
            listForm.value = null
        }, false)
    }

    fun isLastStep():Boolean{
      val   totalStep = listForm.value?.size ?: 0
        // With three steps loaded, index 2 gives 2+1==3, true; with nothing loaded, both fall back
        // to zero, so 1==0 is false.
        return (currentIndex.value?:0)+1==totalStep
    }

    fun submitTargetFormData(
        id:String?,
        value:String?,
        function: ((String) -> Unit)? = null
    ){
        val map = HashMap<String, Any>()
        map["id"] = id ?: ""
        map["value"] = value ?: ""
        map["year"] = ExamYearUtils.getSelectYear()
        request({ apiServiceV2.submitTargetFormData(map,SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom()) }, {
            function?.invoke("success")
        }, {
            function?.invoke("failed")
        }, true)
    }
}
