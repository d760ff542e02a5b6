/*
 * Presenter for the course player screen: it asks mModel for AI options, favourites, questions,
 * subtitles, section lists, package details and video details, then hands each result to a
 * callback or to mView. Every subscription is added to mRxManage. State is shared across calls:
 * getVideoInfo stores the current video in mVideoInfo, and collection reads it, so collection does
 * nothing useful until a video has loaded. hasAI keeps the AI lookup result for later calls. On a
 * failed video-info request, getTorlevoVideoInfo is called with null so the view's bit-rate list
 * is cleared.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.text.TextUtils

import androidx.lifecycle.ViewModelStoreOwner

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.vo.PolyvVideoVO
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.bean.SrtBean
import com.alvevex.ytvip.bean.body.FaqPostBody
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.VideoInfo

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CoursePlayerKTPresenter : CoursePlayerKTContract.Presenter() {

    /**
     * Holds the last non-error section list from getCourseSectionList, which may be null.
     */
    var mCourseSectionList: List<CourseSection>? = null
    var mVideoInfo: VideoInfo? = null
    /**
     * 是否有AI
     */
    var hasAI: Boolean? = null  // null是还未获取。true时有AI，false时没有AI

    /**
     * Only the first successful lookup reaches the network; later calls are answered from hasAI.
     * Failures report false and leave hasAI unset, so the next call asks again.
     */
    fun getAIConfig(deliveryId: String, deliveryOutlineId: String, function: (hasAI: Boolean) -> Unit ) {
        if (hasAI == null) {
            mRxManage.add(mModel?.getAIConfig(deliveryId, deliveryOutlineId)?.subscribe(object : RxSubscriber<List<String>>(this@CoursePlayerKTPresenter) {
                override fun _onNext(t: List<String>?) {
                    // AI counts as available only when the returned list holds an entry equal to
                    // "ai_qa"; a null or empty list gives false.
                    hasAI = t?.any { it == "ai_qa" } == true
                    function(hasAI == true) // 默认没有
                }

                override fun _onError(code: Int, msg: String?) {
                    hasAI = null     //下一次能继续获取
                    function(false)
                }
            }))
        } else {
            function(hasAI == true)
        }

    }

    /**
     * The request depends on mVideoInfo, so getVideoInfo must have succeeded first. param runs
     * after both success and failure, so callers can always restore their UI.
     */
    override fun collection(param:() -> Unit) {
        mRxManage.add(mVideoInfo?.let { video->
            mModel?.collectionSection(video)?.subscribe(object : RxSubscriber<Any>(this@CoursePlayerKTPresenter) {
                override fun _onNext(t: Any?) {
                    // The local favourite flag is toggled instead of reloaded: null or false
                    // becomes true, true becomes false. The toast appears only when the video has
                    // just become a favourite.
                    mVideoInfo?.isFav = !(mVideoInfo?.isFav ?: false)
                    if (mVideoInfo?.isFav == true) {
                        ToastUitl.showCustomToast("收藏成功,请到“我的收藏”中查看。")
                    }
                    param()
                }

                override fun _onError(code: Int, msg: String?) {
                    param()
                }
            })
        })
    }

    /**
     * 添加提问
     */
    override fun postFaq(faq: FaqPostBody, function: (isSuccess: Boolean) -> Unit) {
        // The callback gets true on any successful response, whatever its body, and false on any
        // error.
        mRxManage.add(mModel?.postFaq(faq)?.subscribe(object : RxSubscriber<Any>(this@CoursePlayerKTPresenter) {
            override fun _onNext(t: Any?) {
                function(true)
            }

            override fun _onError(code: Int, msg: String?) {
                function(false)
            }

        }))
    }

    override fun getSrtSwitchData(
        my_delivery_id: String,
        delivery_outline_id: String,
        course_section_id: String,
        video_id: String
    ) {
        // The view always gets a list: a null response or an error both become an empty list.
        mRxManage.add(mModel?.getSrtList(my_delivery_id, delivery_outline_id, course_section_id, video_id)?.subscribe(object :
            RxSubscriber<List<SrtBean>>(this@CoursePlayerKTPresenter){
            override fun _onNext(t: List<SrtBean>?) {
                mView?.onSrtList(t?: emptyList())
            }

            override fun _onError(code: Int, msg: String?) {
                mView?.onSrtList(emptyList())
            }

        }))
    }

    override fun getCourseSectionList(
        myDeliveryId: String,
        outlineId: String,
        unitId: String
    ) {
        mRxManage.add(mModel?.getCourseSectionList(myDeliveryId, outlineId, unitId)?.subscribe(
            object : RxSubscriber<List<CourseSection>>(this@CoursePlayerKTPresenter) {
                // The cache is replaced even by null, but the view is notified only for a non-null
                // list. Errors leave the view unchanged.
                override fun _onNext(t: List<CourseSection>?) {
                    mCourseSectionList = t
                    t?.let { mView?.onSectionList(it) }
                }

                override fun _onError(code: Int, msg: String?) {
                }
            }))
    }

    override fun getCoursePackage(
        owner: ViewModelStoreOwner,
        coursePackageCallback: (coursePackage: CoursePackage?) -> Unit
    ) {
        // Delegates to CoursePackageData with the given owner and passes its package, or null,
        // straight to the caller.
        CoursePackageData.getCoursePackage(owner, "","") {
            coursePackageCallback.invoke(it)
        }
    }

    /**
     * 获取大纲未购买时的一些信息
     */
    override fun notBuyOutLine(deliveryNumber: String?, outlineNumber: String?, coursePackageCallback: (coursePackage: CoursePackage?) -> Unit) {
        // Errors are reported to the caller as a null package, the same as a missing body.
        mRxManage.add(mModel?.getOutlineNotBuy(deliveryNumber, outlineNumber)?.subscribe(object : RxSubscriber<CoursePackage>(this@CoursePlayerKTPresenter){
            override fun _onNext(t: CoursePackage?) {
                coursePackageCallback(t)
            }

            override fun _onError(code: Int, msg: String?) {
                coursePackageCallback(null)
            }

        }))
    }

    override fun getVideoInfo(
        videoSceneParam: String,
        videoInfoCallback: (videoInfo: VideoInfo?) -> Unit
    ) {
        mRxManage.add(mModel?.get25CourseSectionVideoInfo(videoSceneParam)?.subscribe(
            object : RxSubscriber<VideoInfo>(this@CoursePlayerKTPresenter) {
                // The cached video is what collection later toggles the favourite flag on.
                override fun _onNext(t: VideoInfo?) {
                    mVideoInfo = t
                    videoInfoCallback(t)
                }

                override fun _onError(code: Int, msg: String?) {
                    // On failure the cached video is cleared and the view is sent a null bit-rate
                    // list through the empty-id branch of getTorlevoVideoInfo.
                    mVideoInfo = null
                    getTorlevoVideoInfo(null)
                    videoInfoCallback(null)
                }
            }
        ))
    }

    override fun getTorlevoVideoInfo(videoId: String?) {
        // A null or empty id skips the request and clears the view's bit-rate list at once.
        if (TextUtils.isEmpty(videoId)) {
            mView?.updateVideoInfo(null)
        } else {
            // Work runs on the io scheduler and results are delivered on the main thread, so mView
            // is only touched from the UI thread.
            mRxManage.add(mModel!!.getVideoInfoFromPolyvy(videoId).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                object : RxSubscriber<PolyvVideoVO>(null) {
                    override fun _onNext(torlevoVideoVO: PolyvVideoVO) {
                        // Only a missing error code or "0" counts as playable; any other code
                        // clears the bit-rate list.
                        if (torlevoVideoVO.playerErrorCode == null || torlevoVideoVO.playerErrorCode == "0") {
                            val bitRateList =
                                PolyvBitRate.getBitRateList(torlevoVideoVO.dfNum)
                            // Sorts from highest num to lowest: for nums 1, 3, 2 the order becomes
                            // 3, 2, 1.
                            bitRateList.sortWith { o1, o2 -> compareBitRate(o1, o2) }
                            // The automatic option is added after sorting, so it sits last unless
                            // the SDK list already contained it.
                            if (!bitRateList.contains(PolyvBitRate.ziDong)) {
                                bitRateList.add(PolyvBitRate.ziDong)
                            }
                            mView?.updateVideoInfo(bitRateList)
                        } else {
                            mView?.updateVideoInfo(null)
                        }
                    }

                    override fun _onError(code: Int, msg: String) {
                        mView?.updateVideoInfo(null)
                    }
                }
            )
            )
        }
    }

    private fun compareBitRate(o1: PolyvBitRate, o2: PolyvBitRate): Int {
        // Returns a positive value when o2 is higher, for example o1.num 1 and o2.num 3 give 2, so
        // o1 is placed after o2 and the order is descending.
        return o2.num - o1.num
    }
}
