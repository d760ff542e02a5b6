/*
 * Loads the home-screen beginner task data for the selected exam year into homeNewTaskBean, and
 * claims a beginner-task coupon. Both go through request, and the coupon claim runs the caller's
 * optional callback from request's second handler.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.Campaign
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.HomeNewTaskBean
import com.alvevex.ytvip.bean.body.ReceiveIdBody
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class HomeNewTaskViewModel : BaseViewModel() {

    //首页新手任务
    var homeNewTaskBean = MutableLiveData<HomeNewTaskBean?>()

    /**
     * Builds the receive body with a fixed entrance label. A null campaign sends -1 for both
     * reward_id and campaign_id, and the coupon's number is put into the custom header map.
     */
    fun couponReceive(coupon: DiscountBean?, campaign: Campaign?, function: (() -> Unit)?) {

        request({
            val body = ReceiveIdBody().apply {
                receive_entrance = "新手任务优惠券"
                coupon_id = coupon?.uuid
                reward_id = campaign?.reward_id ?: -1
                campaign_id = campaign?.id ?: -1
            }
            apiService.postReceiveId(
                body,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(mutableMapOf("number" to coupon?.number)),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, {
            function?.invoke()
        })
    }

    /**
     * The third handler sets the value to null, so observers get the same empty state whether the
     * call fails or returns no data.
     */
    fun getHomeNewTaskData() {

        request({ apiService.getHomeNewTaskData(ExamYearUtils.getSelectYear()) }, {
            homeNewTaskBean.value = it

        }, { homeNewTaskBean.value = null }, false)

    }
}
