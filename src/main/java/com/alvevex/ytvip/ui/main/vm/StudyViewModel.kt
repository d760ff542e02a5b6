/*
 * Backs the study page. It loads navigation entries, the course list, recommendations, ads, the
 * tab layout and weekly live sessions, and hides or pins courses. Live sessions are cached in
 * livingInfoList so later date lookups avoid the network. Course-list pages with type 2 are
 * accumulated in list so hasTips can reflect whether any loaded course has a task. The tab layout
 * is requested at most once per ViewModel instance.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.haibin.calendarview.Calendar
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.LiveCalendarBean
import com.alvevex.ytvip.bean.MyCourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.StudyTabBean
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.utils.MyUtils

const val COURSE_TYPE_FORMAL = 1
const val COURSE_TYPE_EXPERIENCE = 2

class StudyViewModel : BaseViewModel() {

    /**
     * Set by observers of hasTips-related logic.
     */
    var count = MutableLiveData<Int>()

    //刷新页面
    var refreshPage = MutableLiveData<Boolean>()
    var hasTips = MutableLiveData<Boolean>()
    var expendsView = MutableLiveData<Boolean>()
    var navs = MutableLiveData<List<DeliveryInfo.Nav>>()

    //是否已经加载完标签
    var hasLoadTabSelect = false

    fun getMenu() {
        request(
            block = {
                courseService.getMyCourseNavs()
            }, success = {
                navs.value = it
            }
        )
    }

    /**
     * The callback gets true on success and false on failure.
     */
    fun hideCourse(courseId: String, function: (Boolean) -> Unit) {
        request(
            block = {
                apiService.hideCourse(courseId)
            },
            success = {
                function(true)
            },
            error = {
                function(false)
            })
    }

    /**
     * Same success and failure contract as hideCourse.
     */
    fun moveTopCourse(courseId: String, function: (Boolean) -> Unit) {
        request(
            block = {
                apiService.moveTopCourse(courseId)
            },
            success = {
                function(true)
            },
            error = {
                function(false)
            }
        )
    }

    /**
     * Converts the calendar view's date to a java.util date and returns the cached live entry on
     * the same day. The week's lives are fetched only when nothing is cached or forceRefresh is
     * true. For example, after one load, tapping other days is answered from livingInfoList
     * without a request.
     */
    fun reqLiveInfo(calendar: Calendar, forceRefresh: Boolean, function: (LiveCalendarBean?) -> Unit) {
        val ca = java.util.Calendar.getInstance()
        ca.timeInMillis = calendar.timeInMillis
        val toDate = ca.time
        if (livingInfoList == null || forceRefresh) {
            request(
                isShowDialog = true,
                block = {
                    apiService.getWeeklyLives()
                },
                success = {
                    livingInfoList = it
                    function(livingInfoList?.firstOrNull { li -> TimeUtil.isTheSameDay(li?.dateFormat?.time, toDate.time) })
                },
                error = {
                    function(null)
                }
            )
        } else {
            function(livingInfoList?.firstOrNull { TimeUtil.isTheSameDay(it?.dateFormat?.time, toDate.time) })
        }
    }

    /**
     * Stays null if a fetch returns no data, so the next reqLiveInfo call fetches again.
     */
    var livingInfoList: List<LiveCalendarBean>? = null

    fun requestAds(function: (AdsBean?) -> Unit) {
        request(
            block = {
                apiService.getStudyAds()
            },
            success = {
                function(it)
            }
        )
    }

    /**
     * Course pages accumulated for type 2 only. It is reset when page 1 succeeds, so until then
     * later pages add nothing.
     */
    private var list: MutableList<MyCourseBean>? = null

    /**
     * When logged out, no request is made: the accumulated list is cleared and the callback gets
     * null.
     */
    fun requestCourseList(@CourseType type: Int, display: Int, isSilence: Boolean, page: Int, size: Int, function: (PageBean<MyCourseBean>?) -> Unit) {
        if (MyUtils.isLogin()) {
            request(
                block = {
                    apiService.getMyCourseList(type, display, 1, page, size)
                },
                success = {
                    if (page == 1 && type == 2) {
                        // Page 1 starts a fresh accumulation. For example, page 1 then page 2
                        // yields both pages, while a new page 1 drops the older results.
                        list = mutableListOf()
                    }
                    it?.results?.takeIf { results -> results.isNotEmpty() }?.let { results ->
                        if (type == 2) list?.addAll(results)
                    }
                    if (type == 2) {
                        // Type 2 matches COURSE_TYPE_EXPERIENCE. hasTips is true if any course
                        // loaded so far across pages has a task, not just the current page.
                        hasTips.value = list?.firstOrNull { mcb -> mcb.isHas_task } != null
                    }
                    function(it)
                },
                error = {
                    function(null)
                    if (type == 2) hasTips.value = false
                },
                isShowDialog = !isSilence
            )
        } else {
            // Logging out drops the accumulated courses so another user's pages are not mixed in.
            list?.clear()
            function(null)
        }
    }

    fun requestRecommendList(function: (List<CourseBean>?) -> Unit) {
        request(
            block = {
                apiService.getMyCourseRecommendList()
            },
            success = {
                function(it)
            },
            error = {
                function(null)
            }
        )
    }

    /**
     * The flag is set before the request runs, so later calls do nothing and never invoke the
     * callback, even if the first request failed.
     */
    fun requestTabLayout(function: (StudyTabBean?) -> Unit) {
        if (!hasLoadTabSelect) {
            hasLoadTabSelect = true
            request(
                block = {
                    apiService.reqStudyTabLayout()
                },
                success = {
                    function(it)
                }
            )
        }
    }

}
