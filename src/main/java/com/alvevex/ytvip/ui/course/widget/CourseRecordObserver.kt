/*
 * Fills the bottom study-record bar from the last saved study history each time the host lifecycle
 * reaches ON_RESUME, and hides the bar when there is no usable record. Clicking the go-study
 * button sends a tracking event and fetches the course by delivery id. On approval it opens the
 * video player, the live RTC room or the chapter detail, depending on the record's mold. A failed
 * approval deletes that record and hides the bar. The observer writes only into the binding and
 * widget handed over by CourseRecordWidget.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.TimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.ytvip.bean.MyCourseBean
import com.alvevex.ytvip.bean.database.StudyHistory25Bean
import com.alvevex.ytvip.databinding.ViewCourseBottomBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.utils.CourseRouterUtil
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.ScreenDirection

class CourseRecordObserver(
    private val binding: ViewCourseBottomBinding,
    private val widget: CourseRecordWidget,
    private val context: Context
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // A record is usable only when delivery id, name and mold are non-empty and local_time
            // is positive. The && chain stops at the first check when the record is null, so
            // local_time!! is only reached for a non-null record.
            val historyBean = StudyProgress25Helper.getInstance().getLastStudyHistory().takeIf {
                it?.my_delivery_id?.isNotEmpty() == true
                        && it?.name?.isNotEmpty() == true
                        && it?.mold?.isNotEmpty() == true
                        && it?.local_time!! > 0
            }
            if (historyBean != null) {
                binding.tvBottomName.text = historyBean.name
                // Example: a record saved earlier today shows 今天, and one from any other day shows
                // its date, such as 2-digit month and day in yyyy-MM-dd form.
                binding.tvBottomCourseTime.text = if (TimeUtils.isToday(historyBean.local_time)) "今天"
                else {
                    TimeUtils.millis2String(historyBean.local_time, "yyyy-MM-dd")
                }
                // Reassigned on every resume, so the click works on the record read at this resume
                // and not an older one.
                binding.tvGoStudy.setOnClickListener {
                    onStudyClick(historyBean,context,widget,it)
                }
                widget.visible()
            } else widget.gone()
        }
    }

    @SensorsDataInstrumented
    private fun onStudyClick(
        historyBean: StudyHistory25Bean,
        context: Context,
        widget: CourseRecordWidget,
        view: View
    ) {
        // Tracking is sent before the course request, whether or not the course ends up opening.
        SensorsDataUtil.ToStudy(
            historyBean.my_delivery_id,
            "我的课程底部快捷入口", "", 0
        )
        CourseRouterUtil.toChapterDetail(
            historyBean.my_delivery_id,
            object : RxSubscriber<MyCourseBean>(null) {
                override fun _onNext(t: MyCourseBean?) {
                    CourseRouterUtil.isApproval(t) { bean, success ->
                        if (success) {
                            if (historyBean.mold == "video") {
                                val playerConfig = PlayerConfig()
                                // mode true gives a landscape-only player without the section
                                // list; false keeps the default directions and shows the list.
                                if (historyBean.mode) {
                                    playerConfig.needSectionList = false
                                    playerConfig.supportScreenDirections = arrayOf(ScreenDirection.LAND_SCAPE)
                                    playerConfig.screenDirection = ScreenDirection.LAND_SCAPE
                                } else {
                                    playerConfig.needSectionList = true
                                }
                                CoursePlayerKTActivity.start(
                                    context,
                                    playerConfig,
                                    historyBean.my_delivery_id,
                                    historyBean.delivery_outline_id,
                                    historyBean.stage_id,
                                    historyBean.course_section
                                )
                            } else if (historyBean.mold == "living"){
                                CourseRtcActivity.startAction(context,historyBean.roomId)
                            } else {
                                // Any mold other than video or living falls back to the chapter
                                // detail of the fetched course.
                                CourseRouterUtil.toChapterDetail(bean)
                            }
                        } else {
                            // Removing the record keeps the next resume from offering it again;
                            // the bar is also hidden right away.
                            StudyProgress25Helper.getInstance().removeHistory(historyBean)
                            widget.gone()
                        }
                    }
                }

                // Errors leave both the bar and the stored record unchanged.
                override fun _onError(code: Int, msg: String?) {
                }
            }
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }
}
