package com.alvevex.ytvip.ui.main.model

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.GiveUpItemBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * 放弃新人礼包：原因列表与提交
 */
class GiveUpGiftViewModel : BaseViewModel() {

    /** The reasons to choose from; null when they could not be loaded. */
    fun getGiveUpList(function: (List<GiveUpItemBean>?) -> Unit) {
        request({ apiService.getGiveUpList() }, {
            function(it)
        }, {
            function(null)
        })
    }

    /** Sends the chosen reason type, with the user's own words for the free-text reason. */
    fun submitGiveUpReason(type: Int, reason: String? = null, function: () -> Unit) {
        val body = hashMapOf("type" to type.toString())
        if (reason != null) body["reason"] = reason
        request({
            apiService.submitGiveUpReason(
                body,
                SensorsDataUtil.serviceHeaderPreset,
                SensorsDataUtil.getServiceHeaderCustom(),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, {
            function()
        })
    }
}
