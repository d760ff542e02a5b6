/*
 * Adds a course-evaluation flow to the live room player. onInit stores the activity, callback and
 * channel, and only when the cached room info has liveMode and mold both equal to 1 does it keep a
 * roomId and add an evaluation button to the portrait and landscape root views. The back press,
 * the button clicks and onRtcProgress each fetch the evaluation scenario for that roomId and route
 * the result into showEvaluatePop. A null roomId disables every entry point, so onInit must run
 * first, and the activity is held weakly so that late callbacks do nothing once it is gone.
 */
package com.alvevex.ytvip.ui.course.widget.evaluate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.easefun.polyv.livecommon.plugin.RtcEvaluateCallBack
import com.easefun.polyv.livecommon.plugin.RtcEvaluateStrategy
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.evaluation.ENTRACE_FROM
import com.alvevex.ytvip.bean.evaluation.EvaluationContent
import com.alvevex.ytvip.bean.evaluation.EvaluationRequest
import com.alvevex.ytvip.bean.evaluation.SCENARIO_CODE
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.utils.TorlevoUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.DraggableImageView
import java.lang.ref.WeakReference
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 * Torlevo 评价上下文实现类
 */
class RtcEvaluateContext : BaseEvaluateContext(), RtcEvaluateStrategy {

    // 竖屏显示
    private var verticalView: WeakReference<ImageView>? = null
    // 横屏显示
    private var horizonView: WeakReference<ImageView>? = null

    private var activity: WeakReference<AppCompatActivity>? = null
    /**
     * Set only in onInit for a qualifying room; while it is null, back presses pass through,
     * clicks do nothing and progress tips are skipped.
     */
    private var roomId: String? = null
    private val scenarioCode = SCENARIO_CODE.living_class
    private var callback: RtcEvaluateCallBack? = null
    private var channelId: String? = null

