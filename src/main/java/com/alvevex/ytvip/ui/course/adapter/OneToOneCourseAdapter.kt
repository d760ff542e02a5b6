/*
 * Binds each one-to-one course confirmation record to a list row and sends taps to other screens.
 * convert fills the title, the class-hours/date span, teacher, subject, a status label coloured by
 * review status and a platform badge coloured by is_third_import. It also sets the playback,
 * confirm and evaluate buttons through setGone. Tapping the row or the confirm button opens the
 * confirmation detail for the item's section_id. Playback first goes through a mobile-data check,
 * and evaluate opens the comment page. Navigation casts context to Activity, so hosting the list
 * outside an Activity throws ClassCastException.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.EvaluationStatus
import com.alvevex.ytvip.bean.OneToOneConfirmBean
import com.alvevex.ytvip.bean.OneToOneReviewStatus
import com.alvevex.ytvip.databinding.ItemOneToOneCourseBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.activity.CourseConfirmCommentActivity
import com.alvevex.ytvip.ui.course.activity.CourseConfirmDetailActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity
import com.alvevex.ytvip.ui.course.activity.player.NetworkStatusCheckStarter
import com.alvevex.ytvip.utils.SensorsDataUtil

class OneToOneCourseAdapter(data: MutableList<OneToOneConfirmBean>) :
    BaseQuickAdapter<OneToOneConfirmBean, BaseDataBindingHolder<ItemOneToOneCourseBinding>>(
        R.layout.item_one_to_one_course,
        data
    ) {

    private fun openConfirmDetailFromItem(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // An out-of-range position, or a data element of another type, makes the lookup null, and
        // the method returns without navigating.
        val item = adapter.data.getOrNull(position) as? OneToOneConfirmBean ?: return
        CourseConfirmDetailActivity.goCourseConfirmDetailActivity(context as Activity, item.section_id)
    }

    init {
        // Registered once in init, so one listener covers every row and reads the item by position
        // at tap time.
        setOnItemClickListener { adapter, view, position ->
            openConfirmDetailFromItem(adapter, view, position)
        }
    }

    @SensorsDataInstrumented
    private fun openPlaybackWithMobileCheck(item: OneToOneConfirmBean, view: View) {
        // The playback launch and its tracking event are handed to checkMobileData as a callback.
        // trackViewOnClick below runs after that call returns, outside the callback, so the click
        // is reported whatever the check decides.
        NetworkStatusCheckStarter.checkMobileData(context as Activity) {
            SensorsDataUtil.WatchLive(item.section_name ?: "", "课程学习页", "回放", "")
            CourseRtcPlaybackActivity.startAction(
                context as Activity,
                "${item.livings?.classroom}",
                item.livings?.name
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openCommentPage(item: OneToOneConfirmBean, view: View) {
        // A null section_id still reports the click but opens no page, so tracking is called on
        // both paths.
        val sectionId = item.section_id ?: run {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        CourseConfirmCommentActivity.start(context, sectionId)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openConfirmDetailOnClick(item: OneToOneConfirmBean, view: View) {
        // Unlike openCommentPage, section_id is passed on even when null.
        CourseConfirmDetailActivity.goCourseConfirmDetailActivity(context as Activity, item.section_id)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOneToOneCourseBinding>, item: OneToOneConfirmBean) {
        val binding = holder.dataBinding
        binding?.tvTitle?.text = "直播主题：" + item.section_name
        // Each setFontSize/setForegroundColor applies to the append just before it. For 2 hours
        // this gives "2课时" in the subtitle colour, then a space and the date, or nothing if the
        // date is null, in the text colour, both at 13dp.
        SpanUtils.with(binding?.tvCourseTime)
            .append("${item.actual_class_hours}课时")
            .setFontSize(13, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_subtitle))
            .append(" ").append(item.actual_lesson_datetime ?: "").setForegroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_text
                )
            ).setFontSize(13, true)
            .create()
        binding?.tvTeacher?.text = item.teacher_name
        binding?.tvSubject?.text = item.subject_name
        // A null status code skips fromCode, leaving the label text null and its colour at the
        // else branch.
        val confirmStatus = item.student_confirm_status?.let { OneToOneReviewStatus.fromCode(it) }
        binding?.tvIsConfirm?.text = confirmStatus?.desc
        binding?.tvIsConfirm?.setTextColor(
            ContextCompat.getColor(
                context, when (confirmStatus) {
                    // Only these two statuses get distinct colours; every other value, including
                    // null, uses the hint colour.
                    OneToOneReviewStatus.PENDING_CONFIRMATION -> R.color.color_warning
                    OneToOneReviewStatus.DISPUTED -> R.color.color_forbidden
                    else -> R.color.color_hint
                }
            )
        )
        binding?.tvPlatform?.apply {
            text = item.platform_name
            // The badge background is set through delegate rather than on the view itself. false
            // and null both take the else palette, just as for the text colour below.
            delegate.setBackgroundColor(
                Color.parseColor(
                    when (item.is_third_import) {
                        true -> "#FDF9F6"
                        else -> "#F6FAFF"
                    }
                )
            )
            setTextColor(
                Color.parseColor(
                    when (item.is_third_import) {
                        true -> "#76420E"
                        else -> "#26488A"
                    }
                )
            )
        }
        binding?.tvCheckPlayback?.apply {
            // Because of the strict == false, a null is_third_import fails this test just like
            // true, and livings must also be non-null.
            setGone(
                item.is_third_import == false && item.livings != null
            )
        }
        // Listeners are reassigned on every bind because rows are recycled, so each one captures
        // the item currently shown.
        binding?.tvCheckPlayback?.setOnClickListener { view ->
            openPlaybackWithMobileCheck(item, view)
        }
        binding?.tvConfirmCourse?.apply {
            setGone(
                confirmStatus == OneToOneReviewStatus.PENDING_CONFIRMATION
            )
        }
        binding?.tvConfirmCourse?.setOnClickListener { view ->
            openConfirmDetailOnClick(item, view)
        }
        binding?.tvEvaluate?.apply {
            // The raw evaluation_status goes straight to fromCode, and only PENDING is compared
            // for the evaluate button.
            val evaluationStatus = EvaluationStatus.fromCode(item.evaluation_status)
            setGone(
                evaluationStatus == EvaluationStatus.PENDING
            )
        }
        // The evaluate tap leads to openCommentPage, which needs a non-null section_id to open
        // anything.
        binding?.tvEvaluate?.setOnClickListener { view ->
            openCommentPage(item, view)
        }
    }
}
