/*
 * Loads form data into the fxFormBean LiveData and submits either an empty form or a filled map of
 * answers, each through the shared request helper. Both submits send preset and custom header
 * values from SensorsDataUtil, and their callbacks report back directly rather than through
 * LiveData.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.FxFormBean
import com.alvevex.ytvip.bean.FxSubmitBean
import com.alvevex.ytvip.service.apiServiceV2
import com.alvevex.ytvip.utils.SensorsDataUtil

class FxFormViewModel : BaseViewModel() {

    private val fxFormBean = MutableLiveData<FxFormBean>()

    fun getFxForm() {
        request(
            { apiServiceV2.getFxForm() },
            {
                fxFormBean.value = it
            }, {
                // Setting null, unlike the never-set initial state, dispatches to observers and
                // signals that the load failed.
                fxFormBean.value = null
            }
        )
    }

    fun getFxFormBean(): MutableLiveData<FxFormBean> = fxFormBean

    /**
     * The callback runs on both outcomes, so callers proceed the same way and cannot tell whether
     * the submit succeeded.
     */
    fun submitFxEmptyForm(function: () -> Unit) {
        request(
            {
                apiServiceV2.subFxEmptyForm(
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom()
                )
            }, {
                function()
            }, {
                function()
            }
        )
    }

    /**
     * The callback gets the server result on success and null on failure, so null means the submit
     * failed.
     */
    fun submitFxForm(map: HashMap<String, Any?>, function: (FxSubmitBean?) -> Unit) {
        request(
            {
                apiServiceV2.subFxForm(
                    map,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom()
                )
            }, {
                function(it)
            }, {
                function(null)
            }
        )
    }
}
