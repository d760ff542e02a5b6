/*
 * Backs the course detail screen: each method wraps one API call in request and then either writes
 * the result into a LiveData field or hands it to the caller's callback. courseDetailBean is the
 * shared state, and most calls read its uuid, so they need getCourseDetail to have succeeded first
 * or they send a null or empty course id. getCourseDetail runs getCourseState first and asks for
 * the detail only once that succeeds. FAQ pages build up in a private list that is republished as
 * copies, and getRealPrice picks the shown price from a loaded detail.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.CouponScopeBean
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.bean.CourseFaqBean
import com.alvevex.ytvip.bean.CourseMatchPriceBean
import com.alvevex.ytvip.bean.CourseOutlineBean
import com.alvevex.ytvip.bean.CoursePopBean
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.JointBean
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.VideoInfoBean
import com.alvevex.ytvip.bean.body.ReceiveIdBody
import com.alvevex.ytvip.bean.body.ReceiveIdsBody
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline
import com.alvevex.ytvip.service.getApiService
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.SensorsDataUtil

class CourseDetailViewModel : BaseViewModel() {

    /**
     * Written only by getCourseDetail; flashSaleBooking changes a nested field and then reassigns
     * this value so observers run again.
     */
    var courseDetailBean = MutableLiveData<CourseDetailBean>()
    /**
     * Holds the response's ad_detail, or null when the request fails.
     */
    var secondAdBean = MutableLiveData<AdsBean?>()
    var videoIsPlay = MutableLiveData<Boolean>()
    var outlineBean = MutableLiveData<CourseOutlineBean>()
    /**
     * Filled by getCourseOutline25, apart from outlineBean, which getCourseOutline fills; both
     * requests use the loaded course uuid.
     */
    var outlineBean25 = MutableLiveData<CourseDetailOutline>()
    /**
     * Written before getCouponScope's callback runs, so the callback can read the new scope.
     */
    var couponScopeBean = MutableLiveData<CouponScopeBean>()
    /**
     * Set from getCourseState's response before getCourseDetail starts its own request.
     */
    var is_new = MutableLiveData<Boolean>()

    //试听 又没有看完
    var has_learned = MutableLiveData<Boolean>()

    //##################  常见问题  ##################### //
    var faqList = MutableLiveData<List<CourseFaqBean>>()
    /**
     * Collects every FAQ page loaded since the last page-1 request; only getFaqList changes it.
     */
    private val faqItems = arrayListOf<CourseFaqBean>()
    /**
     * Mirrors has_next of the latest successful FAQ page and is left as it was when a request
     * fails.
     */
    var isFaqHasMore: Boolean = false

    /**
     * The course_id header comes from the loaded detail, and function is passed only as the
     * success handler.
     */
    fun couponReceive(discount: DiscountBean?, receiveEntrance: String? = "", function: (() -> Unit)?) {
        request({
            getApiService().postReceiveId(
                ReceiveIdBody().apply {
                    this.receive_entrance = receiveEntrance
                    this.coupon_id = discount?.uuid
                },
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(mutableMapOf("course_id" to courseDetailBean.value?.uuid)),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, { function?.invoke() })
    }

    fun couponReceiveMulti(list: List<DiscountBean>?, function: ((ReceiveDiscountResultBean) -> Unit)?) {
        request({
            getApiService().postReceiveIds(
                ReceiveIdsBody().apply {
                    this.receive_entrance = "课程详情页领券入口"
                    // Each discount's uuid is taken in list order; a null list leaves coupon_uuids
                    // null.
                    this.coupon_uuids = list?.map {
                        it?.uuid
                    }?.toTypedArray()
                    this.is_initiative = true
                },
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(mutableMapOf("course_id" to courseDetailBean.value?.uuid)),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, { function?.invoke(it) })
    }

    /**
     * A null productId is sent as an empty string, and the empty error lambda means a failure
     * reaches no callback.
     */
    fun courseCollect(productId: String?, action: Int, function: (() -> Unit)?) {
        request({
            courseCollectRequest(productId.orEmpty(), action)
        }, { function?.invoke() }, {})
    }

    fun customizeConsultClick(function: () -> Unit) {
        request({
            getApiService().freeSubscribeButtonClick(
                courseDetailBean.value?.uuid,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom()
            )
        }, { function() })
    }

    fun flashSaleBooking(type: Int) {
        request({
            getApiService().flashSaleBooking(
                hashMapOf("mold" to "1", "object_id" to courseDetailBean.value?.flash_sale_info?.flash_sale?.pro_act_uuid.orEmpty()),
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(hashMapOf("module" to if (type == 1) "详情页第二广告位-A" else "详情页第二广告位-B", "position_index" to "0"))
            )
        }, {
            courseDetailBean.value?.flash_sale_info?.flash_sale?.is_subscribe = true
            // Reassigning the same object makes LiveData notify observers, because changing
            // is_subscribe alone notifies no one.
            courseDetailBean.value = courseDetailBean.value
            ToastUtils.showShort("预约成功")
        })
    }

    fun getBackPopDetail(uuid: String?, function: ((DetailBackPopBean?) -> Unit)?) {
        request({
            // The error handler passes null, so the caller hears back on both success and failure.
            getApiService().getDetailBackPop(uuid)
        }, { function?.invoke(it) }, { function?.invoke(null) }, isShowDialog = true)
    }

    fun getCouponScope(couponUuid: String?, function: (() -> Unit)?) {
        request({
            getApiService().reqCouponScope(couponUuid, "")
        }, {
            couponScopeBean.value = it
            function?.invoke()
        })
    }

    fun getCourseDetail(uuid: String?, function: (() -> Unit)? = null) {
        // The detail request sits inside getCourseState's success handler, so is_new is set before
        // courseDetailBean, and a failed state request means the detail is never loaded.
        getCourseState(uuid) {
            request({
                getApiService().getCourseDetail(uuid)
            }, {
                courseDetailBean.value = it
                function?.invoke()
            }, isShowDialog = true)
        }
    }

    fun getCourseOutline() {
        request({
            getApiService().getCourseOutline(
                uuid = courseDetailBean.value?.uuid
            )
        }, {
            outlineBean.value = it
        })
    }

    fun getCourseOutline25() {
        request({
            getApiService().getCourseOutline25(uuid = courseDetailBean.value?.uuid)
        }, { outline ->
            outlineBean25.value = outline
        })
    }

    /**
     * A failure sets secondAdBean to null, so an ad from an earlier load is not kept.
     */
    fun getCourseSecondAd() {
        request({
            getApiService().getSecondAd(courseDetailBean.value?.uuid)
        }, { bean ->
            secondAdBean.value = bean?.ad_detail
        }, { secondAdBean.value = null })
    }

    fun getCourseState(uuid: String?, function: (() -> Unit)? = null) {
        request({
            getApiService().getCourseState(uuid)
        }, {
            is_new.value = it?.is_new
            function?.invoke()
        }, isShowDialog = true)
    }

    /**
     * As in getBackPopDetail, a failure calls function with null.
     */
    fun getMatchPrice(map: Map<String, Any>?, function: (CourseMatchPriceBean?) -> Unit) {
        request({
            getApiService().checkMatchPrice(map)
        }, { function(it) }, { function(null) })
    }

    /**
     * 秒杀
     * 优惠券
     * 售卖
     * 原价
     */
    fun getRealPrice(detailBean: CourseDetailBean?): String {
        // A running flash sale wins outright; otherwise a coupon counts only for a course that is
        // not owned, is on sale and has a price above zero, and then estimated_price is shown if
        // the discount is visible. For example, with no flash sale, a coupon, price 199 and
        // estimated_price 159, a visible discount gives the string of 159 and a hidden one the
        // string of 199. A null detailBean reaches the last branch and returns "null".
        return if (detailBean?.flash_sale_info?.has_flash_sale == true) {
            detailBean.flash_sale_info.flash_sale.priceX.toString()
        } else {
            if ((detailBean?.discountInfo?.isHas_coupon == true) && !detailBean.isIs_owned
                && detailBean.isIs_sale && detailBean.price > 0) {
                if (detailBean.isDiscountVisible) {
                    detailBean.estimated_price.toString()
                } else {
                    detailBean.price.toString()
                }
            } else {
                detailBean?.price.toString()
            }
        }
    }

    fun getUnionPopup(function: (List<JointBean>) -> Unit) {
        request({
            // Sends an empty course id if no detail is loaded, along with the selected exam year
            // and the union config's course_sys.
            getApiService().getPopJointList(courseDetailBean.value?.uuid ?: "", ExamYearUtils.getSelectYear(), courseDetailBean.value?.single_union_course_config?.course_sys)
        }, { function(it) }, {}, true)
    }

    fun getVideoInfo(videoNo: String?, function: (VideoInfoBean) -> Unit) {
        request({
            // function is passed straight through as the success handler.
            getApiService().getVideoInfo(videoNo)
        }, function)
    }

    fun kstService(courseId: String?, function: (KstBean) -> Unit) {
        request({
            getApiService().getKstUrl(courseId)
        }, { function(it) }, isShowDialog = true)
    }

    fun reqCoursePopup(function: (CoursePopBean) -> Unit) {
        request({
            getApiService().reqCoursePopup(2, "", courseDetailBean.value?.uuid)
        }, { function(it) })
    }

    fun submitCouponRecord(uuid: String?) {
        // uuid is sent as an empty string when null and pop_tp is fixed at "2"; the result and any
        // error are ignored.
        val params = mutableMapOf<String, String>()
        params["uuid"] = uuid.orEmpty()
        params["pop_tp"] = "2"
        request({
            getApiService().submitCoupon(params)
        }, {}, {}, isShowDialog = false)
    }

    fun upDateAuditionProgress(uuid: String?, map: HashMap<String, Any>, function: (() -> Unit)? = null) {
        request({
            getApiService().upDateAuditionProgress(uuid, map)
        }, {
            // has_learned is written before the optional callback, so the callback sees the new
            // value.
            has_learned.value = it?.has_learned
            function?.invoke()
        }, isShowDialog = true)
    }

    fun updateAuditionRecord(uuid: String?, classId: String?) {
        request({
            // Null ids are sent as empty strings, and both outcomes are ignored.
            postAuditionRecord(uuid.orEmpty(), classId.orEmpty())
        }, {}, {}, isShowDialog = false)
    }

    /**
     * On error the current faqList value is set again so observers run, and the callback gets
     * false.
     */
    fun getFaqList(courseId: String?, page: Int, callBack: ICallBack1<Boolean>? = null) {
        request({
            getApiService().getFaqList(courseId, page)
        }, { bean ->
            isFaqHasMore = (bean?.isHas_next ?: false)
            val list = bean?.results ?: emptyList()
            // Page 1 clears the collected items so a refresh replaces them rather than adding to
            // them; for example, page 1 with 10 results gives 10 items, then page 2 with 5 results
            // gives 15.
            if (page == 1) {
                faqItems.clear()
            }
            faqItems.addAll(list)
            // A new copy is posted, so observers get a fresh list rather than the private
            // accumulator.
            faqList.value = faqItems.toMutableList()
            // The callback gets has_next of the page just loaded.
            callBack?.todo(isFaqHasMore)
        }, error = {
            faqList.value = faqList.value
            callBack?.todo(false)
        })
    }
}
