/*
 * Shows a rating popup for a recorded video lesson, inside a player plugin. onInit must run first:
 * it stores the activity and the playback callback, and makes taps on either root view ask for the
 * popup. onVideoInfoLoaded sets the current section and tracing, and both later paths need that
 * state. Progress updates for that section can open a countdown tip, and taking up the tip opens
 * the rating popup. showEvaluatePop pauses playback and picks a read-only, exit-on-finish or
 * normal submit popup.
 */
package com.alvevex.ytvip.ui.course.widget.evaluate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.easefun.polyv.livecommon.plugin.RtcEvaluateCallBack
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.bean.evaluation.ENTRACE_FROM
import com.alvevex.ytvip.bean.evaluation.EvaluationContent
import com.alvevex.ytvip.bean.evaluation.EvaluationRequest
import com.alvevex.ytvip.bean.evaluation.SCENARIO_CODE
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.activity.player.plugin.IPlayerPlugin
import com.alvevex.ytvip.utils.SensorsDataUtil
import java.lang.ref.WeakReference
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 * 描述：视频课评价状态管理
 */
class VideoEvaluateContext : BaseEvaluateContext(), IPlayerPlugin {

    /**
     * Set only through updateCourseSection; while it is null, progress checks, popup requests and
     * showEvaluatePop all return early.
     */
    private var courseSection: CourseSection? = null

    private var tracing: String? = null

    /**
     * A weak reference, so this plugin does not keep a finished activity alive; every use returns
     * early once it is cleared.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    private var verticalRootRef: WeakReference<View?>? = null

    private var horizonRootRef: WeakReference<ViewGroup?>? = null

    private var rtcCallback: RtcEvaluateCallBack? = null

    /**
     * Holds the latest countdown tip so that switching to another section can dismiss it.
     */
    private var countdownTipPop: EvaluateCountdownTipPop? = null

    private val scenarioCode: SCENARIO_CODE = SCENARIO_CODE.video_class

