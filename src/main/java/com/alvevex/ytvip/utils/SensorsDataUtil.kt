/*
 * Turns user actions into analytics events. The events go either to the Sensors Analytics SDK
 * singleton or, through the tqTrack methods, to the app's own tracking endpoint. Most public
 * methods fill a JSONObject from their arguments and beans, usually starting with putPageInfo, and
 * then pass it to track. When a product, course or delivery id is known, handlePointData or
 * handleRecitePoint first asks ApiService for point data and adds point_code fields to the same
 * object. In that case the event is sent later, on the main thread, and it is still sent if the
 * request fails. Super properties set by updateCommonData and setBehaviorChainId are attached by
 * the SDK to every later event. The tqTrack requests carry two Base64 headers, built from
 * serviceHeaderPreset and getServiceHeaderCustom.
 */
package com.alvevex.ytvip.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.internal.LinkedTreeMap
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureConfig
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils
import com.alvevex.common.baseapp.BaseApplication
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonutils.LogUtils
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.common.http.Api
import com.alvevex.ytvip.api.ApiService
import com.alvevex.ytvip.app.IPageInfo
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.bean.ParamsInfoBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.TeacherInfoBean
import com.alvevex.ytvip.bean.TrialCourseInfoBean
import com.alvevex.ytvip.bean.ZiliaoUnlockBean
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.bean.course2024.Living
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.bean.evaluation.ENTRACE_FROM
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.extentions.getPreActivity
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rx.Subscription

/**
 * The CheckResult suppression covers the Subscription returned by subscribe in handlePointData and
 * handleRecitePoint, which is dropped there. The tqTrack methods instead return their Subscription
 * so the caller can keep it or unsubscribe.
 */
@SuppressLint("CheckResult")
object SensorsDataUtil {

