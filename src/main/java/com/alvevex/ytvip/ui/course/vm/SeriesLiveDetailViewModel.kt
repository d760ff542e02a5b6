/*
 * Loads a live series' detail, its topic list and pages of its live sessions from apiService, and
 * books or cancels a session. Each call goes through the base request helper, which runs the block
 * and routes the result to a success or error handler. The detail is cached in detailBean, while
 * other results go straight to the caller's callback, which is only invoked on success. Booking
 * and cancelling also send analytics headers from SensorsDataUtil and the anonymous id from
 * AppCache.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.SeriesTopicBean
import com.alvevex.ytvip.bean.TeachLivingDetailBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem
import com.alvevex.ytvip.utils.SensorsDataUtil

class SeriesLiveDetailViewModel : BaseViewModel() {
    /**
     * Holds the last detail fetched by getLiveDetail; a failed fetch clears it rather than keeping
     * the earlier one.
     */
    var detailBean: TeachLivingDetailBean? = null

    fun getLiveDetail(series_uuid: String?, function: (TeachLivingDetailBean?) -> Unit) {
        request(
            block = { apiService.getLiveDetail(series_uuid) },
            success = {
                detailBean = it
                function(it)
            },
            error = { detailBean=null },
            isShowDialog = false
        )
    }

    /**
     * Unlike the detail and session fetches, this one shows the loading dialog; on error the
     * callback is skipped, so the caller receives nothing.
     */
    fun getTopicList(series_uuid: String?, function: (List<SeriesTopicBean>?) -> Unit) {
        request(
            block = { apiService.getSeriesTopicList(series_uuid) },
            success = {
                function(it)
            },
            error = { },
            isShowDialog = true
        )
    }

    var PAGE = 1
    /**
     * Page size sent with every getLivingList request, so each request asks for 100 sessions.
     */
    var SIZE = 100
    /**
     * The page number is passed through unchanged, so the caller tracks which page to load next.
     */
    fun getLivingList(
        series_uuid: String?,
        topic_uuid: Int?,
        page: Int,
        function: (PageBean<TeacherLiveItem>?) -> Unit
    ) {
        request(
            block = {
                apiService.getSeriesLiveList(series_uuid, topic_uuid, page, SIZE)
            },
            success = {
                function(it)
            },
            error = { },
            isShowDialog = false
        )
    }

    fun reqLiveBooking(
        liveBean: TeacherLiveBean,
        result: () -> Unit
    ) {
        // The booking body comes from the chosen session, and paramsCustom feeds the custom
        // analytics header with subject_navigation left empty.
        val params = HashMap<String, String>()
        params["classroom"] = liveBean.classroom
        params["name"] = liveBean.name
        params["series_id"] = liveBean.series_id

        val paramsCustom = HashMap<String, String>()
        paramsCustom["live_name"] = liveBean.name
        paramsCustom["subject_navigation"] = ""
        request(
            block = {
                apiService.reqLiveBooking(
                    params,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(paramsCustom),
                    AppCache.getInstance().anonymousid,
                    AppCache.getInstance().anonymousid
                )
            },
            success = {
                result()
            },
            error = { },
            isShowDialog = true
        )
    }

    /**
     * The caller builds the request body; only subject_navigation goes into the custom header, and
     * the dialog flag falls back to the helper's default.
     */
    fun cancelBooking(
        hashMap: HashMap<String, String>, seriesId: String, subjectNavigation: String,
        result: () -> Unit
    ) {
        val paramsCustom = HashMap<String, String>()
        paramsCustom["subject_navigation"] = subjectNavigation
        request(
            block = {
                apiService.cancelBooking(
                    hashMap,
                    seriesId,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(paramsCustom),
                    AppCache.getInstance().anonymousid,
                    AppCache.getInstance().anonymousid
                )
            },
            success = {
                result()
            },
            error = { }
        )
    }
}
