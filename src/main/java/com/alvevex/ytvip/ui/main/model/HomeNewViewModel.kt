/*
 * Backs the home screen by exposing one MutableLiveData per section and filling each one through
 * the shared request helper. loadAllData starts a separate request for every section.
 * reqRefreshData and reqRefreshLiving re-request only a subset of sections, and several sections
 * share one LiveData across these paths. Most error handlers post null, so observers must treat
 * null as a failed or empty section. The remaining methods run one-off actions and report back
 * through callbacks rather than LiveData.
 */
package com.alvevex.ytvip.ui.main.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ComboCourseBean
import com.alvevex.ytvip.bean.ConsultWrapperBean
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.ExperienceBean
import com.alvevex.ytvip.bean.GridAdvBean
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.bean.HomeLiveBean
import com.alvevex.ytvip.bean.HomeMenuBean
import com.alvevex.ytvip.bean.HomeMiddleBean
import com.alvevex.ytvip.bean.HomeNewBean
import com.alvevex.ytvip.bean.HomePlayBean
import com.alvevex.ytvip.bean.HomePopupBean
import com.alvevex.ytvip.bean.JumpSchoolBean
import com.alvevex.ytvip.bean.NewUserFloorBean
import com.alvevex.ytvip.bean.OpenCourseWrapper
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.bean.TeacherLiveBottomBean
import com.alvevex.ytvip.bean.TrainingBean
import com.alvevex.ytvip.bean.body.ReceiveIdsBody
import com.alvevex.ytvip.utils.MyUtils

class HomeNewViewModel : BaseViewModel() {

    var isShowHeader = false


    /**
     * Set by loadAllData only; null after a failed banner request.
     */
    val bannerLiveData = MutableLiveData<List<GridAdvBean.AdvertisingLinesInfoBean>>()
    val navFeaturesLiveData = MutableLiveData<HomeMenuBean>()
    val courseListLiveData = MutableLiveData<List<OpenCourseWrapper>>()
    val secKillCourseLiveData =
        MutableLiveData<PageBean<CourseBean>>()//首页秒杀课
    val teacherLiveBriefLiveData = MutableLiveData<HomeLiveBean>()
    val gridAdvsLiveData = MutableLiveData<HomeMiddleBean>()
    val sectionConsultLiveData = MutableLiveData<ConsultWrapperBean>()
    val bottomLivingLiveData = MutableLiveData<TeacherLiveBottomBean>()
    /**
     * Written by loadAllData, reqRefreshData and getRecommendCourse, so observers cannot tell
     * which of these paths produced the latest page.
     */
    val courseByPageLiveData = MutableLiveData<PageBean<CourseBean>>()
    val trainingLiveData = MutableLiveData<TrainingBean>()

    val jumpSchoolLiveData = MutableLiveData<JumpSchoolBean>()
    val experienceListLiveData = MutableLiveData<List<ExperienceBean>>()
    val comboCourseListLiveData = MutableLiveData<List<ComboCourseBean>>()

    /**
     * Posted by loadAllData from requestHomeExperienceCourses; experienceListLiveData and
     * comboCourseListLiveData are never written by this class's methods.
     */
    val experienceCourseLiveData = MutableLiveData<List<HomeExperienceCourseBean>>()

    val homePlayBean = MutableLiveData<HomePlayBean>()

    val bottomPopLiveData = MutableLiveData<HomePopupBean>()
    val newUserLiveData = MutableLiveData<NewUserFloorBean>()


    /**
     * Every section gets its own request with its own success and error lambdas, so one failing
     * section nulls only its own LiveData and leaves the others intact.
     */
    fun loadAllData(year: Int) {
        // When logged out, newUserLiveData is not requested and is not cleared, so it keeps
        // whatever value it held before.
        if (MyUtils.isLogin()) {
            request({ fetchNewUserFloor() }, {
                newUserLiveData.value = it
            }, {
                newUserLiveData.value = null
            }, false)
        }
        request({ requestBanner(year) }, {
            bannerLiveData.value = it
        }, {
            bannerLiveData.value = null
        }, false)
        request({ requestNavFeatures(year) }, {
            navFeaturesLiveData.value = it
        }, {
            navFeaturesLiveData.value = null
        }, false)
        request({ fetchCourse(year) }, {
            courseListLiveData.value = it
        }, {
            courseListLiveData.value = null
        }, false)
        request({ fetchSecKillCourse(year) }, {
            secKillCourseLiveData.value = it
        }, {
            secKillCourseLiveData.value = null
        }, false)

        request({ fetchTeacherLiveBrief(year) }, {
            teacherLiveBriefLiveData.value = it
        }, {
            teacherLiveBriefLiveData.value = null
        }, false)
        request({ fetchGridAdvs(year) }, {
            gridAdvsLiveData.value = it
        }, {
            gridAdvsLiveData.value = null
        }, false)
        request({ requestSectionConsult(year) }, {
            sectionConsultLiveData.value = it
        }, {
            sectionConsultLiveData.value = null
        }, false)
        request({ requestBottomLiving(year) }, {
            bottomLivingLiveData.value = it
        }, {
            bottomLivingLiveData.value = null
        }, false)
        request({ requestCourseByYear(year) }, {
            courseByPageLiveData.value = it
        }, {
            courseByPageLiveData.value = null
        }, false)
        request({ requestJumpSchool(year) }, {
            jumpSchoolLiveData.value = it
        }, {
            jumpSchoolLiveData.value = null
        }, false)
        request({ requestHomeExperienceCourses(year) }, {
            experienceCourseLiveData.value = it
        }, {
            experienceCourseLiveData.value = null
        }, false)

        // Same login gate as above: a logged-out user keeps any earlier homePlayBean value instead
        // of getting null.
        if (MyUtils.isLogin()) {
            request({ requestHomePlay(year) }, {
                homePlayBean.value = it
            }, {
                homePlayBean.value = null
            }, false)
        }


    }