    @JvmStatic
    fun updateCommonData(focus_year: Boolean, isYt: Boolean) {
        // The top activity serves only as the Context for reading the app name and version. It is
        // whatever activity is in front when this runs.
        val activity = ActivityUtils.getTopActivity()
        SensorsDataAPI.sharedInstance().clearSuperProperties()
        try {
            val properties = JSONObject().apply {
                put("platform_type", "Android")
                put("application_name", AppInfoUtils.getAppName(activity))
                put("application_version", AppInfoUtils.getAppVersionName(activity))
                put("jg_id", JPushInterface.getRegistrationID(BaseApplication.getAppContext()))
                // isYt picks one of two fixed product-line labels. Every later event carries the
                // chosen label until the next call.
                put("product_line_name", if (isYt) "考研" else "出国留学")
                put("anonymous_id", SensorsDataAPI.sharedInstance().anonymousId)//匿名id
                // focus_year is added only when the caller asks for it. focus_major additionally
                // needs both a selected target major and the isHomeMajor A/B switch, so with
                // either one missing the key is absent.
                if (focus_year) {
                    put("focus_year", ExamYearUtils.getSelectYear())
                    if(ExamYearUtils.getTargetMajor() != null && YtSensorAbtestManager.isHomeMajor) {
                        put("focus_major", ExamYearUtils.getTargetMajor()?.name)
                    }
                }
            }
            // This registers all the properties in one batch, after the object is fully built, so
            // the SDK never sees a half-filled set.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun removeSuperProperty(key: String?) {
        if (key.isNullOrEmpty()) return
        try {
            SensorsDataAPI.sharedInstance().unregisterSuperProperty(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setBehaviorChainId(id: String?) {
        if (id.isNullOrEmpty()) return
        try {
            val jsonObject = JSONObject()
            jsonObject.put("behavior_chain_id", id)
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setViewProperties(view: View?, properties: Map<String, String?>) {
        SensorsDataAPI.sharedInstance().setViewProperties(view, JSONObject(properties))
    }

    @JvmStatic
    fun track(action: String?) {
        SensorsDataAPI.sharedInstance().track(action)
    }

    @JvmStatic
    fun track(action: String?, jsonObject: JSONObject?) {
        Log.d("SensorsDataUtil", "$action: $jsonObject")
        SensorsDataAPI.sharedInstance().track(action, jsonObject)
    }


    /**
     * Looks up point data for id s and then calls fuction with json exactly once in each outcome:
     * after adding the point fields on success, or with json unchanged on error. The request runs
     * on an io thread, and the callback runs on the main thread because of RxSchedulers.io_main.
     * Callers must therefore send their event inside fuction, not after this call returns.
     */
    private fun handlePointData(json: JSONObject, s: String?, fuction: (JSONObject) -> Unit) {
        Api.getService<ApiService>(ApiService::class.java)
            .getPointData(s)
            .map { extractPointData(it) }
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<Any?>(null) {
                override fun _onNext(t: Any?) {
                    // The response data arrives as Gson's untyped LinkedTreeMap. Any other shape,
                    // such as null or a list, falls through and the event is sent without point
                    // fields.
                    if (t is LinkedTreeMap<*, *>) {
                        if (!TextUtils.isEmpty(t["point_code"]?.toString())) {
                            // Both keys are added only when point_code is non-empty.
                            // point_combination_info is stored as a JSON string, not as a nested
                            // object: for data {point_code:"P1", point_combination_info:{k:"v"}},
                            // json gains point_code "P1" and point_combination_info
                            // "{\"k\":\"v\"}".
                            json.put("point_code", t["point_code"]?.toString())
                            json.put("point_combination_info", JSONObject(t["point_combination_info"] as MutableMap<String, Any?>).toString())
                        }
                    }
                    // The callback runs whether or not point fields were added, so a response
                    // without point data still produces the event.
                    fuction(json)
                }

                override fun _onError(code: Int, message: String) {
                    // A failed lookup is only logged. The event still goes out, just without
                    // point_code, so analytics never loses the action itself.
                    LogUtils.loge(message)
                    fuction(json)
                }
            })
    }

    private fun extractPointData(point: BaseBean<*>): Any? {
        // Unwraps the BaseBean envelope and leaves the data untyped. handlePointData decides what
        // to do with it by checking its type at run time.
        return point.data
    }

    /**
     * Stamps page context from the activity currently on top. page_name and forward_page_name come
     * from IPageInfo, and only when the activity implements it and the names are not blank.
     * page_address and forward_page_address are the class names of the top activity and of the one
     * before it. Methods that put page_name after this call overwrite the value taken from
     * IPageInfo.
     */
    private fun putPageInfo(json: JSONObject) {
        val topActivity = ActivityUtils.getTopActivity()
        (topActivity as? IPageInfo)?.let {
            it.pageInfo?.apply {
                fromPage?.pageName?.takeIf { name -> name.isNotBlank() }?.let { it1 ->
                    json.put("forward_page_name", fromPage?.pageName)
                }
                curPage?.pageName?.takeIf { name -> name.isNotBlank() }?.let { it2 ->
                    json.put("page_name", curPage.pageName)
                }
                Log.d("pppppagename1", "forward_page_name=${fromPage?.pageName}-----page_name=${curPage?.pageName}")
            }
        }
        // The addresses are filled for any top activity, even one without IPageInfo. With no
        // previous activity, forward_page_address is left out.
        topActivity?.let {
            it.getPreActivity()?.javaClass?.name?.takeIf { name -> name.isNotBlank() }?.let { it1 ->
                json.put("forward_page_address", topActivity.getPreActivity()?.javaClass?.name)
            }
            topActivity::class.java.name.takeIf { name -> name.isNotBlank() }?.let {
                json.put("page_address", topActivity.javaClass.name)
            }
        }
        // Debug output to logcat of the addresses just resolved. It does not change json.
        Log.d("pppppagename2", "forward_page_address=${topActivity?.getPreActivity()?.javaClass?.name}-----page_address=${topActivity?.javaClass?.name}")
    }

    @JvmStatic
    @JvmOverloads
    fun clickAd(ad_name: String?, module: String?, subject_navigation: String?, redirectBean: RedirectBean?, position: Int, crowd_id: String? = null, crowd_name: String? = null, tab_name: String? = null) {
        clickAd(ad_name, module, subject_navigation, "", redirectBean?.tp, redirectBean?.args, redirectBean?.args, null, position, crowd_id, crowd_name, tab_name)
    }

    @JvmStatic
    @JvmOverloads
    fun ClickScanCode(activity_name: String?, module: String?, course_uuid: String? = null, target_type: String? = null, position_index: Int? = null, postgraduate_year: String? = null, code: String? = null, code_type: String? = null, user_label: String? = null, crowd_id: String? = null, crowd_name: String? = null, click_type: String? = null, search_keywords: String? = null) {
        val json = JSONObject()
        putPageInfo(json)
        if (activity_name.isNullOrEmpty().not()) json.put("activity_name", activity_name)
        json.put("target_type", target_type)
        json.put("postgraduate_year", postgraduate_year)
        json.put("code", code)
        // position_index is sent only when the caller supplies it, and 0 counts as a value, so 0
        // is sent.
        position_index?.apply { json.put("position_index", this) }
        json.put("module", module)
        code_type?.apply { json.put("code_type", this) }
        user_label?.apply { json.put("user_label", this) }
        if (crowd_id.isNullOrEmpty().not()) json.put("crowd_id", crowd_id)
        if (crowd_name.isNullOrEmpty().not()) json.put("crowd_name", crowd_name)
        if (click_type.isNullOrEmpty().not()) json.put("click_type", click_type)
        if (search_keywords.isNullOrEmpty().not()) json.put("search_keywords", search_keywords)
        // With no course id there is nothing to look up, so the event is sent at once.
        if(TextUtils.isEmpty(course_uuid)){
            track("ClickScanCode", json)
        }else{
            handlePointData(json,course_uuid){
                track("ClickScanCode", it)
            }
        }

    }

    @JvmStatic
    fun ImmediatelyBuy(context: Context, module: String, subjectNavigation: String?, purchaseMethod: String?, courseId: String?) {
        val vm = ViewModelProvider(context as AppCompatActivity)[CourseDetailViewModel::class.java]
        // The event is recorded inside the getCourseDetail callback, reading the bean that the
        // ViewModel now holds. If that value is null, the overload below sends nothing.
        vm.getCourseDetail(courseId) {
            ImmediatelyBuy(module, subjectNavigation, purchaseMethod, vm.courseDetailBean.value)
        }
    }

    @JvmStatic
    fun ImmediatelyBuy(module: String, subjectNavigation: String?, purchaseMethod: String?, courseDetail: CourseDetailBean?, is_bundle: Boolean? = false) {
        val json = JSONObject()
        putPageInfo(json)
        purchaseMethod?.apply { json.put("purchase_method", this) }//立即购买方式
        // Unlike the line above, these two apply calls have no safe call, so they run even when
        // purchaseMethod is null. module and is_bundle are therefore always put.
        purchaseMethod.apply { json.put("module", module) }
        purchaseMethod.apply { json.put("is_bundle", is_bundle) }
        subjectNavigation?.apply { json.put("subject_navigation", this) }
        if (courseDetail == null) return
        json.put("class_hours", courseDetail.class_hours)
        json.put("current_price", courseDetail.price)
        json.put("is_course_coupons", courseDetail.coupon_info?.isHas_coupon)
        json.put("is_live", courseDetail.isIs_live)
        // The count of received coupons decides this flag: two coupons give true, and an empty or
        // null list counts as 0 and gives false.
        json.put("is_user_coupons", (courseDetail.coupon_info?.received_coupons?.size ?: 0) > 0)
        json.put("original_price", courseDetail.origin_price)
        // Only activity_type values 7, 8 and 9 get their own labels. Any other value, including 0,
        // is reported with the fallback label.
        val typeS = when (courseDetail.activity_type) {
            7 -> "拼团"
            8 -> "秒杀"
            9 -> "联报"
            else -> "普通"
        }
        json.put("activity_type", typeS)//活动方式
        json.put("subject_ids", JSONArray(courseDetail.subject_id))
        json.put("subject_names", JSONArray(courseDetail.subject_name))
        // Both teacher arrays are built from the same list in the same order, so index i of
        // teacher_ids and index i of teacher_names describe the same teacher.
        courseDetail.teachers?.takeIf { it.isNotEmpty() }?.let {
            json.put("teacher_ids", JSONArray(it.map { it?.uuid }))
            json.put("teacher_names", JSONArray(it.map { it?.name }))
        }
        // The combination fields need both has_piece_group to be true and pbd_data to be present.
        // Otherwise they are left out.
        courseDetail.piece_group_info?.takeIf { it.isHas_piece_group }?.apply {
            pbd_data?.let {
                json.put("combination_mode", it.grouped_num)//拼团模式
                json.put("combination_validity", it.end_timestamp)//拼团有效期
            }
        }
        handlePointData(json, courseDetail.uuid) {
            track("ImmediatelyBuy", it)
        }
    }

    @JvmStatic
    fun WatchLive(live_name: String?, module: String?, watch_type: String?) {
        WatchLive(live_name, module, watch_type, null)
    }

    @JvmStatic
    fun WatchLive(live_name: String?, module: String?, watch_type: String?, subjectNavigation: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("live_name", live_name)
        json.put("module", module)
        json.put("watch_type", watch_type)
        if (subjectNavigation != null) {
            json.put("subject_navigation", subjectNavigation)
        }
        track("WatchLive", json)
    }

    @JvmStatic
    @JvmOverloads
    fun clickAd(ad_name: String?, module: String?, subject_navigation: String?, uuid: String?, target_type: Int?, target_url: String?, position_content: String?, ad_id: String?, position_index: Int, crowd_id: String? = null, crowd_name: String? = null, tab_name: String? = null) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("ad_name", ad_name)
        json.put("module", module)
        json.put("target_type", target_type)
        // A blank subject_navigation, such as "  ", is left out rather than sent as whitespace.
        subject_navigation?.takeIf { it.isNotBlank() }?.let {
            json.put("subject_navigation", subject_navigation)
        }
        position_content?.apply { json.put("position_content", this) }
        ad_id?.apply { json.put("ad_id", this) }
        if (target_type == 1) {
            json.put("target_url", target_url)
        }
        if (position_index >= 0) json.put("position_index", position_index)
        if (crowd_id.isNullOrEmpty().not()) json.put("crowd_id", crowd_id)//人群id
        if (crowd_name.isNullOrEmpty().not()) json.put("crowd_name", crowd_name)//人群名称
        if (tab_name.isNullOrEmpty().not()) json.put("tab_name", tab_name)//tab名称
        if(TextUtils.isEmpty(uuid)){
            track("ClickAd", json)
        }else{
            handlePointData(json,uuid) {
                track("ClickAd", it)
            }
        }

    }

    fun clickAdForClock(ad_name: String?, module: String?, subject_navigation: String?, uuid: String?, target_type: String?, target_type_int: Int?, target_url: String?, position_content: String?, ad_id: String?, position_index: Int) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("ad_name", ad_name)
        json.put("module", module)
        json.put("target_type", target_type)
        subject_navigation?.takeIf { it.isNotBlank() }?.let {
            json.put("subject_navigation", subject_navigation)
        }
        position_content?.apply { json.put("position_content", this) }
        ad_id?.apply { json.put("ad_id", this) }
        if (target_type_int == 1) {
            json.put("target_url", target_url)
        }
        if (position_index >= 0) json.put("position_index", position_index)
        if (TextUtils.isEmpty(uuid)) {
            track("ClickAd", json)
        } else {
            handlePointData(json, uuid) {
                track("ClickAd", it)
            }
        }
    }

    @JvmStatic
    fun switchTab(module: String?, position_index: Int, tab_name: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module ?: "")
        json.put("position_index", position_index)
        json.put("tab_name", tab_name ?: "")
        track("SwitchTab", json)
    }

    @JvmStatic
    fun clickLogoffResult(page_name: String, is_success: Boolean) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("page_name", page_name)
        json.put("is_success", is_success)
        track("ClickLogoffResult", json)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun customizedScheme(activity_name: String?, module: String?, exam_item_number: Int, exam_item_total: Int) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("activity_name", activity_name)
        json.put("module", module)
        json.put("exam_item_number", exam_item_number)
        json.put("exam_item_total", exam_item_total)
        track("CustomizedScheme", json)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun newUserGiftVideoInteraction(question_id: Int, question_content: String?, answer: String?, position_index: Int) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("question_id", question_id)
        json.put("question_content", question_content)
        json.put("answer", answer)
        json.put("position_index", position_index)
        track("NewUserGiftVideoInteraction", json)
    }

    @JvmStatic
    fun getNewUserGift(course_ids: List<String>?, course_names: List<String>?, course_numbers: List<String>?, receive_entrance: String?, exam_item_number: Int, exam_item_total: Int, status: Int) {
        val json = JSONObject()
        putPageInfo(json)
        if (course_ids.isNullOrEmpty().not()) json.put("course_ids", JSONArray(course_ids))
        if (course_names.isNullOrEmpty().not()) json.put("course_names", JSONArray(course_names))
        if (course_numbers.isNullOrEmpty().not()) json.put("course_numbers", JSONArray(course_numbers))
        json.put("exam_item_number", exam_item_number)
        json.put("exam_item_total", exam_item_total)
        json.put("receive_entrance", receive_entrance)
        json.put("status", status)
        json.put("user_label", if (PeopleTypeManager.getBData() == 1) "学生" else "家长")
        track("GetNewUserGift", json)
    }

    @JvmStatic
    fun finishQuestionVideo(activity_name: String?, study_type: String?, module: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("activity_name", activity_name)
        json.put("study_type", study_type)
        json.put("module", module)
        track("FinishQuestionVideo", json)
    }

    @JvmStatic
    fun FinishQuestionVideoForEn(question_book_name: String?, video_id: String?, video_name: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", "英语背单词")
        json.put("question_book_name", question_book_name)
        json.put("subject_navigation", "英语")
        json.put("video_id", video_id)
        json.put("video_name", "情景原生")
        json.put("study_type", "刷题模式")
        track("FinishQuestionVideo", json)
    }

    @JvmStatic
    fun StartQuestionVideo(activity_name: String?, study_type: String?, module: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("activity_name", activity_name)
        json.put("study_type", study_type)
        json.put("module", module)
        track("StartQuestionVideo", json)
    }

    fun StartQuestionVideoForEn(question_book_name: String?, video_id: String?, video_name: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", "英语背单词")
        json.put("question_book_name", question_book_name)
        json.put("subject_navigation", "英语")
        json.put("video_id", video_id)
        json.put("video_name", "情景原生")
        json.put("study_type", "刷题模式")
        track("StartQuestionVideo", json)
    }

    fun ShareQuestionResult(module: String?, activity_name: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module)
        json.put("activity_name", activity_name)
        track("ShareQuestionResult", json)
    }