    /**
     * 当用户点击播放器区域时请求展示弹窗
     */
    @SensorsDataInstrumented
    private fun onRootClick(view: View) {
        reqShowEvaluatePop(ENTRACE_FROM.RECORD_FIXED)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    //更新CourseSection信息
    private fun updateCourseSection(courseSection: CourseSection?, tracing: String?) {
        // An equal section returns before tracing is replaced and before any open tip is closed.
        if (this.courseSection == courseSection) return
        //切换课程小节，清除悬浮窗
        this.courseSection = courseSection
        this.tracing = tracing
        // The reference is cleared only when the tip was showing; a hidden tip stays referenced
        // until the next one replaces it.
        if (countdownTipPop?.isShowing == true) {
            countdownTipPop?.dismiss()
            countdownTipPop = null
        }
    }

    //展示评价窗口
    fun showEvaluatePop(evaluation: EvaluationContent, retainMode: Boolean, review: Boolean) {
        // Any missing value (activity gone, no section id or no tracing) makes the call do
        // nothing, and playback is not paused.
        val activity = activityRef?.get() ?: return
        val sectionId = courseSection?.courseSectionId ?: return
        val tracing = tracing ?: return

        // Pause runs before the branch is chosen; playback resumes on dismiss only when pause()
        // returned true.
        val rtcPlayStatus = rtcCallback?.pause()
        // Review mode opens the popup with its third argument false, and it carries no submit
        // handler.
        if (review) {
            val popup = EvaluatePopup(activity, evaluation, false)
            popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    if (rtcPlayStatus == true) {
                        (rtcCallback)?.play()
                    }
                }
            })
            popup.showPopupWindow()
            return
        }
        // Retain mode finishes the activity from both buttons; on submit this happens only after
        // the submission callback runs.
        if (retainMode) {
            val evaluatePopup = EvaluatePopup(activity, evaluation, true, positiveText = "提交并退出",
                onSubmitClick = { _, dimension, checkedTags, submitDesc ->
                    val request = EvaluationRequest.newVideoInstance(
                        evaluation, dimension, checkedTags,
                        submitDesc, tracing, sectionId
                    )
                    EvaluateViewModel.instance(activity).reqSubmitEvaluation(request) {
                        activity.finish()
                    }
                }, negativeText = "退出",
                onExitClick = {
                    activity.finish()
                })
            evaluatePopup.showPopupWindow()
            return
        }
            // Normal mode: a successful submit dismisses the popup, which triggers the resume
            // listener below.
            val popup = EvaluatePopup(activity, evaluation, true, positiveText = "提交评价",
                onSubmitClick = { popup, dimension, checkedTags, submitDesc ->
                    val request = EvaluationRequest.newVideoInstance(
                        evaluation, dimension, checkedTags,
                        submitDesc, tracing, sectionId
                    )
                    EvaluateViewModel.instance(activity).reqSubmitEvaluation(request) {
                        popup.dismiss()
                    }
                })
            popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    if (rtcPlayStatus == true) {
                        (rtcCallback)?.play()
                    }
                }
            })
            popup.showPopupWindow()
    }

    fun onInit(
        activity: AppCompatActivity,
        verticalRootView: View?,
        horizonRootView: ViewGroup?,
        callback: RtcEvaluateCallBack?
    ) {
        activityRef = WeakReference(activity)
        rtcCallback = callback
        // One listener serves both orientations' roots, so a tap on either one opens the popup
        // from the same entry.
        val listener = View.OnClickListener {
            onRootClick(it)
        }
        verticalRootView?.setOnClickListener(listener)
        verticalRootRef = WeakReference(verticalRootView)
        horizonRootView?.setOnClickListener(listener)
        horizonRootRef = WeakReference(horizonRootView)
    }

    override fun onVideoInfoLoaded(playerParametersHelper: PlayerParametersHelper?, videoInfo: VideoInfo?) {
        updateCourseSection(videoInfo?.courseSection, videoInfo?.tracing)
    }

    override fun onVideoProgress(
        playerParametersHelper: PlayerParametersHelper?,
        courseSectionId: String?,
        progressMs: Float,
        durationMs: Float
    ) {
        // Progress is ignored unless it belongs to the section taken from the last loaded video
        // info.
        val sectionId = courseSection?.courseSectionId ?: return
        if (sectionId != courseSectionId) return
        // The base class decides from progress and duration whether the tip is due, then whether
        // it may be shown for this scenario and section.
        val calcProgress = calcProgress(progressMs, durationMs)
        if (!calcProgress) return
        if (!isShowEvaluateTipPop(scenarioCode, sectionId)) return
        val activity = activityRef?.get() ?: return
        EvaluateViewModel.instance(activity)
            .getEvaluationScenario(scenarioCode, sectionId) {
                // The tip appears when the scenario is missing or not yet rated; a rated lesson
                // gets no tip.
                if (it?.isEvaluated != true) {
                    SensorsDataUtil.evaluateClassLive(
                        courseSection,
                        ENTRACE_FROM.RECORD_FLOT_WIND,
                        it?.isEvaluated == true
                    )
                    // Taking up the tip opens the normal submit popup, but only when the tip hands
                    // back content.
                    val evaluatePop = EvaluateCountdownTipPop(activity) {
                        if (it != null) {
                            showEvaluatePop(it, false, false)
                        }
                    }
                    countdownTipPop = evaluatePop
                    // Portrait anchors the tip top-start at 20 and 410 (both through toPx);
                    // landscape anchors it top-end, with the y offset set to screen height minus
                    // 100 (through toPx).
                    if (ScreenUtils.isPortrait()) {
                        evaluatePop.setPopupGravity(Gravity.START or Gravity.TOP)
                        evaluatePop.showPopupWindow(20.toPx(), 410.toPx())
                    } else if (ScreenUtils.isLandscape()) {
                        evaluatePop.setPopupGravity(Gravity.END or Gravity.TOP)
                        evaluatePop.showPopupWindow(20.toPx(), ScreenUtils.getScreenHeight() - 100.toPx())
                    }
                }
        }
    }

    fun reqShowEvaluatePop(entryFrom: ENTRACE_FROM) {
        val activity = activityRef?.get() ?: return
        EvaluateViewModel.instance(activity).getEvaluationScenario(
            scenarioCode, courseSection?.courseSectionId ?: return
        ) {
            // The entry is tracked even when no content comes back, and the evaluated flag is then
            // sent as false.
            SensorsDataUtil.evaluateClassLive(courseSection, entryFrom, it?.isEvaluated == true)
            if (it == null) return@getEvaluationScenario
            // A lesson already rated opens in review mode; any other lesson opens the normal
            // submit popup.
            showEvaluatePop(it, false, it.isEvaluated == true)
        }
    }
}
