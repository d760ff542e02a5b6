/*
 * Drives the home major page by sending booking, popup and floor-content requests through the base
 * view model's request helper and handing results back. Page-wide data lands in the LiveData
 * fields observers watch: the floor data, the merged ad-plus-floor list, the bottom popup and the
 * popup check. Per-floor and per-call data goes to caller callbacks instead. Most loaders pass
 * null to that same target when the request does not succeed, so observers and callbacks must
 * accept null. buildMajorList turns the floor data into the merged list, so it runs after floor
 * data is available.
 */
package com.alvevex.ytvip.ui.main.vm

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.HomeCategoryBean
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.bean.HomeFloorAdBean
import com.alvevex.ytvip.bean.HomeFloorData
import com.alvevex.ytvip.bean.HomeIconConfig
import com.alvevex.ytvip.bean.HomeLiveBean
import com.alvevex.ytvip.bean.HomeMajorFloorBean
import com.alvevex.ytvip.bean.HomePopupBean
import com.alvevex.ytvip.bean.HomePopupCheckBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.SubmitYearMajorBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class HomeMajorViewModel : BaseViewModel() {
    /**
     * Holds the raw floor data from getFloorList, and is set to null when that request does not
     * succeed.
     */
    var homeFloorBeanList = MutableLiveData<HomeFloorData>()

    /**
     * Merged list built by buildMajorList: ads first, then an anchor entry, then the floor
     * applications.
     */
    val majorFloorList = MutableLiveData<List<HomeMajorFloorBean>>()

    val bottomPopLiveData = MutableLiveData<HomePopupBean>()

    val homePopupCheckData = MutableLiveData<HomePopupCheckBean>()

    /**
     * Sends a live-booking request and passes the response to result; failures are only logged.
     */
    fun booking(item: TeacherLiveBean?, result: (Any?) -> Unit) {
        request({
            val map = HashMap<String, String>().apply {
                // A null item still sends the request, with an empty classroom and an empty name.
                put("classroom", item?.classroom ?: "")
                // Without a series id the lesson's own name is sent; with one, the series id and
                // series name are sent instead, so the request carries either series_id or not.
                if (TextUtils.isEmpty(item?.series_id)) {
                    put("name", item?.name ?: "")
                } else {
                    put("series_id", item?.series_id ?: "")
                    put("name", item?.series_name ?: "")
                }
            }

            // The anonymous id is passed twice, matching the two trailing id parameters of
            // reqLiveBooking.
            apiService.reqLiveBooking(
                map,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, {
            result.invoke(it)
        }, {
            Log.e("cancelBookingLog", "${it.message}")
        }, true)
    }

    //将广告图片和楼层的rv数据合到一起
    fun buildMajorList(data: HomeFloorData?) {
        // Null data leaves majorFloorList unchanged rather than clearing it.
        if (data == null) return
        val ads = data.adverts ?: listOf()
        val majorList = data.applications ?: listOf()
        val mergeList = arrayListOf<HomeMajorFloorBean>().apply {
            addAll(ads)
            if (majorList.isNotEmpty()) {
                // The first application is marked selected before it is added, so the anchor entry
                // and the list both start with it selected.
                majorList[0].isSelected = true
                // The anchor entry carries a copy of the application list, and the entries
                // themselves are shared. Example: 2 ads and 3 applications give 2 + 1 + 3 = 6
                // entries. With no applications there is no anchor, and the list is just the ads.
                add(
                    HomeMajorFloorBean(
                        -1,
                        "锚点",
                        "course_floor",
                        0,
                        "",
                        0,
                        majorList.toMutableList(),
                        false
                    )
                )
            }
            addAll(majorList)
        }
        majorFloorList.value = mergeList
    }

    fun cancelBooking(
        hashMap: HashMap<String, String>,
        seriesId: String,
        subjectNavigation: String,
        result: () -> Unit
    ) {
        // This map is only used for the custom header. The booking fields themselves go in
        // hashMap.
        val map = HashMap<String, String>().apply {
            put("subject_navigation", subjectNavigation)
        }
        // The failure lambda is empty, so result runs only when cancellation succeeds.
        request({
            apiService.cancelBooking(
                hashMap,
                seriesId,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(map),
                AppCache.getInstance().anonymousid,
                AppCache.getInstance().anonymousid
            )
        }, {
            result.invoke()
        }, {

        })
    }

    fun checkHomePopup() {
        //未登录不进行查询
        if (!MyUtils.isLogin()) return
        // The popup check is scoped to the exam year currently selected.
        val map = hashMapOf<String, Any>(
            "year" to ExamYearUtils.getSelectYear()
        )
        request({
            checkHomePopup(map)
        }, {
            // When the user is not logged in, this value is never set and keeps any earlier
            // result.
            homePopupCheckData.value = it
        }, {

        }, isShowDialog = false)
    }


    /**
     * 秒杀预约
     */
    fun flashSaleBooking(
        hashMap: HashMap<String, String>, module: String, positionIndex: String,
        result: () -> Unit
    ) {
        // Module and position index are sent as a separate map next to the booking fields in
        // hashMap.
        val map = HashMap<String, String>().apply {
            put("module", module)
            put("position_index", positionIndex)
        }
        // As with cancelBooking, nothing reports a failure, so result only signals success.
        request({
            flashSaleBooking(hashMap, map)
        }, {
            result.invoke()
        }, {

        })
    }

    fun getCategoryList(indexId: Int, function: (List<HomeCategoryBean>?) -> Unit) {
        request({
            getCategoryList(indexId)
        }, {
            function.invoke(it)
        }, {
            // Null tells the caller that the category list did not load.
            function.invoke(null)
        }, isShowDialog = false)
    }

    // 楼层广告图片接口
    fun getFloorAds(floorId: Int?, function: (HomeFloorAdBean?) -> Unit) {
        request({
            getFloorAds(floorId)
        }, {
            function.invoke(it)
        }, {
            function.invoke(null)
        }, isShowDialog = false)
    }

    // 楼层课程列表接口
    fun getFloorCourseList(
        floorId: Int?,
        page: Int,
        size: Int = 10,
        function: (PageBean<CourseBean>?) -> Unit
    ) {
        request(
            {
                // Page and size are passed through unchanged, and size defaults to 10 per page.
                getFloorCourseList(floorId, page, size)
            },
            {
                function.invoke(it)
            },
            {
                function.invoke(null)
            },
            isShowDialog = false
        )
    }

    fun getFloorExperience(floorId: Int?, function: (List<HomeExperienceCourseBean>?) -> Unit) {
        request({ // 楼层体验课内容接口
            VMGetFloorExperience1(floorId)()
        }, {
            function.invoke(it)
        }, {
            function.invoke(null)
        }, isShowDialog = false)
    }

    fun getFloorList(categoryId: Int) {
        request({
            // The loaded data only lands in homeFloorBeanList. Building the merged list is a
            // separate buildMajorList call.
            VMGetFloorList1(categoryId)()
        }, {
            homeFloorBeanList.value = it
        }, {
            // On failure the value is set to null, so observers see an empty state rather than
            // stale floors.
            homeFloorBeanList.value = null
        }, isShowDialog = false)
    }

    fun getFloorLiveList(floorId: Int?, function: (HomeLiveBean?) -> Unit) {
        request({
            VMGetFloorLiveList1(floorId)()
        }, {
            function.invoke(it)
        }, {
            function.invoke(null)
        }, isShowDialog = false)
    }

    /**
     * 底部弹层
     */
    fun getHomePupData() {
        request({
            VMGetHomePupData1()()
        }, {
            bottomPopLiveData.value = it
        }, {
            // A failed load clears the bottom popup to null.
            bottomPopLiveData.value = null
        }, isShowDialog = false)
    }

    fun getTopRightIconData(function: (HomeIconConfig?) -> Unit) {
        request(
            {
                VMGetTopRightIconData1()()
            },
            {
                function.invoke(it)
            },
            {
                function.invoke(null)
            },
            isShowDialog = false
        )
    }

    fun refreshRecommendCourse(
        page: Int,
        year: Int,
        function: (PageBean<CourseBean>?) -> Unit
    ) {
        request(
            {
                // The year is sent with the page, so changing the exam year needs a fresh load
                // from page 1 in the caller.
                VMRefreshRecommendCourse1(page, year)()
            },
            {
                function.invoke(it)
            },
            {
                function.invoke(null)
            },
            isShowDialog = false
        )
    }

    fun submitMajor(year: Int, majorId: Int, function: (SubmitYearMajorBean?) -> Unit) {
        // The keys "id" and "year" carry the major id and the exam year.
        val map = HashMap<String, Any>().apply {
            put("id", majorId)
            put("year", year)
        }
        // No failure lambda is given, so function is invoked only on the success path.
        request({
            SubmitMajorRequest(map)()
        }, {
            function.invoke(it)
        }, isShowDialog = false)
    }
}
