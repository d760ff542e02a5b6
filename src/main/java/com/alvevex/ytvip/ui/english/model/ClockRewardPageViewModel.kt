/*
 * Backs a check-in reward page: it loads the rewards for one sign-up, claims coupons, claims daily
 * or cumulative rewards (optionally with a shipping address) and looks up a coupon's scope. Every
 * method runs its API call through request and hands the outcome to a success lambda (and
 * sometimes a failure lambda). Results reach the page through the two LiveData fields or through
 * caller callbacks. signUpId must be set before clockInMyReward is called.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.bean.CouponScopeBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.body.ReceiveIdBody
import com.alvevex.ytvip.bean.exercise.words.RewardInfoBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class ClockRewardPageViewModel : BaseViewModel() {

    /**
     * Defaults to 0 and is sent as a string by clockInMyReward, so it must be assigned before that
     * call.
     */
    var signUpId: Int = 0

    /**
     * Set to true only by the address-free postReward overload after a successful claim.
     */
    var needRefresh = MutableLiveData<Boolean>()

    /**
     * Holds null after a failed query, so observers must handle a null value.
     */
    var rewardInfoBean = MutableLiveData<RewardInfoBean>()

    /**
     * 查询打卡奖励
     */
    fun clockInMyReward() {
        request({ apiService.clockInMyReward(signUpId.toString()) }, {
            rewardInfoBean.value = it
        }, {
            // Clearing on failure keeps an earlier result from staying on screen.
            rewardInfoBean.value = null

        })
    }

    /**
     * With a null coupon, the entrance, id and number are all sent as null; function runs only on
     * success because no failure lambda is passed.
     */
    fun couponReceive(coupon: DiscountBean?, function: (() -> Unit)?) {

        request({
            apiService.postReceiveId(
                ReceiveIdBody().apply {
                    receive_entrance = coupon?.name
                    coupon_id = coupon?.uuid
                },
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(
                    mutableMapOf(
                        "number" to coupon?.number
                    )
                ),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, {
            function?.invoke()
        })
    }

    /**
     * 领取打卡奖励（seq 大于 0 时为累计奖励，否则为每日奖励）
     */
    fun postReward(
        signUpId: Int?,
        rewardId: Int?,
        seq: Int?,
        dailyId: Int?,
        callback: () -> Unit,
    ) {
        request({
            (seq ?: 0).let {
                if (it > 0) {
                    apiService.postCumulativeReward(
                        SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(),
                        signUpId,
                        rewardId,
                        it
                    )
                } else {
                    apiService.postDailyReward(
                        SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(),
                        signUpId,
                        rewardId,
                        dailyId,
                    )
                }
            }
        }, {
            callback.invoke()
            // The caller's callback runs first, then observers of needRefresh are told to reload.
            needRefresh.value = true
            ToastUtils.showShort("领取成功")
        }, isShowDialog = true)
    }

    /**
     * 领取打卡奖励并提交收货地址（seq 大于 0 时为累计奖励，否则为每日奖励）
     */
    fun postReward(
        signUpId: Int?,
        rewardId: Int?,
        seq: Int?,
        dailyId: Int?,
        confirmAddress: AddressBean.ResultsBean,
        callback: () -> Unit,
    ) {
        // Uses the same seq rule as the other overload and forwards the six address fields in a
        // fixed order.
        request({
            (seq ?: 0).let {
                if (it > 0) {
                    apiService.postCumulativeRewardAddress(
                        SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(),
                        signUpId,
                        rewardId,
                        it,
                        confirmAddress.name,
                        confirmAddress.mobile,
                        confirmAddress.province,
                        confirmAddress.city,
                        confirmAddress.area,
                        confirmAddress.location,
                    )
                } else {
                    apiService.postDailyRewardAddress(
                        SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(),
                        signUpId,
                        rewardId,
                        dailyId,
                        confirmAddress.name,
                        confirmAddress.mobile,
                        confirmAddress.province,
                        confirmAddress.city,
                        confirmAddress.area,
                        confirmAddress.location,
                    )
                }
            }
        }, {
            // Unlike the other overload, this one does not set needRefresh.
            callback.invoke()
            ToastUtils.showShort("领取成功")
        }, isShowDialog = true)
    }


    fun reqCouponScope(
        uuid: String,
        function: (CouponScopeBean) -> Unit
    ) {
        request({
            apiService.reqCouponScope(
                uuid, ""
            )
        }, {
            // A null result skips function, and the empty failure lambda means the caller gets no
            // signal on error.
            it?.let(function)
        }, {

        })
    }

}
