/*
 * Fetches popup ads, chooses at most one to show, claims an ad's coupons and holds the popup
 * visibility state in LiveData. loadAds reads a saved map of uuid to last show time and filters
 * the server list by time window and display strategy. It picks the least recently shown ad, saves
 * the new show time, stores the ad in adsBean and then passes it to the caller. setProperty
 * changes the shared HomeSplashStatus in place and emits it again.
 */
package com.alvevex.ytvip.ui.main.widget.splash

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.body.ReceiveIdsBody
import com.alvevex.ytvip.service.getApiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class HomeSplashPopViewModel : BaseViewModel() {
    /**
     * Holds a single HomeSplashStatus instance that is changed in place; go through setProperty so
     * that observers are notified.
     */
    val popManager = MutableLiveData(HomeSplashStatus())
    var adsBean: AdsBean? = null
    fun loadAds(year: Int, function: (AdsBean) -> Unit) {
        request(
            { getApiService().getPopupAds(year) },
            {
                // Show times are stored as one JSON map, keyed by ad uuid, with time strings as
                // values; if nothing is saved yet, the map starts empty.
                val json = SPUtils.getInstance().getString("mainpage_advertisement_show_time")
                val showTimeMap =
                    if (TextUtils.isEmpty(json)) HashMap<String, String>() else GsonUtils.fromJson<Map<String, String>>(
                        json,
                        object : TypeToken<Map<String?, String?>?>() {}.type
                    )
                val remoteTimeMap = showTimeMap.toMutableMap()
                val filterNotNull = it?.filterNotNull()
                //过滤出有效期内的
                filterNotNull
                    ?.filter { itemData ->
                        if (itemData.start_time.isEmpty() || itemData.end_time.isEmpty()) {
                            // An ad that lacks either bound is dropped. Both bounds are inclusive,
                            // so an ad whose start equals now is kept.
                            false
                        } else {
                            val startTimeMil = TimeUtils.string2Millis(itemData.start_time)
                            val endTimeMil = TimeUtils.string2Millis(itemData.end_time)
                            val nowMilis = TimeUtils.getNowMills()
                            when {
                                startTimeMil > nowMilis -> false
                                endTimeMil < nowMilis -> false
                                else -> true
                            }
                        }
                    }
                    //过滤不能显示的
                    ?.filter { itemData ->
                        val uuidShowTime = remoteTimeMap[itemData.uuid]
                        when {
                            // 只展示一次
                            itemData.display_strategy == 2 && uuidShowTime.isNullOrEmpty().not() -> false
                            // 每日一次
                            itemData.display_strategy == 1 && uuidShowTime.isNullOrEmpty()
                                .not() && TimeUtil.isToday(
                                uuidShowTime
                            ) -> false
                            // 不受控制的广告
                            else -> true
                        }
                    }
                    // 按照最后一次展示时间排序（距离现在时间最久者（最小的时间）优先）
                    ?.minByOrNull {
                        // An ad that was never shown sorts as -1, so it wins over any ad that was
                        // shown; ties keep the first one in server order.
                        val uuidShowTime = remoteTimeMap[it.uuid]
                        uuidShowTime?.let { it1 -> TimeUtils.string2Millis(it1) } ?: -1L
                    }
                    ?.let {
                        // 记录展示时间
                        val string = TimeUtils.getNowString()
                        remoteTimeMap[it.uuid] = string
                        // The time is saved before the callback runs, so a crash while showing
                        // still counts as a show. If no ad passes the filters, nothing is saved
                        // and function is never called.
                        SPUtils.getInstance().put("mainpage_advertisement_show_time", GsonUtils.toJson(remoteTimeMap))
                        adsBean = it
                        function(it)
                    }
            }
        )
    }

    fun postIdsToServer(
        adsBean: AdsBean?,
        receive_entrance: String,
        onResult: ((ReceiveDiscountResultBean?) -> Unit)?
    ) {
        // A null ad returns without calling onResult, unlike the empty-coupon case below.
        adsBean ?: return
        val redirectCoupons = adsBean.redirect_coupons
        if (redirectCoupons.isNullOrEmpty()) {
            onResult?.invoke(null)
            return
        }
        val receiveIdsBody = ReceiveIdsBody()
        // The array keeps the same length and order as redirect_coupons. For example, [A acquired,
        // B not] becomes [null, B.uuid].
        val ids = arrayOfNulls<String>(redirectCoupons.size)// 不需要领取redirect_coupons中已经领取优惠券的id
        for (i in ids.indices) {
            val it = redirectCoupons[i]
            ids[i] = if (it.isAcquire) null else it.uuid
        }
        // When every coupon is already acquired, only null slots remain and no request is sent.
        if (ids.all { it == null }) {
            onResult?.invoke(null)
            return
        }
        receiveIdsBody.coupon_uuids = ids
        receiveIdsBody.receive_entrance = receive_entrance
        // The result, which may be null, reaches onResult only through request's success callback,
        // and a loading dialog is shown while it runs.
        request({
            val postReceiveIds = getApiService().postReceiveIds(
                receiveIdsBody,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(mutableMapOf("course_id" to "")),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
            postReceiveIds
        }, {
            onResult?.invoke(it)
        }, isShowDialog = true)
    }

    /**
     * If the value is null, func is not run and nothing is emitted.
     */
    fun setProperty(func: HomeSplashStatus.() -> Unit) {
        popManager.value?.also {
            with(it) { func(this) }
        } ?: return
        // Setting the same instance again still makes LiveData dispatch, so observers see the
        // change made in place. Like any setValue, this must run on the main thread.
        popManager.value = popManager.value
    }
}