    /**
     * 功能：显示评价弹窗
     */
    private fun showEvaluatePop(
        evaluation: EvaluationContent,
        retainMode: Boolean,
        review: Boolean
    ) {
        // A collected activity or a missing roomId makes the call show nothing, without an error.
        val act = this.activity?.get() ?: return
        val roomId = this.roomId ?: return

        //暂停播放
        val flag = callback?.pause()
        // flag is true only when pause() reported true, and only then does dismissing a
        // non-exiting popup call play(), so a player that was not paused here is not resumed.
        // Review mode shows the evaluated content with false as the third argument and no submit
        // handler.
        if (review) {
            // 已评价
            EvaluatePopup(act, evaluation, false).apply {
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        if (flag == true) {
                            callback?.play()
                        }
                    }
                })
            }.showPopupWindow()
        } else {
            // Retain mode comes from onBackPress. Both buttons finish the activity, so no resume
            // listener is attached.
            if (retainMode) {
                EvaluatePopup(act, evaluation,
                    true,
                    positiveText = "提交并退出",
                    onSubmitClick = { popup, dimension, checkTag, input ->
                        EvaluateViewModel.instance(act)
                            .reqSubmitEvaluation(
                                EvaluationRequest.newLivingInstance(evaluation, dimension, checkTag, input, roomId)
                            ) {
                                // This runs from the lambda passed to reqSubmitEvaluation, so the
                                // activity stays open until that lambda is invoked.
                                act.finish()
                            }
                    },
                    negativeText = "退出直播",
                    onExitClick = {
                        act.finish()
                    }).showPopupWindow()
            } else {
                EvaluatePopup(act, evaluation,
                    true,
                    positiveText = "提交评价",
                    onSubmitClick = { popup, dimension, checkTag, input ->
                        EvaluateViewModel.instance(act)
                            .reqSubmitEvaluation(
                                EvaluationRequest.newLivingInstance(evaluation, dimension, checkTag, input, roomId)
                            ) {
                                // Dismissing here fires the listener below, which resumes playback
                                // if pause had returned true.
                                popup.dismiss()
                            }
                    }).apply {
                    setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            if (flag == true) {
                                callback?.play()
                            }
                        }
                    })
                }.showPopupWindow()
            }
        }
    }

    /**
     * 功能：直播界面点击返回
     *
     */
    override fun onBackPress() {
        val act = this.activity?.get() ?: return
        val roomId = this.roomId
        // A null or empty roomId means the room did not qualify in onInit, so the player handles
        // the back event itself.
        if (roomId.isNullOrEmpty()) {
            // 不拦截 直播内核的返回事件
            callback?.intercept(false)
            return
        }
        //查询评价方式
        EvaluateViewModel.instance(act)
            .getEvaluationScenario(scenarioCode, roomId) {
                // Both a null scenario and one with isEvaluated true release the back event. Only
                // an unevaluated scenario holds it and shows the retain popup.
                if (it != null && it.isEvaluated != true) {
                    // 拦截 直播内核的返回事件
                    callback?.intercept(true)
                    val roomInfo = TorlevoUtils.getCacheRoomInfoByChannelId(channelId)
                    // The third argument is always false in this branch.
                    SensorsDataUtil.evaluateClassLive(roomInfo, ENTRACE_FROM.LIVE_RETAIN, it.isEvaluated == true)
                    showEvaluatePop(it, true, false)
                } else {
                    // 不拦截 直播内核的返回事件
                    callback?.intercept(false)
                }
            }
    }

    /**
     * 功能：直播界面初始化回调
     *
     */
    override fun onInit(
        activity: AppCompatActivity,
        verticalRootView: ViewGroup?,
        horizonRootView: ViewGroup?,
        callback: RtcEvaluateCallBack?,
        channelId: String
    ) {
        // These are stored before the eligibility check, so onBackPress can still call
        // intercept(false) for rooms without evaluation.
        this.activity = WeakReference(activity)
        this.callback = callback
        this.channelId = channelId
        val roomInfo = TorlevoUtils.getCacheRoomInfoByChannelId(channelId)
        // 出现评价按钮的条件: liveMode 与 mold 均为 1
        if (roomInfo?.liveMode == 1 && roomInfo.mold == 1) {
            this.roomId = roomInfo.roomId
        } else {
            // For example, liveMode 1 with mold 2 returns here, adds no buttons and leaves roomId
            // unset.
            return
        }
        // The same listener serves both buttons and re-reads the weak activity and roomId on each
        // click.
        val listener = View.OnClickListener {
            val act = this.activity?.get() ?: return@OnClickListener
            val roomId = this.roomId ?: return@OnClickListener
            EvaluateViewModel.instance(act).getEvaluationScenario(scenarioCode, roomId) {
                // The event is tracked even when the scenario is null, and no popup follows in
                // that case.
                SensorsDataUtil.evaluateClassLive(roomInfo, ENTRACE_FROM.LIVE_FIXED, it?.isEvaluated == true)
                it ?: return@getEvaluationScenario
                showEvaluatePop(it, false, it.isEvaluated == true)
            }
        }
        // 可拖拽 imageView
        DraggableImageView(activity).apply {
            setImageResource(R.mipmap.ic_evaluate_float)
            setOnClickListener(listener)
            // The button is 42.toPx() wide, so a start of 58f.toPx() from the right edge leaves a
            // 16.toPx() gap.
            x = ScreenUtils.getScreenWidth() - 58f.toPx()
            y = 68f.toPx()
            verticalView = WeakReference(this)
            verticalRootView?.addView(this, ViewGroup.LayoutParams(42.toPx(), 42.toPx()))
        }

        // 直接 imageView
        ImageView(activity).apply {
            // The image fills the landscape root and is stretched by FIT_XY, so that root's size
            // decides the button's size.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.mipmap.ic_evaluate_float)
            setOnClickListener(listener)
            horizonView = WeakReference(this)
            horizonRootView?.setGone(true)
            horizonRootView?.addView(this)
        }
    }

    /**
     * 功能：视频播放进度变化返回
     */
    override fun onRtcProgress(progress: Float, total: Float) {
        val roomId = this.roomId ?: return
        // Both base-class checks must pass before any scenario request is made.
        if (calcProgress(progress, total) && isShowEvaluateTipPop(scenarioCode, roomId)) {
            val act = this.activity?.get() ?: return

            EvaluateViewModel.instance(act).getEvaluationScenario(scenarioCode, roomId) {
                // Unlike a button click, a null scenario still shows the tip. Tapping the tip then
                // tracks the event and returns without showing a popup.
                if (it == null || it.isEvaluated != true) {
                    EvaluateCountdownTipPop(act) {
                        val roomInfo = TorlevoUtils.getCacheRoomInfoByChannelId(channelId)
                        SensorsDataUtil.evaluateClassLive(roomInfo, ENTRACE_FROM.LIVE_FLOT_WIND, it?.isEvaluated == true)
                        it ?: return@EvaluateCountdownTipPop
                        showEvaluatePop(it, false, false)
                    }.run {
                        // If the screen reports neither portrait nor landscape, the tip is built
                        // but never shown.
                        if (ScreenUtils.isPortrait()) {
                            setPopupGravity(Gravity.TOP or Gravity.START)
                            showPopupWindow(0, 410.toPx())
                        } else if (ScreenUtils.isLandscape()) {
                            setPopupGravity(Gravity.TOP or Gravity.START)
                            // In landscape the tip sits 20.toPx() from the left edge and
                            // 100.toPx() above the bottom of the screen.
                            showPopupWindow(20.toPx(), ScreenUtils.getScreenHeight() - 100.toPx())
                        }
                    }
                }
            }
        }
    }
}