    /**
     * 获取首页浮窗
     */
    fun getHomePupData() {
        // A failure posts null, so the observer must handle the case where the popup is absent.
        request({ fetchHomePopupData() }, {
            bottomPopLiveData.value = it
        }, {
            bottomPopLiveData.value = null

        }, false)
    }

    /**
     * 首页刷新data start
     */


    fun reqRefreshData(year: Int) {
        // Refreshes only new-user, seckill, live brief, bottom living and paged courses; banner,
        // menu, grid ads, consult, jump-school and experience data keep their loadAllData values.
        // Several fetchers differ from the ones in loadAllData but write to the same LiveData.
        if (MyUtils.isLogin()) {
            request({ reqNewUserFloorRequest() }, {
                newUserLiveData.value = it
            }, {
                newUserLiveData.value = null
            }, false)
        }
        //秒杀课
        request({ fetchSecKillCourseByPage(year) }, {
            secKillCourseLiveData.value = it
        }, {
            secKillCourseLiveData.value = null
        }, false)

        //直播列表
        request({ reqTeacherLiveBriefRequest(year) }, {
            teacherLiveBriefLiveData.value = it
        }, {
            teacherLiveBriefLiveData.value = null
        }, false)
        request({ fetchBottomLiving(year) }, {
            bottomLivingLiveData.value = it
        }, {
            bottomLivingLiveData.value = null
        }, false)
        request({ fetchCourseByPage281(year) }, {
            courseByPageLiveData.value = it
        }, {
            courseByPageLiveData.value = null
        }, false)
    }

    /**
     * 首页 刷新data end
     */


    /**
     * 直播预约
     */
    fun booking(item: TeacherLiveBean, result: (Any?) -> Unit) {
        // This is the only call in the class that passes true as the last argument. The error
        // lambda is empty, so on failure result is never called, and on success it may receive
        // null.
        request({ bookingRequest(item) }, { result(it) }, { }, true)

    }

    /**
     * 首页 秒杀列表预约
     */
    fun flashSaleBooking(hashMap: HashMap<String, String>, module: String, positionIndex: String, result: () -> Unit) {
        // Only module and position_index go into the header map; hashMap is passed on separately
        // and is not modified.
        val headParams = hashMapOf<String, String>()
        headParams["module"] = module
        headParams["position_index"] = positionIndex
        // With no error lambda, result is only called on success, so the caller gets no signal
        // when a booking fails.
        request({ flashSaleBookingRequest(hashMap, headParams) }, { result() }, { })
    }


    /**
     * 首页课程 取消预约
     */

    fun cancelBooking(hashMap: HashMap<String, String>, seriesId: String, subjectNavigation: String, result: () -> Unit) {
        // Carries subject_navigation as a header; seriesId is passed on separately from the
        // hashMap.
        val headParams = hashMapOf<String, String>()
        headParams["subject_navigation"] = subjectNavigation
        request({ cancelBookingRequest(hashMap, seriesId, headParams) }, { result() }, { })
    }

    /**
     *  首页搜索课程  刷新
     */
    fun refreshRecommendCourse(page: Int, year: Int, function: (PageBean<CourseBean>) -> Unit) {
        request({ requestRecommendCourse(page, year) }, {
            // A null success value skips the callback entirely, whereas an error still calls
            // function with an empty PageBean(). As a result, callers always hear about failures
            // but may stay silent on a null success.
            if (it != null) function(it)
        }, {
            function(PageBean())
        }, false)
    }

    /**
     *  首页搜索课程  加载更多
     */
    fun getRecommendCourse(page: Int, year: Int) {
        // Appends through courseByPageLiveData. Unlike the other error handlers, this one leaves
        // the current page in place instead of posting null.
        request({ fetchRecommendCourse(page, year) }, {
            courseByPageLiveData.value = it
        }, { }, false)
    }

    //领取优惠券
    fun couponReceiveMulti(receiveIdsBody: ReceiveIdsBody?, function: ((ReceiveDiscountResultBean) -> Unit)?) {
        request({ couponReceiveMultiRequest(receiveIdsBody) }, {
            // The callback is optional and is skipped both for a null result and on error, since
            // no error lambda is supplied.
            if (it != null) function?.invoke(it)
        })
    }


    /**
     * 首页小窗关闭
     */
    fun closeSmall(hashMap: HashMap<String, Any?>) {
        // The response is ignored; the call only tells the server that the small window was
        // closed.
        request({ closeSmallRequest(hashMap) }, { })
    }

    //请求首页楼层顺序
    fun getHomeFloorOrder(function: (HomeNewBean) -> Unit) {
        request({ fetchHomeFloorOrder() }, {
            if (it != null) function(it)
        }, {
            // On failure the caller still gets a floor order: an empty string and an empty list,
            // so the layout code runs with no floors.
            function(HomeNewBean("", emptyList()))
        }, false)
    }


    /**
     * Re-requests only the live brief and overwrites the same LiveData that loadAllData and
     * reqRefreshData fill, posting null on failure.
     */
    fun reqRefreshLiving(year: Int) {
        request({ fetchLivingBrief(year) }, {
            teacherLiveBriefLiveData.value = it
        }, {
            teacherLiveBriefLiveData.value = null
        }, false)
    }

}
