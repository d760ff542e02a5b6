/*
 * Fetches deep-link targets from the API and records course sections in the recent study history.
 * Both fetch methods cast the data field of the response to the expected bean, move the work
 * through RxSchedulers.io_main, and pass the bean to onResult. On error they pass null.
 * saveCourseSection accepts the fetched section bean directly.
 */
package com.alvevex.ytvip.utils

import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.http.Api
import com.alvevex.ytvip.api.ApiService
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.GoSectionInfoBean
import com.alvevex.ytvip.bean.TargetZiliaoData
import com.alvevex.ytvip.bean.database.StudyHistory25Bean
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper

object DeepLinkDataHelper {

    // 从 BaseBean 中提取 TargetZiliaoData
    private fun extractTargetZiliao(bean: BaseBean<*>): TargetZiliaoData {
        // This works only when data holds a TargetZiliaoData. Any other type throws
        // ClassCastException inside map, and RxJava hands that exception to the subscriber as an
        // error.
        return bean.data as TargetZiliaoData
    }

    // 从 BaseBean 中提取 GoSectionInfoBean
    private fun extractGoSectionInfo(bean: BaseBean<*>): GoSectionInfoBean {
        return bean.data as GoSectionInfoBean
    }

    fun goCourseZiliaoData(
        resource_id: String?,
        onResult: ICallBack1<TargetZiliaoData>? = null,
        loadingCallback: RxSubscriber.LoadingCallBack? = null
    ) {
        // Each call creates a new RxManager to hold the subscription; this object keeps no
        // reference to it.
        RxManager().add(
            Api.getService(ApiService::class.java).goTargetZiliao(resource_id)
                .map { extractTargetZiliao(it) }
                .compose(RxSchedulers.io_main())
                .subscribe(object : RxSubscriber<TargetZiliaoData>(loadingCallback) {
                    override fun _onNext(bean: TargetZiliaoData?) {
                        onResult?.todo(bean)
                    }
                    override fun _onError(code: Int, message: String?) {
                        // An error reaches onResult as null, the same as a null bean, so callers
                        // cannot tell a failure from empty data; code and message are not passed
                        // on.
                        onResult?.todo(null)
                    }
                })
        )
    }

    fun goTargetCourseSection(
        section_id: String?,
        onResult: ICallBack1<GoSectionInfoBean>? = null,
        loadingCallback: RxSubscriber.LoadingCallBack? = null
    ) {
        // Follows the same flow as goCourseZiliaoData, but for a course section id and
        // GoSectionInfoBean.
        RxManager().add(
            Api.getService(ApiService::class.java).goTargetCourseSection(section_id)
                .map { extractGoSectionInfo(it) }
                .compose(RxSchedulers.io_main())
                .subscribe(object : RxSubscriber<GoSectionInfoBean>(loadingCallback) {
                    override fun _onNext(bean: GoSectionInfoBean?) {
                        onResult?.todo(bean)
                    }
                    override fun _onError(code: Int, message: String?) {
                        onResult?.todo(null)
                    }
                })
        )
    }

    /**
     * The entry is stamped with the current time. It passes mold and name in the slots where
     * BaseExamRouteBuilder passes "test" and the section name, and it turns the uuid into text.
     */
    fun saveCourseSection(
        sectionInfo: GoSectionInfoBean?
    ) {
        // Null input is ignored, so the null that goTargetCourseSection delivers on failure can be
        // passed straight in.
        if(sectionInfo == null) return
        //加入最近播放记录
        StudyProgress25Helper.getInstance().addHistory(StudyHistory25Bean(
            sectionInfo.course_section_id, sectionInfo.my_delivery_id, sectionInfo.delivery_outline_id, sectionInfo.stage_id, "", "",
            "", System.currentTimeMillis(), sectionInfo.mold, sectionInfo.name, "", false,
            AppCache.getInstance().uuid.toString()
        ))
    }

}
