/*
 * Fetches course delivery, reward and reminder data through courseService for a popup. Reminder
 * results are kept in remindInfo, so getRemindInfo should run before reqRemindSetting for its
 * defaults and local update to take effect; the other two fetches pass results straight to a
 * callback.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.bean.course2024.LeadRemindInfo
import com.alvevex.ytvip.bean.course2024.LeadReward
import com.alvevex.ytvip.service.courseService

class CourseMainPopupViewModel: BaseViewModel() {
    val remindInfo: MutableLiveData<LeadRemindInfo> = MutableLiveData()

    val deliveryInfo: MutableLiveData<DeliveryInfo> = MutableLiveData()

    fun getResourceGroup(deliveryId: String?, function: (DeliveryInfo?) -> Unit)  = request({
        courseService.getResourceSimple(deliveryId)
    }, { deliveryInfo ->
        function(deliveryInfo)
    }, {
        // The third handler passes null, so the callback gets either the result or null.
        function(null)
    })

    /**
     * There is no third handler, so function is called only from the second handler.
     */
    fun getRewardList(deliveryId: String?, planId: String?, function: (List<LeadReward>?) -> Unit) = request({
        courseService.getLeadRewards(deliveryId, planId)
    }, {
        function(it)
    })

    /**
     * The defaults read remindInfo when the call is made, so any omitted argument resends the
     * stored setting.
     */
    fun reqRemindSetting(deliveryId: String?, planId: String?,
                         remindTime: String? = remindInfo.value?.remindTime,
                         throughApp: Boolean? = remindInfo.value?.isThroughApp,
                         throughWxPublic: Boolean? = remindInfo.value?.isThroughWxPublic) = request({
        courseService.reqLeadRemindSetting(deliveryId, planId, remindTime, throughApp, throughWxPublic)
    }, {
        // Changes the stored object in place, then assigns it again so observers are notified. If
        // remindInfo holds null, nothing is changed.
        remindInfo.value = remindInfo.value?.apply {
            this.remindTime = remindTime
            this.isThroughApp = throughApp
            this.isThroughWxPublic = throughWxPublic
        }
    })

    fun getRemindInfo(deliveryId: String?, planId: String?) = request({
        courseService.getLeadRemindInfo(deliveryId, planId)
    }, {
        // Replaces the stored info as a whole, and later reqRemindSetting calls take their
        // defaults from it.
        remindInfo.value = it
    })
}
