/*
 * Claims coupons through ApiService. postDiscountIds narrows a discount list to unclaimed coupon
 * uuids and builds the request body. postReceiveIds sends it with analytics headers and the
 * anonymous id, then delivers the result on the main thread. onResult receives null for empty
 * input, for nothing left to claim, and for request errors, so callers cannot tell these cases
 * apart.
 */
package com.alvevex.ytvip.utils

import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.http.Api
import com.alvevex.ytvip.api.ApiService
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.body.ReceiveIdsBody

object GotCouponsHelper {

    /**
     * 领取优惠券(回调数据将ReceiveDiscountResultBean对象回传到onResult函数中)
     */
    fun postDiscountIds(
        discountList: List<DiscountBean>,
        receiveEntrance: String,
        onResult: ICallBack1<ReceiveDiscountResultBean>? = null,
        loadingCallback: RxSubscriber.LoadingCallBack? = null
    ) {
        if (discountList.isEmpty()) {
            onResult?.todo(null)
            return
        }
        // Claimed coupons and those without a uuid are dropped: three discounts with one acquired
        // and one missing a uuid send one id.
        val array = discountList.filter { !it.isAcquire() }
            .mapNotNull { it.getUuid() }
            .toTypedArray()
        if (array.isEmpty()) {
            onResult?.todo(null)
            return
        }
        val body = ReceiveIdsBody()
        body.coupon_uuids = array
        body.receive_entrance = receiveEntrance
        // This path always sends empty course and activity names.
        postReceiveIds(body, "", "", onResult,loadingCallback)
    }

    fun postReceiveIds(
        receiveIdsBody: ReceiveIdsBody, courseId: String = "", act_name: String = "", onResult: ICallBack1<ReceiveDiscountResultBean>? = null,loadingCallback: RxSubscriber.LoadingCallBack? = null
    ) {
        // These values go into the custom analytics header for the request.
        val parmasEntrance = HashMap<String, String>()
        parmasEntrance["course_id"] = courseId //课程id
        parmasEntrance["activity_name"] = act_name //活动名称
        // The subscription is passed to a new RxManager made for this call, and each response's
        // data is cast to ReceiveDiscountResultBean.
        RxManager().add(
            Api.getService(ApiService::class.java).postReceiveIds(
                receiveIdsBody, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(parmasEntrance),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
                .map { it.data as ReceiveDiscountResultBean }
                .compose(RxSchedulers.io_main()).subscribe(object : RxSubscriber<ReceiveDiscountResultBean>(loadingCallback) {
                    // Failures are reported as a null result, not as an error code.
                    override fun _onError(code: Int, message: String?) {
                        onResult?.todo(null)
                    }

                    override fun _onNext(bean: ReceiveDiscountResultBean?) {
                        onResult?.todo(bean)
                    }
                })
        )
    }

 }