    @JvmStatic
    @JvmOverloads
    fun finishBrush(course_id: String?, course_name: String?, course_number: String?, question_book_name: String?, end_exam_index: Int, exam_item_number: Int, exam_item_total: Int, module: String? = "", exam_duration: Long? = 0) {
        val json = JSONObject()
        json.put("module", module)
        json.put("exam_duration", exam_duration)
        if (course_id.isNullOrEmpty().not()) json.put("course_id", course_id)
        if (course_name.isNullOrEmpty().not()) json.put("course_name", course_name)
        if (course_number.isNullOrEmpty().not()) json.put("course_number", course_number)
        json.put("question_book_name", question_book_name)
        json.put("end_exam_index", end_exam_index)
        json.put("exam_item_number", exam_item_number)
        json.put("exam_item_total", exam_item_total)
        track("FinishQuestion", json)
    }

    @JvmStatic
    @JvmOverloads
    fun startBrush(course_id: String?, course_name: String?, course_number: String?, question_book_name: String?, start_exam_index: Int, exam_item_total: Int, module: String? = "") {
        val json = JSONObject()
        json.put("module", module)
        if (course_id.isNullOrEmpty().not()) json.put("course_id", course_id)
        if (course_name.isNullOrEmpty().not()) json.put("course_name", course_name)
        if (course_number.isNullOrEmpty().not()) json.put("course_number", course_number)
        json.put("question_book_name", question_book_name)
        json.put("start_exam_index", start_exam_index)
        json.put("exam_item_total", exam_item_total)
        track("StartQuestion", json)
    }

