/*
 * Loads and claims a gift offer and a multi-coupon grant through apiService, exposing the results
 * as LiveData. getGiftData fills bean, which observers can use to pick a
 * FisherGiftBean.YearProductsBean for receiveGift, whose result lands in socialWrapperBean. Every
 * request passes the anonymous id from AppCache twice.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.FisherGiftBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.bean.body.ReceiveIdsBody
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.utils.PeopleTypeManager
import com.alvevex.ytvip.utils.SensorsDataUtil

class GotGiftViewModel : BaseViewModel() {
    /**
     * Set only when getGiftData gets a non-null response.
     */
    var bean = MutableLiveData<FisherGiftBean>()
    /**
     * Set to the receiveGift response on success and to null on failure.
     */
    var socialWrapperBean = MutableLiveData<SocialWrapperBean>()

    /**
     * @describe 添加人群按钮，成功或失败都会回调 function
     */
    fun addGroupButton(function: (() -> Unit)?) {
        // Both handlers ignore the response, so the caller learns only that the request finished.
        request({ apiService.addGroupButton() },
            { function?.let { it.invoke() } },
            { function?.let { it.invoke() } }, interceptMsg = true)
    }

    /**
     * @describe 领取多张优惠券
     */
    fun couponReceiveMulti(
        receiveIdsBody: ReceiveIdsBody?,
        function: ((receiveDiscountResultBean: ReceiveDiscountResultBean?) -> Unit)?
    ) {
        // Only a success handler is passed, so the callback is never invoked from here when the
        // request fails.
        request({
            apiService.postReceiveIds(
                receiveIdsBody,
                SensorsDataUtil.serviceHeaderPreset,
                SensorsDataUtil.getServiceHeaderCustom(mutableMapOf("course_id" to "")),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, { function?.let { callback -> callback(it) } })

    }

    fun getGiftData() {
        request({
            apiService.getFisherGift(
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, { it?.run { bean.value = it } }, interceptMsg = true
        )
    }

    fun receiveGift(mYearProductsBean: FisherGiftBean.YearProductsBean? = null) {

        val map: HashMap<String, Any?> = HashMap()
        map["tp"] = PeopleTypeManager.getBData()
        // With the default null argument, both year and products are sent as null.
        map["year"] = mYearProductsBean?.year
        // Sends only each product's number, not the whole product object.
        map["products"] = mYearProductsBean?.products?.map {
            it.number
        }
        // Checked when the request is built, from whichever activity is on top at that moment.
        map["receive_entrance"] =
            if (ActivityUtils.getTopActivity() is MainManagerActivity) 2 else 4
        request({
            apiService.receiveFisherGift(
                SensorsDataUtil.serviceHeaderPreset,
                SensorsDataUtil.getServiceHeaderCustom(mapOf("source" to "新人礼包")),
                map, AppCache.getInstance().anonymousid, AppCache.getInstance().anonymousid
            )
        }, { it?.run { socialWrapperBean.value = it } }, {
            // Posting null lets observers react to failure; a successful but null response instead
            // leaves the value unchanged.
            socialWrapperBean.value = null
        }, interceptMsg = true)
    }
}
