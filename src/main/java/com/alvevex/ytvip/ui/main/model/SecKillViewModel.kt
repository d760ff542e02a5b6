/*
 * Loads the flash-sale data for a given id and handles coupon claims, coupon scope lookups and
 * flash-sale bookings, passing each apiService call to the shared request helper. Only
 * getHomeMajorSecKillData writes to seckillData; the other methods report back through optional
 * callbacks, which are skipped when null. Coupon claims and bookings attach SensorsDataUtil header
 * values to the request.
 */
package com.alvevex.ytvip.ui.main.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.CouponScopeBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.HomeMajorSeckillBean
import com.alvevex.ytvip.bean.body.ReceiveIdBody
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager

class SecKillViewModel : BaseViewModel() {

    val seckillData = MutableLiveData<HomeMajorSeckillBean>()
    val error = MutableLiveData<String>()
    fun getHomeMajorSecKillData(id: String?) {
        request({ apiService.getHomeMajorSecKillData(id) }, {
            seckillData.value = it
        }, {
            // The third lambda given to request writes null, so observers of seckillData must
            // handle a null bean.
            seckillData.value = null
        }, true)
    }

    //领取优惠券entranceStr     优惠券领取页面入口
    fun couponReceive(coupon: DiscountBean?, entranceStr: String? = "", function: (() -> Unit)?) {
        request({
            apiService.postReceiveId(
                ReceiveIdBody().apply {
                    // entranceStr defaults to an empty string, and coupon_id is null when coupon
                    // is null; both go into the body unchanged.
                    receive_entrance = entranceStr; coupon_id = coupon?.uuid
                }, SensorsDataUtil.serviceHeaderPreset, SensorsDataUtil.getServiceHeaderCustom(), AppCache.instance.anonymousid,
                AppCache.instance.anonymousid,
            )
        }, {
            // The callback receives no data and serves only as a signal.
            function?.invoke()
        })
    }

    /**
     * 请求优惠券的适合范围
     */
    fun getCouponScope(coupon_uuid: String?, function: ((CouponScopeBean?) -> Unit)?) {
        request({ apiService.reqCouponScope(coupon_uuid, "") }, {
            function?.invoke(it)
        })
    }

    fun flashSaleBooking(hashMap: HashMap<String, String>?, function: (() -> Unit)?) {
        request({
            // The module header joins the current tab name with a fixed suffix, so tab "首页" gives
            // "首页_秒杀优惠列表"; position_index is always "0".
            apiService.flashSaleBooking(
                hashMap, SensorsDataUtil.serviceHeaderPreset,
                SensorsDataUtil.getServiceHeaderCustom(hashMapOf(Pair("module", "${TabManager.currentTabName}_秒杀优惠列表"), Pair("position_index", "0")))
            )
        }, {
            function?.invoke()
        })
    }
}
