/*
 * Keeps the order being confirmed in mCheckOrderBean and updates it from server calls for the
 * order confirmation screen. checkOrder has to succeed first, because the other calls read
 * checkout_id and join_info from that stored order and send null or "" while it is missing. The
 * sku and coupon calls copy the returned price fields into the existing order detail, then assign
 * the same object back to the LiveData so its observers are notified. checkPayment accepts the
 * protocol and checks payment in one request, keeps the result in mCheckPaymentBean and hands it
 * to the caller.
 */
package com.alvevex.ytvip.ui.order.activity.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.data.BizException
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.bean.BuyerBean
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.CheckPaymentBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.JointDiscountResultBean
import com.alvevex.ytvip.bean.UseCouponReq
import com.alvevex.ytvip.bean.UseDepositCouponReq
import com.alvevex.ytvip.bean.body.ConfirmOrderBody
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class OrderConfirmViewModel : BaseViewModel() {

    /**
     * Holds the most recent result of checkPayment.
     */
    var mCheckPaymentBean = MutableLiveData<CheckPaymentBean<*>>()
    var mCheckOrderBean = MutableLiveData<CheckOrderBean>()

    var mBuyers = MutableLiveData<List<BuyerBean>>()
    var mPolicy = MutableLiveData<Boolean>()


    /**
     * Puts join_course_uuid first when it is non-empty, then each selected course uuid, separated
     * by commas. A comma goes in only when the builder already has text, so there is no leading
     * comma. For example, join uuid "a" with courses "b" and "c" gives "a,b,c", and an empty join
     * uuid gives "b,c".
     */
    private fun buildCourseIds(list: MutableList<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean>): String {
        val builder = StringBuilder()
        if(!TextUtils.isEmpty(mCheckOrderBean.value?.detail?.join_info?.join_course_uuid)){
            builder.append(mCheckOrderBean.value?.detail?.join_info?.join_course_uuid)
        }
        list.forEach {
            if (builder.isNotEmpty())
                builder.append(",")
            builder.append(it.getUuidX())
        }
        return builder.toString()
    }

    fun changeJointDiscountCourse(
        selectItem: MutableList<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean>,
        function: (JointDiscountResultBean?) -> Unit,
        error: (BizException) -> Unit) {
        // Sends the join_uuid of the stored order together with the joined course ids, and passes
        // both the result and any BizException straight to the caller's callbacks.
        request({
            apiService.changeJointDiscountCourse(mCheckOrderBean.value?.detail?.join_info?.join_uuid, buildCourseIds(selectItem))
        }, {
            function(it)
        }, {
            error(it)
        }, interceptMsg = false)
    }

    /**
     * Success only stores the order, so screens react through mCheckOrderBean. Failure gives the
     * caller the error code and message.
     */
    fun checkOrder(upgradeCourseId: String, request: GetCheckOrderRequestBody, fail: (code: Int, msg: String) -> Unit) {
        request({
            apiService.checkOrder(upgradeCourseId, request)
        }, { bean ->
            mCheckOrderBean.value = bean
        }, {
            fail(it.errCode, it.message.toString())
        }, true)
    }

    fun checkPayment(
        courseUUID: String,
        request: ConfirmOrderBody,
        source:String?,
        success: (checkPaymentBean: CheckPaymentBean<*>?) -> Unit,
        fail: (code: Int, msg: String) -> Unit
    ) {
        // agreeProtocol is called before checkPayment in the same block, and only the checkPayment
        // result is the value passed to the success handler.
        request({
            // the protocol has to be accepted before the payment is checked
            apiService.agreeProtocol(courseUUID)
            // The anonymous id from AppCache is passed as both of the last two arguments, and the
            // caller's source goes into the custom header map.
            apiService.checkPayment(
                    mCheckOrderBean.value?.checkout_id,
                    request,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(mutableMapOf("source" to source)),
                    AppCache.getInstance().anonymousid,
                    AppCache.getInstance().anonymousid
            )

        }, { bean ->
            mCheckPaymentBean.value = bean
            // The LiveData is set before the callback runs, so observers and the caller get the
            // same bean.
            success(bean)
        }, {
            fail(it.errCode, it.message.toString())
        }, true)
    }

    /**
     * Changes the stored order in place. If no order is loaded, the safe calls make this do
     * nothing.
     */
    fun editAddress(addressBean: AddressBean.ResultsBean?) {
        mCheckOrderBean.value?.detail?.my_address = addressBean
        // Assigning the same instance again makes observers see the changed address, since
        // changing a field does not notify them.
        mCheckOrderBean.value = mCheckOrderBean.value
    }

    /**
     * Errors are ignored, so mBuyers keeps its previous value.
     */
    fun getCourseBuyers(courseId: String) {
        request({ apiService.getCourseBuyers(courseId) }, {
            mBuyers.value = it
        }, {})
    }

    /**
     * On failure the callback receives null.
     */
    fun getMaxDiscount(courseId: String, function: (discountBean: DiscountBean?) -> Unit) {
        request({ apiService.getMaxDiscountCoupon(courseId) }, {
            function(it)
        }, {
            function(null)
        })
    }

    /**
     * The sku number goes under a different key and endpoint depending on isChangXue, and null ids
     * become "". For example, isChangXue false with sku "X" sends {checkout_id,
     * ming_xiao_sku_number: "X"} to selectTopSchool.
     */
    fun selectChangXue(checkout_id: String?, chang_xue_sku_number: String?, isChangXue: Boolean) {
        val map = HashMap<String, String>()
        map["checkout_id"] = checkout_id ?: ""
        if (isChangXue) {
            map["chang_xue_sku_number"] = chang_xue_sku_number ?: ""
        } else {
            map["ming_xiao_sku_number"] = chang_xue_sku_number ?: ""
        }
        request({
            if (isChangXue) apiService.selectChangXue(map) else apiService.selectTopSchool(map)
        }, { data ->
            data?.let { bean ->
                mCheckOrderBean.value?.detail?.apply {
                    // Only these nine price and payment fields are replaced, and the other fields
                    // of the detail stay as they were.
                    this.coupon_info = bean.coupon_info
                    this.coupon_concession = bean.coupon_concession
                    this.other_concession = bean.other_concession
                    this.concession = bean.concession
                    this.price_need_pay = bean.price_need_pay
                    this.isIs_free = bean.isIs_free
                    this.dxm_loan_available = bean.dxm_loan_available
                    this.pay_types = bean.pay_types
                    this.discounted_price = bean.discounted_price
                }
            }
            // Runs even when the response is null, so observers are notified with unchanged data.
            mCheckOrderBean.value = mCheckOrderBean.value
        }, {}, true)
    }

    /**
     * Sends the checkout id and the coupon's received_uuid as a map, with "" in place of a missing
     * order or discount.
     */
    fun userButieCoupon(discount: DiscountBean?) {
        request({ apiService.selectWelfareCoupon(hashMapOf("checkout_id" to (mCheckOrderBean.value?.checkout_id
            ?: ""),"welfare_coupon_id" to (discount?.received_uuid?:""))) }, {
            it?.let { bean ->
                mCheckOrderBean.value?.detail?.apply {
                    this.coupon_info = bean.coupon_info
                    this.coupon_concession = bean.coupon_concession
                    this.other_concession = bean.other_concession
                    this.concession = bean.concession
                    this.price_need_pay = bean.price_need_pay
                    this.isIs_free = bean.isIs_free
                    this.dxm_loan_available = bean.dxm_loan_available
                    this.pay_types = bean.pay_types
                    this.discounted_price = bean.discounted_price

                }
            }
            mCheckOrderBean.value = mCheckOrderBean.value
        }, {}, true)
    }

    fun userCoupon(discount: DiscountBean?) {
        // Unlike the welfare call, a null discount here puts a null received_uuid into
        // UseCouponReq instead of "".
        request({ apiService.selectCoupon(mCheckOrderBean.value?.checkout_id, UseCouponReq(discount?.received_uuid)) }, {
            it?.let { bean ->
                mCheckOrderBean.value?.detail?.apply {
                    this.coupon_info = bean.coupon_info
                    this.coupon_concession = bean.coupon_concession
                    this.other_concession = bean.other_concession
                    this.concession = bean.concession
                    this.price_need_pay = bean.price_need_pay
                    this.isIs_free = bean.isIs_free
                    this.dxm_loan_available = bean.dxm_loan_available
                    this.pay_types = bean.pay_types
                    this.discounted_price = bean.discounted_price

                }
            }
            mCheckOrderBean.value = mCheckOrderBean.value
        }, {}, true)
    }

    fun userDepositCoupon(discount: DiscountBean?) {
        // Same flow as userCoupon, but uses the deposit coupon endpoint and UseDepositCouponReq.
        request({ apiService.selectDepositCoupon(mCheckOrderBean.value?.checkout_id, UseDepositCouponReq(discount?.received_uuid)) }, {
            it?.let { bean ->
                mCheckOrderBean.value?.detail?.apply {
                    this.coupon_info = bean.coupon_info
                    this.coupon_concession = bean.coupon_concession
                    this.other_concession = bean.other_concession
                    this.concession = bean.concession
                    this.price_need_pay = bean.price_need_pay
                    this.isIs_free = bean.isIs_free
                    this.dxm_loan_available = bean.dxm_loan_available
                    this.pay_types = bean.pay_types
                    this.discounted_price = bean.discounted_price
                }
            }
            mCheckOrderBean.value = mCheckOrderBean.value
        }, {}, true)
    }

}