    @JvmStatic
    @JvmOverloads
    fun Puremode(operation_type: String, module: String, playerParametersHelper: PlayerParametersHelper? = null, videoInfo: VideoInfo? = null) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("operation_type", operation_type)
        json.put("module", module)
        if (videoInfo != null) {
            putVideoInfo(json, playerParametersHelper, videoInfo)
            handlePointData(json,videoInfo.productNumber){
                track("Puremode", it)
            }
        }else{
            track("Puremode", json)
        }
    }

    @JvmStatic
    fun FinishAudition(audition_position: String?, lesson_duration: Int, watch_duration: Int, watch_percentage: Double, courseDetail: CourseDetailBean?, audition: CourseDetailOutline.Outlines.Audition?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("audition_position", audition_position)
        json.put("lesson_duration", lesson_duration)
        json.put("watch_duration", watch_duration)
        json.put("watch_percentage", watch_percentage)
        audition?.let {
            json.put("stage_id", it.stage_id)
            json.put("stage_name", it.stage_name)
            json.put("course_section_id", it.course_section_id)
            json.put("course_section_name", it.name)
            json.put("section_id", it.unit_id)
            json.put("section_name", it.unit_name)
        }
        if (courseDetail == null) return
        json.put("class_hours", courseDetail.class_hours)
        json.put("current_price", courseDetail.price)
        json.put("is_live", courseDetail.isIs_live)
        json.put("original_price", courseDetail.origin_price)
        json.put("subject_ids", JSONArray(courseDetail.subject_id))
        json.put("subject_names", JSONArray(courseDetail.subject_name))
        courseDetail.teachers?.takeIf { it.isNotEmpty() }?.let {
            json.put("teacher_ids", JSONArray(it.map { it?.uuid }))
            json.put("teacher_names", JSONArray(it.map { it?.name }))
        }
        handlePointData(json, courseDetail.uuid) {
            track("FinishAudition", it)
        }
    }

    @JvmStatic
    fun CheckService(course_id: String?, policy_url: String?) {
        if (TextUtils.isEmpty(course_id)) return
        // run makes the new JSONObject the receiver, so the bare put and this below refer to the
        // event payload.
        JSONObject().run {
            putPageInfo(this)
            if (policy_url.isNullOrEmpty().not()) put("policy_url", policy_url)
            handlePointData(this, course_id) {
                track("CheckService", it)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun ShareActivity(activity_name: String?, platform_name: String?, url: String?, module: String? = null) {
        // Maps ShareSDK platform NAME constants to channel labels. An unknown or null platform
        // gives an empty share_channels, which is still sent because an empty string is not null.
        val methodS = when (platform_name) {
            SinaWeibo.NAME -> "新浪微博"
            QQ.NAME -> "QQ好友"
            QZone.NAME -> "QQ空间"
            Wechat.NAME -> "微信好友"
            WechatMoments.NAME -> "朋友圈"
            else -> ""
        }
        val json = JSONObject()
        putPageInfo(json)
        if (TextUtils.isEmpty(activity_name).not()) json.put("activity_name", activity_name)
        if (TextUtils.isEmpty(url).not()) json.put("share_address", url)
        if (TextUtils.isEmpty(module).not()) json.put("module", module)
        json.put("share_channels", methodS)
        track("ShareActivity", json)
    }

    @JvmStatic
    fun StartAudition(audition_position: String?, courseDetail: CourseDetailBean?, audition: CourseDetailOutline.Outlines.Audition?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("audition_position", audition_position)
        audition?.let {
            json.put("stage_id", it.stage_id)
            json.put("stage_name", it.stage_name)
            json.put("course_section_id", it.course_section_id)
            json.put("course_section_name", it.name)
            json.put("section_id", it.unit_id)
            json.put("section_name", it.unit_name)
        }
        if (courseDetail == null) return
        json.put("class_hours", courseDetail.class_hours)
        json.put("current_price", courseDetail.price)
        json.put("is_live", courseDetail.isIs_live)
        json.put("original_price", courseDetail.origin_price)
        json.put("subject_ids", JSONArray(courseDetail.subject_id))
        json.put("subject_names", JSONArray(courseDetail.subject_name))
        courseDetail.teachers?.takeIf { it.isNotEmpty() }?.let {
            json.put("teacher_ids", JSONArray(it.map { it?.uuid }))
            json.put("teacher_names", JSONArray(it.map { it?.name }))
        }
        handlePointData(json, courseDetail.uuid) {
            track("StartAudition", it)
        }
    }

    @JvmStatic
    fun startAudition(course_name: String?, class_hours: Int, course_id: String?, course_number: String?, is_live: Boolean, current_price: String?, original_price: String?, subject_ids: List<String>?, subject_names: List<String>?, teachers: List<TeacherInfoBean?>, validity: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("course_name", course_name)
        json.put("class_hours", class_hours)
        json.put("course_id", course_id)
        json.put("course_number", course_number)
        json.put("is_live", is_live)
        json.put("current_price", current_price)
        json.put("original_price", original_price)
        json.put("subject_ids", JSONArray(subject_ids))
        json.put("subject_names", JSONArray(subject_names))
        json.put("validity", validity)
        json.put("audition_position", "课程列表")
        teachers.takeIf { it.isNotEmpty() }?.let {
            json.put("teacher_ids", JSONArray(it.map { it?.uuid }))
            json.put("teacher_names", JSONArray(it.map { it?.name }))
        }
        track("StartAudition", json)
    }

    @JvmStatic
    fun finishStartQuestionVideo(question_id: String?, question_number: String?, course_id: String?, course_name: String?, course_number: String?, question_book_name: String?, study_type: String?, video_id: String?, video_name: String?, exam_id: String?, exam_name: String?, module: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("question_id", question_id)
        json.put("question_number", question_number)
        json.put("course_id", course_id)
        json.put("course_name", course_name)
        json.put("course_number", course_number)
        json.put("question_book_name", question_book_name)
        json.put("study_type", study_type)
        json.put("video_id", video_id)
        json.put("video_name", video_name)
        json.put("exam_id", exam_id)
        json.put("exam_name", exam_name)
        json.put("module", module)
        track("FinishQuestionVideo", json)
    }

    @JvmStatic
    fun StartQuestionVideo(question_id: String?, question_number: String?, course_id: String?, course_name: String?, course_number: String?, question_book_name: String?, study_type: String?, video_id: String?, video_name: String?, exam_id: String?, exam_name: String?, module: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("question_id", question_id)
        json.put("question_number", question_number)
        json.put("course_id", course_id)
        json.put("course_name", course_name)
        json.put("course_number", course_number)
        json.put("question_book_name", question_book_name)
        json.put("study_type", study_type)
        json.put("video_id", video_id)
        json.put("video_name", video_name)
        json.put("exam_id", exam_id)
        json.put("exam_name", exam_name)
        json.put("module", module)
        track("StartQuestionVideo", json)
    }

    @JvmStatic
    fun startWords(recitePointBean: RecitePointBean?) {
        val json = JSONObject().apply {
            put("word_name", recitePointBean?.word_name ?: "")
            putReciteType(recitePointBean?.module ?: 1, this)
            putUnitInfo(recitePointBean, this)
        }
        handleRecitePoint(recitePointBean?.my_delivery_id ?: "", "StartWords", json)
    }

    @JvmStatic
    fun clickConsult(module: String?, position_index: Int, position_content: String?, subject_navigation: String?, postgraduate_year: Int, target_url: String?, click_id: String?, target_type: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module)
        if (position_index >= 0) json.put("position_index", position_index)
        position_content?.takeIf { it.isNotEmpty() }?.let { json.put("position_content", it) }
        subject_navigation?.takeIf { it.isNotEmpty() }?.let { json.put("subject_navigation", it) }
        target_url?.takeIf { it.isNotEmpty() }?.let { json.put("target_url", it) }
        click_id?.takeIf { it.isNotEmpty() }?.let { json.put("click_id", it) }
        json.put("target_type", target_type)
        track("ClickConsult", json)
    }

    @JvmStatic
    fun clickConsult(detailBean: CourseDetailBean?, module: String?, position_content: String?, position_index: Int, target_type: String?, target_url: String?) {
        if (detailBean == null) return
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module)
        json.put("course_id", detailBean.uuid)
        json.put("course_number", detailBean.course_number)
        json.put("course_name", detailBean.name)
        json.put("is_live", detailBean.isIs_live)
        json.put("original_price", detailBean.origin_price)
        json.put("current_price", detailBean.price)
        json.put("subject_ids", JSONArray(detailBean.subject_id))
        json.put("subject_names", JSONArray(detailBean.subject_name))
        json.put("class_hours", detailBean.class_hours)
        json.put("validity", detailBean.deadline)
        json.put("position_content", position_content)
        json.put("position_index", position_index)
        json.put("target_type", target_type)
        json.put("target_url", target_url)
        detailBean.click_id?.takeIf { it.isNotBlank() }?.let {
            json.put("click_id", it)
        }
        detailBean.teachers?.takeIf { it.isNotEmpty() }?.let {
            json.put("teacher_ids", JSONArray(it.map { it?.uuid }))
            json.put("teacher_names", JSONArray(it.map { it?.name }))
        }
        handlePointData(json, detailBean?.uuid) {
            track("ClickConsult", it)
        }
    }

    @JvmStatic
    fun startExam(recitePointBean: RecitePointBean?, exam_id: String?, exam_name: String?) {
        val json = JSONObject().apply {
            putModule(recitePointBean?.module ?: 1, this)
            put("exam_paper_type", recitePointBean?.exam_paper_type ?: "")
            put("exam_id", exam_id)
            put("exam_name", exam_name)
            putUnitInfo(recitePointBean, this)
        }
        handleRecitePoint(recitePointBean?.my_delivery_id ?: "", "StartExam", json)
    }

    @JvmStatic
    fun watchClass(playerParametersHelper: PlayerParametersHelper?, videoInfo: VideoInfo?, percentage: Double, operationType: String?) {
        val json = JSONObject()
        videoInfo?.apply {
            json.put("course_type", "录播课")
            json.put("operation_type", operationType)
            json.put("watch_percentage", percentage)
            if (playerParametersHelper?.scene == PlayerParametersHelper.Scene.OUTLINE) {
                json.put("watch_mode", "课程")
                json.put("outline_id", mDeliveryOutlineId)
                json.put("outline_name", outlineName)
                // 小节
                val courseSection = this.courseSection
                json.put("section_id", courseSection?.unitId)
                json.put("section_name", courseSection?.unitName)
                json.put("course_section_id", courseSection?.courseSectionId)
                json.put("course_section_name", courseSection?.name)
                json.put("unit_group_id", courseSection?.unitGroupId)
                json.put("unit_group_name", courseSection?.unitGroupName)
                json.put("stage_id", courseSection?.stageId)
                json.put("stage_name", courseSection?.stageName)
            } else if (playerParametersHelper?.scene == PlayerParametersHelper.Scene.TASK) {
                json.put("watch_mode", "带学")
                json.put("task_id", taskId)
                json.put("task_name", taskName)
                json.put("plan_id", planId)
                json.put("plan_name", planName)
                json.put("daixue_date", daixueDate)
            }
            // The closure tracks json rather than its parameter. handlePointData passes back the
            // same object it mutated, so the point fields are still included.
            handlePointData(json, videoInfo?.productNumber) {
                track("WatchClass", json)
            }
        }

    }

    /**
     * Like watchClass but with page context and subject fields from putVideoInfo. videoInfo is
     * non-null here, so an event is always sent once the lookup ends.
     */
    fun watchClassVideo(playerParametersHelper: PlayerParametersHelper?, videoInfo: VideoInfo) {
        val json = JSONObject()
        putPageInfo(json)
        putVideoInfo(json, playerParametersHelper, videoInfo)
        handlePointData(json, videoInfo.productNumber) {
            track("WatchClassVideo", json)
        }
    }

    @JvmStatic
    fun endDoExam(recitePointBean: RecitePointBean?, exam_id: String?, exam_name: String?, practice_accuracy: String?, is_finish_exam: String?) {
        val json = JSONObject().apply {
            putModule(recitePointBean?.module ?: 1, this)
            put("exam_paper_type", recitePointBean?.exam_paper_type ?: "")
            put("exam_id", exam_id)
            put("exam_name", exam_name)
            put("practice_accuracy", practice_accuracy)
            put("is_finish_exam", "是" == is_finish_exam)
            putUnitInfo(recitePointBean, this)
        }
        handleRecitePoint(recitePointBean?.my_delivery_id ?: "", "EndDoExam", json)
    }

    @JvmStatic
    fun endWords(recitePointBean: RecitePointBean?, wordItemNumber: Int, wordItemTotal: Int, duration: Int) {
        val json = JSONObject().apply {
            put("word_name", recitePointBean?.word_name ?: "")
            putReciteType(recitePointBean?.module ?: 1, this)
            putUnitInfo(recitePointBean, this)
            put("word_item_number", wordItemNumber)
            put("word_item_tota", wordItemTotal)
            put("word_duration", duration)
        }
        handleRecitePoint(recitePointBean?.my_delivery_id ?: "", "EndWords", json)
    }

    /**
     * Adds recite_type and module for modules 1 to 6. Any other value adds neither key. Only
     * module 4 selects the second recite_type label, and 1 to 3, 5 and 6 share the first.
     */
    private fun putReciteType(module: Int, json: JSONObject) {
        when (module) {
            1 -> {
                json.put("recite_type", "词包")
                json.put("module", "课程学习页_英语工具")
            }
            2 -> {
                json.put("recite_type", "词包")
                json.put("module", "课程学习页_带学模式")
            }
            3 -> {
                json.put("recite_type", "词包")
                json.put("module", "课程学习页大纲")
            }
            4 -> {
                json.put("recite_type", "词本")
                json.put("module", "练习页_英语单词工具_词本模式")
            }
            5 -> {
                json.put("recite_type", "词包")
                json.put("module", "练习页_英语单词工具_词包模式")
            }
            6 -> {
                json.put("recite_type", "词包")
                json.put("module", "练习页_英语单词工具_带学模式")
            }
        }
    }

    /**
     * Same module numbering as putReciteType, except that module 3 has its own label and no
     * recite_type is written. Values outside 1 to 6 leave module unset.
     */
    private fun putModule(module: Int, json: JSONObject) {
        when (module) {
            1 -> json.put("module", "课程学习页_英语工具")
            2 -> json.put("module", "课程学习页_带学模式")
            3 -> json.put("module", "英语工具背词结果页")
            4 -> json.put("module", "练习页_英语单词工具_词本模式")
            5 -> json.put("module", "练习页_英语单词工具_词包模式")
            6 -> json.put("module", "练习页_英语单词工具_带学模式")
        }
    }


    /**
     * All six keys are always written. A null bean or null field gives an empty string rather than
     * a missing key, so the unit fields are always present.
     */
    private fun putUnitInfo(recitePointBean: RecitePointBean?, json: JSONObject) {
        json.put("unit_group_id", recitePointBean?.unit_group_id ?: "")
        json.put("unit_group_name", recitePointBean?.unit_group_name ?: "")
        json.put("unit_id", recitePointBean?.unit_id ?: "")
        json.put("unit_name", recitePointBean?.unit_name ?: "")
        json.put("course_section_id", recitePointBean?.course_section_id ?: "")
        json.put("course_section_name", recitePointBean?.course_section_name ?: "")
    }

    /**
     * course_type and both subject fields are always written. The OUTLINE scene adds outline and
     * section fields, and the TASK scene adds task and plan fields. A null helper or another scene
     * adds neither set.
     */
    private fun putVideoInfo(json: JSONObject, playerParametersHelper: PlayerParametersHelper?, videoInfo: VideoInfo) {
        json.put("course_type", "录播课")
        if (playerParametersHelper?.scene == PlayerParametersHelper.Scene.OUTLINE) {
            json.put("watch_mode", "课程")
            videoInfo.apply {
                json.put("outline_id", mDeliveryOutlineId)
                json.put("outline_name", outlineName)
                // 小节
                val courseSection = this.courseSection
                json.put("section_id", courseSection?.unitId)
                json.put("section_name", courseSection?.unitName)
                json.put("course_section_id", courseSection?.courseSectionId)
                json.put("course_section_name", courseSection?.name)
                json.put("unit_group_id", courseSection?.unitGroupId)
                json.put("unit_group_name", courseSection?.unitGroupName)
                json.put("stage_id", courseSection?.stageId)
                json.put("stage_name", courseSection?.stageName)
            }
        } else if (playerParametersHelper?.scene == PlayerParametersHelper.Scene.TASK) {
            json.put("watch_mode", "带学")
            videoInfo.apply {
                json.put("task_id", taskId)
                json.put("task_name", taskName)
                json.put("plan_id", planId)
                json.put("plan_name", planName)
                json.put("daixue_date", daixueDate)
            }
        }
        json.put("subject_id", videoInfo.subjectId)
        json.put("subject_name", videoInfo.subjectName)
    }

    /**
     * Same lookup as handlePointData, but it tracks the named event itself. An empty delivery id
     * sends at once. After a lookup, a null name returns without tracking, so no event goes out in
     * that case.
     */
    private fun handleRecitePoint(my_delivery_id: String?, name: String?, json: JSONObject) {
        if (my_delivery_id.isNullOrEmpty()) track(name, json)
        else Api.getService<ApiService>(ApiService::class.java)
            .getPointData(my_delivery_id)
            .map { extractRecitePointData(it) }
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<Any?>(null) {
                override fun _onNext(t: Any?) {
                    if (t is LinkedTreeMap<*, *>) {
                        if (!TextUtils.isEmpty(t["point_code"]?.toString())) {
                            json.put("point_code", t["point_code"]?.toString())
                            json.put("point_combination_info", org.json.JSONObject(t["point_combination_info"] as MutableMap<String, Any?>).toString())
                        }
                    }
                    // Runs on the main thread after the lookup. The event is sent whether or not
                    // point fields were added.
                    track(name ?: return, json)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                    // A failed lookup still sends the event, just without point fields.
                    track(name ?: return, json)
                }
            })
    }

    private fun extractRecitePointData(recitePoint: BaseBean<*>): Any? {
        // Unwraps the BaseBean envelope and leaves the data untyped. handleRecitePoint checks its
        // type before reading point fields.
        return recitePoint.data
    }

    @JvmStatic
    fun clickRegister() {
        val json = JSONObject()
        putPageInfo(json)
        track("ClickRegister", json)
    }

    @JvmStatic
    fun CourseLIST() {
        val json = JSONObject()
        putPageInfo(json)
        track("CourseLIST", json)
    }

    @JvmStatic
    @JvmOverloads
    fun getServiceHeaderCustom(params: Map<String, Any?>? = null): String {
        val json = JSONObject(params ?: mutableMapOf<String, Any?>())
        putPageInfo(json)
        json.put("anonymous_id", SensorsDataAPI.sharedInstance().anonymousId)
        json.put("platform_type", "Android")
        json.put("application_name", "示例学堂")
        json.put("is_login", MyUtils.isLogin())//登录状态
        json.put("application_version", "6.11.2")//APP版本号
        json.put("focus_year", ExamYearUtils.getSelectYear())
        if(ExamYearUtils.getTargetMajor() != null && YtSensorAbtestManager.isHomeMajor) {
            json.put("focus_major", ExamYearUtils.getTargetMajor()?.name)
        }
        json.put("jg_id", JPushInterface.getRegistrationID(ActivityUtils.getTopActivity()))
        return encodeToBase64(json)
    }

    /**
     * Computed on every access from the SDK's preset properties. No value is cached, so each
     * request header reflects the current SDK state.
     */
    val serviceHeaderPreset: String
        /**
         * The JvmName rename is needed because the property's default getter would have the same
         * JVM signature as the getServiceHeaderPreset function below.
         */
        @JvmName("serviceHeaderPresetValue")
        get() {
            val json = SensorsDataAPI.sharedInstance().presetProperties
            return encodeToBase64(json)
        }

    @JvmStatic
    fun getServiceHeaderPreset(): String = serviceHeaderPreset

    private fun encodeToBase64(json: JSONObject): String {
        // Encodes as UTF-8, and NO_WRAP keeps the output on one line so it can be an HTTP header
        // value. For example, the JSON text {} becomes e30=.
        val bytes = json.toString().toByteArray(charset("utf-8"))
        val base64 = Base64.encode(bytes, Base64.NO_WRAP)
        return String(base64, charset("utf-8"))
    }

    @JvmStatic
    fun exposureView(view: View?, module: String? = null, page_name: String? = null, subject_navigation: String? = null, position_content: String? = null, isRepeat: Boolean = true, target_type: String? = null, zoneName: String? = null, pro_sys_lv1_id: String? = null, pro_sys_lv1_name: String? = null, eventName:String? = "Exposure", crowd_id: String? = null, crowd_name: String? = null) {
        if (view == null) return
        val json = JSONObject()
        putPageInfo(json)
        // Only blank checks can skip a key here. The catch covers a JSONException from put, which
        // would leave the later keys unset while registration still goes ahead.
        try {
            json.put("module", module)
            if (!page_name.isNullOrBlank()) json.put("page_name", page_name)
            if (!target_type.isNullOrBlank()) json.put("target_type", target_type)
            if (!subject_navigation.isNullOrBlank()) json.put("subject_navigation", subject_navigation)
            if (!position_content.isNullOrBlank()) json.put("position_content", position_content)
            if (!zoneName.isNullOrBlank()) json.put("zone_name", zoneName)
            if (!pro_sys_lv1_id.isNullOrBlank()) json.put("pro_sys_lv1_id", pro_sys_lv1_id)
            if (!pro_sys_lv1_name.isNullOrBlank()) json.put("pro_sys_lv1_name", pro_sys_lv1_name)
            if (!crowd_id.isNullOrBlank()) json.put("crowd_id", crowd_id)
            if (!crowd_name.isNullOrBlank()) json.put("crowd_name", crowd_name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // By the SDK constructor's order these are area rate, stay duration and repeat. The view
        // must be fully visible, there is no minimum stay, and isRepeat decides whether each
        // reappearance reports again.
        val config = SAExposureConfig(1f, 0.0, isRepeat)
        val data = SAExposureData(eventName, json, config)
        SensorsDataAPI.sharedInstance().addExposureView(view, data)
    }

    @JvmStatic
    @JvmOverloads
    fun ZoneExposure(module: String?, position_index: Int, position_content: String?, subject_navigation: String?, zone_name: String?, target_type: Int?, tab_name: String? = null, crowd_id: String? = null, crowd_name: String? = null) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module)
        json.put("position_index", position_index)
        json.put("position_content", position_content)
        subject_navigation.takeIf { it.isNullOrEmpty().not() }?.apply {
            json.put("subject_navigation", this)
        }
        tab_name.takeIf { it.isNullOrEmpty().not() }?.apply {
            json.put("tab_name", this)
        }
        json.put("zone_name", zone_name)
        if (target_type != 0) {
            json.put("target_type", target_type.toString())
        }
        crowd_id.takeIf { it.isNullOrBlank().not() }?.apply {
            json.put("crowd_id", this)
        }
        crowd_name.takeIf { it.isNullOrBlank().not() }?.apply {
            json.put("crowd_name", this)
        }
        track("ZoneExposure", json)
    }

    @JvmStatic
    fun HotTeacherExpose(teacher_id: String, teacher_name: String?, page_name: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("teacher_id", teacher_id)
        json.put("teacher_name", teacher_name)
        page_name.takeIf { it.isNullOrEmpty().not() }?.apply {
            json.put("page_name", this)
        }
        track("HotTeacherExpose", json)
    }

    fun watchClassLive(productNumber: String, outlineId: String? = null, outlineName: String? = null, stageId: String? = null, stageName: String? = null, taskId: String? = null, taskName: String? = null, planId: String? = null, planName: String? = null, daixueDate: String? = null, courseSection: CourseSection? = null, leadLiving: Living? = null) {
        // Live-class watch event. With a courseSection, only a section whose mold is "living" adds
        // course and section fields, and other molds add just watch_mode. With leadLiving, status
        // 1 or 2 is reported as live and 3 as playback, and other statuses add no course_type. The
        // event waits for the lookup on productNumber.
        val json = JSONObject()
        putPageInfo(json)
        if (courseSection != null) {
            json.put("watch_mode", "课程")
            if (courseSection.mold == "living") {
                // isPlayback is checked first, so a section that answers true to both is reported
                // as playback. One that answers neither gets no course_type.
                when {
                    courseSection.isPlayback() -> json.put("course_type", "直播课回放")
                    courseSection.isLiving() -> {
                        json.put("course_type", "直播课")
                        json.put("is_live", true)
                    }
                }
                json.put("live_name", courseSection.living?.name)
                json.put("live_room_id", courseSection.living?.classRoom)

                json.put("outline_id", outlineId)
                json.put("outline_name", outlineName)
                json.put("section_id", courseSection.unitId)
                json.put("section_name", courseSection.unitName)
                json.put("course_section_id", courseSection.courseSectionId)
                json.put("course_section_name", courseSection.name)
                json.put("stage_id", stageId)
                json.put("stage_name", stageName)
                json.put("unit_group_id", courseSection.unitGroupId)
                json.put("unit_group_name", courseSection.unitGroupName)
            }
        } else if (leadLiving != null) {
            json.put("watch_mode", "带学")
            when (leadLiving.status) {
                2 -> {
                    json.put("course_type", "直播课")
                    json.put("is_live", true)
                }

                1 -> {
                    json.put("course_type", "直播课")
                    json.put("is_live", true)
                }

                3 -> json.put("course_type", "直播课回放")
            }

            json.put("task_id", taskId)
            json.put("task_name", taskName)
            json.put("plan_id", planId)
            json.put("plan_name", planName)
            json.put("daixue_date", daixueDate)
            json.put("live_name", leadLiving.name)
            json.put("live_room_id", leadLiving.classRoom)
        }
        handlePointData(json, productNumber) {
            // Tracks json itself. It is the same object handlePointData filled, so the point
            // fields are included.
            track("WatchClassLive", json)
        }
    }

    //视频播放
    fun watchClassVideo(courseSection: CourseSection?) {
        // Outline recorded-video event sent at once, with no point lookup. Missing section fields
        // mostly become empty strings, but the unit group fields are put as values that may be
        // null, and a null drops its key.
        val json = JSONObject()
        putPageInfo(json)
        json.put("watch_mode", "大纲")
        json.put("course_type", "录播课")
        json.put("unit_group_id", courseSection?.unitGroupId)
        json.put("unit_group_name", courseSection?.unitGroupName)
        json.put("section_id", courseSection?.unitId ?: "")
        json.put("section_name", courseSection?.unitName ?: "")
        json.put("course_section_id", courseSection?.courseSectionId ?: "")
        json.put("course_section_name", courseSection?.name ?: "")
        json.put("stage_id", courseSection?.stageId ?: "")
        json.put("stage_name", courseSection?.stageName ?: "")
        track("WatchClassVideo", json)
    }

    fun watchClassVideo(trialCourseInfoBean: TrialCourseInfoBean?, courseSection: CourseSection?) {
        // Trial-course form of WatchClassVideo. A missing section gives empty strings, is_live is
        // always false, and the event waits for a lookup on the trial course's uuid.
        val json = JSONObject()
        putPageInfo(json)
        json.put("course_type", "录播课")
        json.put("watch_mode", "课程")
        json.put("course_section_id", courseSection?.courseSectionId ?: "")
        json.put("course_section_name", courseSection?.courseSectionName ?: "")
        json.put("is_live", false)
        json.put("class_hours", courseSection?.classHours ?: "")
        // The teacher ids and names are logged and then mapped again into the arrays. Both arrays
        // keep the teachers' order.
        trialCourseInfoBean?.teachers?.takeIf { it.isNotEmpty() }?.let {
            val teacherIds = it.map { teacher -> teacher.uuid }
            val teacherNames = it.map { teacher -> teacher.name }
            Log.d("tttttttteacher", "Teacher Ids: $teacherIds")
            Log.d("tttttttteacher", "Teacher Names: $teacherNames")
            json.put("teacher_ids", JSONArray(it.map { teacher -> teacher.uuid }))
            json.put("teacher_names", JSONArray(it.map { teacher -> teacher.name }))
        }
        handlePointData(json, trialCourseInfoBean?.course?.uuid) {
            track("WatchClassVideo", it)
        }
    }

    fun evaluateClassLive(livInfo: TorlevoUtils.CacheRoomInfo, entryFrom: ENTRACE_FROM, isEvaluated: Boolean) {
        // Evaluation event from a live room. page_name is fixed and replaces the value from
        // putPageInfo. It is sent at once with no point lookup.
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", entryFrom.module)
        json.put("page_name", "直播间播放页")
        json.put("is_evaluative", isEvaluated)
        json.put("live_status", livInfo.status)
        json.put("live_mode", livInfo.liveMode)
        json.put("live_room_id", livInfo.roomId)
        track("CourseEvaluation", json)
    }

    fun evaluateClassLive(courseSection: CourseSection?, entryFrom: ENTRACE_FROM, isEvaluated: Boolean) {
        // Evaluation event for a course section. Missing section fields mostly become empty
        // strings. It is sent at once.
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", entryFrom.module)
        json.put("is_evaluative", isEvaluated)
        json.put("unit_group_id", courseSection?.unitGroupId)
        json.put("unit_group_name", courseSection?.unitGroupName)
        json.put("section_id", courseSection?.unitId ?: "")
        json.put("section_name", courseSection?.unitName ?: "")
        json.put("course_section_id", courseSection?.courseSectionId ?: "")
        json.put("course_section_name", courseSection?.name ?: "")
        json.put("stage_id", courseSection?.stageId ?: "")
        json.put("stage_name", courseSection?.stageName ?: "")
        track("CourseEvaluation", json)
    }

    //听音频
    fun listenAudio(uuid:String,jsonObject: JSONObject) {
        // Mutates the caller's JSONObject in place: page context and any point fields are added to
        // it. A caller that reuses the object will see those keys.
        putPageInfo(jsonObject)
        handlePointData(jsonObject,uuid){
            track("ListenAudio", it)
        }
    }

    //收藏
    fun collection(jsonObject: JSONObject){
        // Also mutates the caller's object, adding page context, and then sends Collection at
        // once.
        putPageInfo(jsonObject)
        track("Collection", jsonObject)
    }

    //切换tab更新数据
    @JvmStatic
    fun switchTab(detailBean: CourseDetailBean?, module: String?, tab_name: String?, position_index: Int) {
        // A null bean sends nothing. Otherwise this is the course form of SwitchTab, and it waits
        // for the point lookup on the course uuid.
        if (detailBean == null) return
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module)
        json.put("course_id", detailBean.uuid)
        json.put("course_number", detailBean.course_number)
        json.put("course_name", detailBean.name)
        json.put("tab_name", tab_name)
        json.put("position_index", position_index)
        handlePointData(json, detailBean.uuid) {
            track("SwitchTab", it)
        }
    }

    //查看课程详情
    @JvmStatic
    fun CourseViewScreen(courseDetail: CourseDetailBean?, source: String?) {
        // Everything, including track, happens inside apply, so a null courseDetail sends nothing.
        // price_display_type picks between two fixed labels using isIs_show_customize.
        val json = JSONObject()
        putPageInfo(json)
        courseDetail?.apply {
            json.put("class_hours", class_hours)
            json.put("current_price", price)
            json.put("is_live", isIs_live)
            json.put("original_price", origin_price)
            json.put("subject_ids", JSONArray(subject_id))
            json.put("subject_names", JSONArray(subject_name))
            json.put("source", source)
            teachers?.takeIf { it.isNotEmpty() }?.let {
                json.put("teacher_ids", JSONArray(it.map { it?.uuid }))
                json.put("teacher_names", JSONArray(it.map { it?.name }))
            }
            json.put("price_display_type", if (isIs_show_customize) "仅展示定制" else "展示价格和定制")//"仅展示定制/展示价格和定制",
            // The combination fields need has_piece_group to be true and pbd_data to be non-null.
            // takeIf on a null piece_group_info also skips them.
            piece_group_info.takeIf { it?.isHas_piece_group == true }?.pbd_data?.apply {
                json.put("combination_mode", grouped_num)//拼团模式
                json.put("combination_validity", end_timestamp)//拼团有效期
            }
            handlePointData(json, uuid) {
                track("CourseViewScreen", it)
            }
        }
    }

    @JvmStatic
    fun CourseStudyViewScreen(deliveryInfo: DeliveryInfo?) {
        // learning_speed is text, not a number: learn_percent 35 gives the prefix label followed
        // by "35%". A null deliveryInfo sends nothing. The lookup uses my_delivery_id.
        val json = JSONObject()
        putPageInfo(json)
        deliveryInfo?.apply {
            json.put("learning_speed", "已学" + learn_percent + "%")
            handlePointData(json, my_delivery_id) {
                track("CourseStudyViewScreen", it)
            }
        }
    }

    @JvmStatic
    fun ToStudy(uuid: String?, module: String?, category: String?, position_index: Int) {
        // Always goes through the point lookup, with no emptiness check on uuid, unlike
        // SubscribeMessage below. category is sent as subject_navigation.
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module)
        category?.apply { json.put("subject_navigation", this) }
        json.put("position_index", position_index)
        handlePointData(json, uuid) {
            track("ToStudy", it)
        }
    }

    @JvmStatic
    fun SubscribeMessage(target_type: String?, module: String?, product_uuid: String?, live_name: String?) {
        // An empty product_uuid sends at once. Otherwise the event waits for the lookup. live_name
        // is added only when non-null.
        val json = JSONObject()
        putPageInfo(json)
        json.put("target_type", target_type)
        json.put("module", module)
        live_name?.apply { json.put("live_name", this) }
        if (TextUtils.isEmpty(product_uuid)) {
            track("SubscribeMessage", json)
        } else {
            handlePointData(json, product_uuid) {
                track("SubscribeMessage", it)
            }
        }
    }

    //查看课程资料
    @JvmStatic
    fun DocumentsViewScreen(course_id: String?, bean: ResourcesBean?) {
        // An empty course_id sends nothing. A null bean still gives an event: Document_id "",
        // is_unlocked false, is_downloadable false and the third unlock label.
        if (TextUtils.isEmpty(course_id)) return
        val json = JSONObject()
        putPageInfo(json)
        val unlock: ZiliaoUnlockBean? = bean?.unlock
        json.put("Document_id", bean?.uuid ?: "")
        json.put("Document_name", bean?.title)
        json.put("is_unlocked", unlock?.unlocked_state == true)
        // unlock_type 0 and 1 have their own labels. Every other value, including a missing
        // unlock, falls to the third label.
        json.put("Unlock_method", if (unlock?.unlock_type == 0) "无需解锁" else if (unlock?.unlock_type == 1) "加微" else "裂变")
        json.put("is_downloadable", unlock?.download_able == true)
        handlePointData(json, course_id) {
            track("DocumentsViewScreen", it)
        }
    }

    //点击课程直播间
    @JvmStatic
    fun ClickLive(live_name: String?, live_id: String, subject_navigation: String?,module: String?, position_index: Int?,live_type:Int?) {
        // Sends ClickLive at once. Every key is passed as given, so null arguments simply drop
        // their keys.
        val json = JSONObject()
        putPageInfo(json)
        json.put("live_name", live_name)
        json.put("live_id", live_id)
        json.put("subject_navigation", subject_navigation)
        json.put("module", module)
        json.put("position_index", position_index)
        json.put("live_type", live_type)
        track("ClickLive", json)
    }

    //进入高阶路径页
    @JvmStatic
    fun AdvancedPractice(product_uuid: String?,mold:Int) {
        // mold 1 to 3 map to course-type labels, and any other mold sends an empty course_type. An
        // empty product_uuid skips the lookup.
        val json = JSONObject()
        putPageInfo(json)
        json.put("module","课程学习页大纲")
        json.put("course_type",when(mold){
            1 -> "录播"
            2 -> "直播"
            3 -> "测试"
            else -> ""
        })
        if (TextUtils.isEmpty(product_uuid)) {
            track("AdvancedPractice", json)
        }else{
            handlePointData(json,product_uuid){
                track("AdvancedPractice", it)
            }
        }
    }

    //关闭弹窗
    @JvmStatic
    fun ClosePopup(ad_name: String?, module: String?, customer_group: String?,target_url:String?,operation_type: String?) {
        // Sends ClosePopup at once. The three trailing fields are added only when non-empty.
        val json = JSONObject()
        putPageInfo(json)
        json.put("ad_name", ad_name)
        json.put("module", module)
        if (customer_group.isNullOrEmpty().not()) json.put("customer_group", customer_group)
        if (target_url.isNullOrEmpty().not()) json.put("target_url", target_url)
        if (operation_type.isNullOrEmpty().not()) json.put("operation_type", operation_type)
        track("ClosePopup", json)
    }

    //查看图片
    @JvmStatic
    fun showImage(detailBean: CourseDetailBean?, module: String?, position_content: String?) {
        // A null bean sends nothing. Otherwise ShowImage waits for the point lookup on the course
        // uuid.
        if (detailBean == null) return
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module)
        json.put("course_id", detailBean.uuid)
        json.put("course_number", detailBean.course_number)
        json.put("course_name", detailBean.name)
        json.put("class_hours", detailBean.class_hours)
        json.put("position_content", position_content)
        handlePointData(json, detailBean.uuid) {
            track("ShowImage", it)
        }
    }

    @JvmStatic
    fun ShareCourse(platform: String?, courseDetail: CourseDetailBean?) {
        val json = JSONObject()
        putPageInfo(json)
        // The platform arrives as a plain string key here, not ShareSDK constants as in
        // ShareActivity. An unknown key gives an empty share_channels.
        val methodS = when (platform) {
            "SINA" -> "新浪微博"
            "QQ" -> "QQ好友"
            "QZONE" -> "QQ空间"
            "WECHAT" -> "微信好友"
            "WECHAT_ZONE" -> "朋友圈"
            "PICROTIAL_ENTRANCE" -> "分享画报"
            else -> ""
        }
        json.put("share_channels", methodS)
        // Tracking happens only inside apply, so a null courseDetail sends no event even though
        // share_channels was already put.
        courseDetail?.apply {
            json.put("class_hours", class_hours)
            json.put("current_price", price)
            json.put("is_live", isIs_live)
            json.put("original_price", origin_price)
            json.put("subject_ids", JSONArray(subject_id))
            json.put("subject_names", JSONArray(subject_name))
            teachers?.takeIf { it.isNotEmpty() }?.let {
                json.put("teacher_ids", JSONArray(it.map { it?.uuid }))
                json.put("teacher_names", JSONArray(it.map { it?.name }))
            }
            json.put("is_group", piece_group_info?.isHas_piece_group)//是否拼团
            piece_group_info.takeIf { it?.isHas_piece_group == true }?.pbd_data?.apply {
                json.put("combination_mode", grouped_num)//拼团模式
                json.put("combination_validity", end_timestamp)//拼团有效期
            }
            handlePointData(json, uuid) {
                track("ShareCourse", it)
            }
        }
    }

    @JvmStatic
    fun watchClass(mParamsInfoBean: ParamsInfoBean?, fromType: Int, percentage: Double, operation_type: String?) {
        val json = JSONObject()
        val json1 = JSONObject()
        if (mParamsInfoBean == null) return
        if (fromType == 0) {
            json1.put("operation_type", operation_type)
            json1.put("course_type", mParamsInfoBean.courseType)
            json1.put("watch_percentage", percentage)
            track("WatchClass", json1)
        } else {
            json.put("operation_type", operation_type)
            json.put("subject_id", mParamsInfoBean.subjectId)
            json.put("subject_name", mParamsInfoBean.subjectName)
            json.put("outline_id", mParamsInfoBean.outlineId)
            json.put("outline_name", mParamsInfoBean.outlineName)
            json.put("chapter_id", mParamsInfoBean.chapterId)
            json.put("chapter_name", mParamsInfoBean.chapterName)
            json.put("section_id", mParamsInfoBean.sectionId)
            json.put("section_name", mParamsInfoBean.sectionName)
            json.put("course_section_id", mParamsInfoBean.courseSectionsBean?.uuid)
            json.put("course_section_name", mParamsInfoBean.courseSectionsBean?.name)
            json.put("course_id", mParamsInfoBean.courseId)
            json.put("course_number", mParamsInfoBean.courseNumber)
            json.put("course_name", mParamsInfoBean.courseName)
            json.put("is_live", mParamsInfoBean.isIs_live)
            json.put("course_type", mParamsInfoBean.courseType)
            json.put("class_hours", mParamsInfoBean.class_hours)
            // deadlineStamp is multiplied by 1000 to turn seconds into the milliseconds that
            // formatData expects, and the result is formatted as year-month-day.
            json.put("validity", TimeUtil.formatData("yyyy-MM-dd", mParamsInfoBean.deadlineStamp * 1000))
            json.put("watch_percentage", percentage)
            track("WatchClass", json)
        }
    }

    @JvmStatic
    fun startExam(paramsInfoBean: ParamsInfoBean?, examId: String?, examName: String?, teacherId: List<String>?, teacherName: List<String>?) {
        if (paramsInfoBean == null) return
        val json = JSONObject()
        json.put("exam_id", examId)
        json.put("exam_name", examName)
        json.put("course_id", paramsInfoBean.courseId)
        json.put("course_number", paramsInfoBean.courseNumber)
        json.put("course_name", paramsInfoBean.courseName)
        json.put("is_live", paramsInfoBean.isIs_live)
        json.put("subject_id", paramsInfoBean.subjectId)
        json.put("subject_name", paramsInfoBean.subjectName)
        json.put("outline_id", paramsInfoBean.outlineId)
        json.put("outline_name", paramsInfoBean.outlineName)
        json.put("chapter_id", paramsInfoBean.chapterId)
        json.put("chapter_name", paramsInfoBean.chapterName)
        json.put("section_id", paramsInfoBean.sectionId)
        json.put("section_name", paramsInfoBean.sectionName)
        json.put("course_section_id", paramsInfoBean.courseSectionsBean?.uuid)
        json.put("course_section_name", paramsInfoBean.courseSectionsBean?.name)
        json.put("exam_paper_type", paramsInfoBean.exam_paper_type)
        json.put("validity", TimeUtil.formatData("yyyy-MM-dd", paramsInfoBean.deadlineStamp * 1000))
        json.put("class_hours", paramsInfoBean.class_hours)
        json.put("teacher_ids", JSONArray(teacherId))
        json.put("teacher_names", JSONArray(teacherName))
        track("StartExam", json)
    }

    @JvmStatic
    fun endDoExam(paramsInfoBean: ParamsInfoBean?, examId: String?, examName: String?, teacherId: List<String>?, teacherName: List<String>?, testTime: Int, testNum: Int, answerNum: Int, isFinish: Boolean, practicePercent: Double) {
        if (paramsInfoBean == null) return
        val json = JSONObject()
        json.put("exam_id", examId)
        json.put("exam_name", examName)
        json.put("course_id", paramsInfoBean.courseId)
        json.put("course_number", paramsInfoBean.courseNumber)
        json.put("course_name", paramsInfoBean.courseName)
        json.put("is_live", paramsInfoBean.isIs_live)
        json.put("subject_id", paramsInfoBean.subjectId)
        json.put("subject_name", paramsInfoBean.subjectName)
        json.put("outline_id", paramsInfoBean.outlineId)
        json.put("outline_name", paramsInfoBean.outlineName)
        json.put("chapter_id", paramsInfoBean.chapterId)
        json.put("chapter_name", paramsInfoBean.chapterName)
        json.put("section_id", paramsInfoBean.sectionId)
        json.put("section_name", paramsInfoBean.sectionName)
        json.put("course_section_id", paramsInfoBean.courseSectionsBean?.uuid)
        json.put("course_section_name", paramsInfoBean.courseSectionsBean?.name)
        json.put("exam_paper_type", paramsInfoBean.exam_paper_type)
        json.put("teacher_ids", JSONArray(teacherId))
        json.put("teacher_names", JSONArray(teacherName))
        json.put("exam_duration", testTime)
        json.put("exam_item_total", testNum)
        json.put("exam_item_number", answerNum)
        json.put("validity", TimeUtil.formatData("yyyy-MM-dd", paramsInfoBean.deadlineStamp * 1000))
        json.put("class_hours", paramsInfoBean.class_hours)
        json.put("exam_score", null)
        json.put("is_finish_exam", isFinish)
        json.put("practice_accuracy", practicePercent)
        track("EndDoExam", json)
    }

    @JvmStatic
    fun watchClassVideo(mParamsInfoBean: ParamsInfoBean?, fromType: Int) {
        val json = JSONObject()
        val json1 = JSONObject()
        if (mParamsInfoBean == null) return
        putPageInfo(json)
        if (fromType == 0) {
            json1.put("live_room_id", mParamsInfoBean.live_room_id)
            json1.put("live_name", mParamsInfoBean.live_name)
            json1.put("class_hours", mParamsInfoBean.class_hours)
            track("WatchClassVideo", json1)
        } else {
            json.put("course_id", mParamsInfoBean.courseId)
            json.put("course_number", mParamsInfoBean.courseNumber)
            json.put("course_name", mParamsInfoBean.courseName)
            json.put("subject_id", mParamsInfoBean.subjectId)
            json.put("subject_name", mParamsInfoBean.subjectName)
            json.put("outline_id", mParamsInfoBean.outlineId)
            json.put("outline_name", mParamsInfoBean.outlineName)
            json.put("chapter_id", mParamsInfoBean.chapterId)
            json.put("chapter_name", mParamsInfoBean.chapterName)
            json.put("section_id", mParamsInfoBean.sectionId)
            json.put("section_name", mParamsInfoBean.sectionName)
            json.put("course_section_id", mParamsInfoBean.courseSectionsBean?.uuid)
            json.put("course_section_name", mParamsInfoBean.courseSectionsBean?.name)
            json.put("live_room_id", mParamsInfoBean.live_room_id)
            json.put("live_name", mParamsInfoBean.live_name)
            json.put("is_live", mParamsInfoBean.isIs_live)
            json.put("course_type", mParamsInfoBean.courseType)
            json.put("class_hours", mParamsInfoBean.class_hours)
            json.put("validity", TimeUtil.formatData("yyyy-MM-dd", mParamsInfoBean.deadlineStamp * 1000))
            track("WatchClassVideo", json)
        }
    }

    @JvmStatic
    fun LiveShare(live_name: String?, subjectNavigation: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("live_name", live_name)
        json.put("subject_navigation", subjectNavigation)
        track("LiveShare", json)
    }

    @JvmStatic
    fun FormSubmission(module: String?, position_content: String?, postgraduate_year: Int?, focus_subjects: String?) {
        val json = JSONObject()
        putPageInfo(json)
        json.put("module", module)
        json.put("position_content", position_content)
        json.put("postgraduate_year", postgraduate_year)
        json.put("focus_subjects", JSONArray(mutableListOf(focus_subjects)))
        track("FormSubmission", json)
    }

    @JvmStatic
    fun tqTrackConsult(course_id: String, call_at_location: String, page_name: String): Subscription {
        val contentJson = HashMap<String, String>()
        contentJson["course_id"] = course_id
        contentJson["call_at_location"] = call_at_location
        contentJson["page_name"] = page_name
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "yt-online-consult"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson).compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }

    @JvmStatic
    fun tqTrackConsult(course_id: String, course_number: String, call_at_location: String, page_name: String, event_type: String): Subscription {
        val contentJson = HashMap<String, String>()
        contentJson["course_id"] = course_id
        contentJson["course_number"] = course_number
        contentJson["call_at_location"] = call_at_location
        contentJson["page_name"] = page_name
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = event_type
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson).compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }

    @JvmStatic
    fun tqTrackFileStudy(materials_name: String? = null, materialType: String? = null, materials_ID: String? = null, materials_url: String? = null): Subscription {
        // Null arguments become empty strings, because the content map holds only non-null
        // Strings. materialType in the content is always the fixed literal.
        val contentJson = HashMap<String, String>()
        contentJson["materials_name"] = materials_name ?: ""
        contentJson["materialType"] = "文档资源"
        contentJson["materials_ID"] = materials_ID ?: ""
        contentJson["materials_url"] = materials_url ?: ""
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "apply_learning_materials"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson).compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }

    @JvmStatic
    fun tqTrackCustomizeEnter(): Subscription {
        // The selected exam year is sent as text under focus_year.
        val contentJson = HashMap<String, String>()
        contentJson["focus_year"] = ExamYearUtils.getSelectYear().toString()
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "yt-customize-enter"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson).compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }

    @JvmStatic
    fun tqTrackStudyPlan(title: String? = null): Subscription {
        val contentJson = HashMap<String, String>()
        // course_name is joined with "+": year, target major name, a fixed literal, then the
        // title.
        contentJson["course_name"] = ExamYearUtils.getSelectYear().toString() + "+" + ExamYearUtils.getTargetMajor().name + "+专业首页+" + title
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "yt-course-customize-consult"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson).compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }

    fun tqTrackCustom(courseName: String): Subscription {
        // Sends the same event_type as the first tqTrackConsult, but with only a course_name in
        // the content. It is not @JvmStatic.
        val contentJson = HashMap<String, String>()
        contentJson["course_name"] = courseName
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "yt-online-consult"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {

                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }

    @JvmStatic
    fun tqTrackClickButton(): Subscription {
        // The three location fields share one literal. page_name is built from the selected year
        // and the major name, as in tqTrackStudyPlan.
        val contentJson = HashMap<String, String>()
        contentJson["target_url"] = "计算机首页_查看我的提分计划"
        contentJson["target_page_name"] = "计算机首页_查看我的提分计划"
        contentJson["call_at_location"] = "计算机首页_查看我的提分计划"
        contentJson["page_name"] = ExamYearUtils.getSelectYear().toString() + "+" + ExamYearUtils.getTargetMajor().name + "+专业首页+想要查看提分计划"
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "button-click"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }

    @JvmStatic
    fun tqTrackWatchDuration(course_number: String, course_name: String, course_section_name: String, watch_duration: String): Subscription {
        val contentJson = HashMap<String, String>()
        contentJson["course_number"] = course_number
        contentJson["course_name"] = course_name
        contentJson["course_section_name"] = course_section_name
        // The caller's watch_duration is sent under the key single_duration.
        contentJson["single_duration"] = watch_duration
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "yt_course_audition"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }

    @JvmStatic
    fun tqTrackAddWechat(page_name: String, module: String, code: String, description: String? = null): Subscription {
        val contentJson = HashMap<String, String>()
        contentJson["page_name"] = page_name
        contentJson["module_name"] = module
        contentJson["code"] = code
        if (description.isNullOrEmpty().not()) contentJson["description"] = description!!
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "add_friend_click"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }


    @JvmStatic
    fun tqTrackAdvanceCourse(course_number: String, course_name: String): Subscription {
        val contentJson = HashMap<String, String>()
        contentJson["course_number"] = course_number
        contentJson["course_name"] = course_name
        val paramsJson = HashMap<String, Any>()
        paramsJson["event_type"] = "yt_senior_course_view"
        paramsJson["content"] = contentJson
        return Api.getService<ApiService>(ApiService::class.java).tqTrack(serviceHeaderPreset, getServiceHeaderCustom(), paramsJson)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseBean<Any?>?>(null) {
                override fun _onNext(t: BaseBean<Any?>?) {
                    LogUtils.logi(t?.msg)
                }

                override fun _onError(code: Int, message: String) {
                    LogUtils.loge(message)
                }
            })
    }


}
