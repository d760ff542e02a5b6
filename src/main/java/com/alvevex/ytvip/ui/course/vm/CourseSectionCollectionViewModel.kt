/*
 * Wraps the course-collection network calls behind callback-style methods for the UI. Some methods
 * hand a service call and a success block to the shared request helper. The two section-collection
 * and video-info methods instead build RxJava chains on Api25Service, unwrapping the data field of
 * each BaseBean response through the private cast helpers. They then switch threads with
 * RxSchedulers.io_main before the caller's callback runs.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.http.Api
import com.alvevex.ytvip.api.Api25Service
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.CourseSectionCollectionBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.utils.SensorsDataUtil
import rx.Subscriber

class CourseSectionCollectionViewModel : BaseViewModel() {

    /**
     * Both flags start as true; no method in this class assigns them.
     */
    var isNull1 = MutableLiveData<Boolean>(true)
    var isNull2 = MutableLiveData<Boolean>(true)

    fun getCourseSectionCollection(function: ((MutableList<CourseSectionCollectionBean>?)->Unit)) {
        request(
            {
                courseService.reqCourseSectionCollection()
            },
            {
                // Copies the response into a MutableList so the caller can edit it in place.
                function.invoke(it.toMutableList())
            }
        )
    }

    //获取内容为收藏的课程
    fun getPageBean(page:Int, size:Int, function: ((PageBean<CourseBean>?)->Unit)){
        request(
            {
                apiService.reqCourseCollection(page,size)
            },
            {
                function.invoke(it)
            }
        )
    }

    //获取播放开始时间，成功回调null，失败回调错误信息
    fun getVideoInfo(videoSceneParam:String?, function: ((String?)->Unit)){
        // The VideoInfo that is fetched is dropped. The caller only learns whether the call
        // succeeded (null) or failed (the error message).
        Api.getService(Api25Service::class.java)
            .getPlayStartTime(videoSceneParam).map(::unwrapVideoInfo)
            .compose(RxSchedulers.io_main())
            .subscribe(
                object : RxSubscriber<VideoInfo>(object : RxSubscriber.LoadingCallBack{
                    override fun showLoading() {

                    }

                    override fun hideLoading() {

                    }
                }){
                    override fun _onError(code: Int, message: String?) {
                        function.invoke(message)
                    }

                    override fun _onNext(t: VideoInfo?) {
                        function.invoke(null)
                    }
                }
            )
    }

    /**
     * Despite the name, this calls unCollectionSection. The callback runs once: on the emitted
     * value of a successful call, or on error.
     */
    fun courseSectionCollect(courseSectionId:String, function: (()->Unit)) {
        Api.getService(Api25Service::class.java)
            .unCollectionSection(courseSectionId, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
            .map(::unwrapBoolean)
            .compose(RxSchedulers.io_main())
            .subscribe(
                object : Subscriber<Any?>(){
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        function.invoke()
                    }

                    override fun onNext(t: Any?) {
                        function.invoke()
                    }
                }
            )
    }
    //收藏或取消收藏课程
    fun courseCollect(productId:String?, action:Int, function: (() -> Unit)?) {
        request(
            {
                // orEmpty turns a null productId into an empty string, because a hashMapOf with
                // Any values cannot hold null.
                val hashMap = hashMapOf<String, Any>(
                    "product_id" to productId.orEmpty(),
                    "action" to action,
                )
                apiService.courseCollect(
                    hashMap,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(hashMapOf<String, String>("module" to "我的收藏")),
                    AppCache.getInstance().anonymousid,
                    AppCache.getInstance().anonymousid
                )
            },
            {
                function?.invoke()
            },
            {  }
        )
    }

    //秒杀预约
    fun flashSaleBooking(map:HashMap<String, String>, module: String, position_index: String) {
        // The module and position index go only into the custom analytics header, not into the
        // request body map.
        val customHeader = hashMapOf<String, String>(
            "module" to module,
            "position_index" to position_index
        )
        request(
            {
                apiService.flashSaleBooking(
                    map,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(customHeader)
                )
            },
            {  }
        )
    }

    private fun unwrapVideoInfo(obj: BaseBean<*>): VideoInfo? {
        // If data holds a non-null value of another type, the cast throws inside map, and RxJava
        // sends that exception to the subscriber's error path.
        return obj.data as VideoInfo?
    }

    private fun unwrapBoolean(obj: BaseBean<*>): Boolean? {
        // Same unwrapping as unwrapVideoInfo but for Boolean. A null data field passes through as
        // null.
        return obj.data.let {
            it as Boolean?
        }
    }
}
