/*
 * Shows a floating ask-question entry over the course player, but only while the loaded section is
 * marked as FAQ-enabled. On the first show request it fetches AI config through the presenter,
 * builds one AskQuestionView, and then only toggles its visibility. From the entry the user can
 * take a screenshot and open the AI chat, with a context built from delivery ids, chapter path,
 * video id and position. The user can also post a typed question as a FAQ. After a post, a
 * per-user preference flag keyed by delivery id decides whether a popup is shown, and open popups
 * are tracked in the shared popWindowList.
 */
package com.alvevex.ytvip.ui.course.activity.player.plugin

import android.media.MediaScannerConnection
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.ai.CreateConversation
import com.alvevex.ytvip.bean.body.FaqPostBody
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.ui.ai.activity.AiChatActivity
import com.alvevex.ytvip.ui.ai.activity.getAICaptureFileName
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyParams
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTPresenter
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.activity.player.widget.AskQuestionView
import com.alvevex.ytvip.ui.course.vm.PlayerOutlineViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.QuizOkPopup

/**
 * The helper and readiness come in as lambdas, so each click reads their current values rather
 * than values captured at construction.
 */
class ImplAskQuestionPlugin(
    private val activity: CoursePlayerKTActivity,
    private val presenter: CoursePlayerKTPresenter,
    private val playerParametersHelperProvider: () -> PlayerParametersHelper?,
    private val popWindowList: MutableList<BasePopupWindow>,
    private val isVideoReady: () -> Boolean
) : IPlayerPlugin {
    /**
     * Set at most once, inside the first getAIConfig callback; until then hide requests do nothing
     * to it.
     */
    private var askQuestionView: AskQuestionView? = null
    /**
     * Lazy, so the lookup runs on first use, after the activity layout has been inflated.
     */
    private val parentView: ConstraintLayout by lazy { activity.findViewById(R.id.cl_parent) }
    /**
     * Written by onVideoInfoLoaded and read by the click handlers, so they see the most recently
     * loaded info rather than the info current when the view was built.
     */
    private var videoInfo: VideoInfo? = null
    /**
     * Holds the latest show/hide request so the asynchronous config callback can tell whether the
     * view should still become visible.
     */
    private var askQuestionWanted = false

    /**
     * Reads the section's chapter path from the activity-scoped PlayerOutlineViewModel; with null
     * info, a null section id is passed.
     */
    private fun getChapterPath(info: VideoInfo?): List<FaqPostBody.ContentHolder> {
        return ViewModelProvider(activity)[PlayerOutlineViewModel::class.java]
            .findChapterPath(info?.courseSection?.courseSectionId).toMutableList()
    }

    /**
     * True only in the OUTLINE scene with the stored flag set; the store is named by the user uuid
     * and the key embeds myDeliveryId, e.g. delivery 123 gives "is_quiz_ok_123", and a null
     * sceneObject gives "is_quiz_ok_null".
     */
    private fun isQuizOk(): Boolean {
        val helper = playerParametersHelperProvider()
        return helper?.scene == PlayerParametersHelper.Scene.OUTLINE &&
                (helper?.sceneObject as PlayerParametersHelper.OutLine?).let { sceneObject ->
                    SPUtils.getInstance(AppCache.getInstance().uuid)
                        .getBoolean(String.format("is_quiz_ok_%s", sceneObject?.myDeliveryId), false)
                }
    }

    /**
     * Uses the same store and key scheme as isQuizOk; outside the OUTLINE scene nothing is
     * written.
     */
    private fun setQuizOk(ok: Boolean) {
        val helper = playerParametersHelperProvider()
        if (helper?.scene == PlayerParametersHelper.Scene.OUTLINE) {
            (helper?.sceneObject as PlayerParametersHelper.OutLine?).let { sceneObject ->
                SPUtils.getInstance(AppCache.getInstance().uuid)
                    .put(String.format("is_quiz_ok_%s", sceneObject?.myDeliveryId), ok)
            }
        }
    }

    /**
     * Hiding is immediate, while showing waits for the AI config callback.
     */
    private fun showAskQuestion(show: Boolean) {
        askQuestionWanted = show
        if (!show) {
            askQuestionView?.visibility= View.GONE
            return
        }
        // Any exception thrown here, such as sceneObject not being an OutLine, is swallowed and
        // the entry stays as it was.
        try {
            val helper = playerParametersHelperProvider()
            // Null ids reach the presenter and CreateConversation as the string "null" through
            // toString.
            val line = helper?.sceneObject as PlayerParametersHelper.OutLine?
            presenter.getAIConfig(
                line?.myDeliveryId.toString(),
                line?.deliveryOutlineId.toString()
            ) { aiConfig ->
                if (askQuestionView == null) {
                    askQuestionView =
                        AskQuestionView(parentView, aiConfig) { startAiOffLineChart ->
                            if (!isVideoReady()) {
                                ToastUitl.showShort("视频准备中...")
                                return@AskQuestionView
                            }

                            // Tags the clicked view with analytics properties before the capture
                            // starts.
                            val properties: MutableMap<String, String> = HashMap()
                            properties["\$element_content"] = "研小梦_课节提问入口"
                            SensorsDataUtil.setViewProperties(startAiOffLineChart, properties)

                            // The same path is used for saving, media scanning and the chat
                            // parameters.
                            val fileName = activity.getAICaptureFileName()
                            // If screenshot returns null, no chat is opened, but the pause below
                            // still runs.
                            val bitmap = activity.mTorlevoPlayerView.screenshot()
                            bitmap?.let {
                                askQuestionView?.saveImg(it, fileName) { saved ->
                                    if (saved) {
                                        // Registers the saved image with the media store so other
                                        // apps can see it.
                                        MediaScannerConnection.scanFile(activity, arrayOf(fileName), null, null)
                                        // Chat context fields in order: delivery id, outline id,
                                        // chapter path, video id, current position in the player's
                                        // units.
                                        val sence =
                                            CreateConversation(
                                                line?.myDeliveryId.toString(),
                                                line?.deliveryOutlineId.toString(),
                                                getChapterPath(videoInfo).toTypedArray(),
                                                videoInfo?.courseSection?.video?.videoId.toString(),
                                                activity.mTorlevoPlayerView.currentPosition.toString()
                                            )

                                        AiChatActivity.start(
                                            activity,
                                            AiStrategyType.QA_ASSISTANT,
                                            AiStrategyParams.QaParams(sence, fileName)
                                        )
                                    } else {
                                        ToastUitl.showShort("保存截图失败")
                                    }
                                }
                            }
                            // Runs right after the save is started, whatever its result.
                            activity.mTorlevoPlayerView.pause()
                        }

                    askQuestionView?.setAskViewListener(object : AskQuestionView.AskViewListener {
                        override fun isShow(isShow: Boolean) {
                            // Opening the panel snapshots the frame and pauses; closing it resumes
                            // playback.
                            if (isShow) {
                                askQuestionView?.setSnapBitmap(activity.mTorlevoPlayerView.screenshot())
                                activity.mTorlevoPlayerView.pause()
                            } else {
                                activity.mTorlevoPlayerView.start()
                            }
                        }

                        override fun uploadAskQuestion(content: String?, bitmap: String?) {
                            // Records the position in the player config before building the post
                            // body.
                            activity.mPlayerConfig.playerLocation = activity.mTorlevoPlayerView.currentPosition
                            val faqPostBody = FaqPostBody().apply {
                                source = "视频页"
                                this.content = content
                                video_node = activity.mTorlevoPlayerView.currentPosition.toString()
                                // An empty or null image path leaves images unset.
                                if (!bitmap.isNullOrEmpty()) {
                                    this.images = listOf(bitmap)
                                }
                                // Uses the helper captured when showAskQuestion ran, not a fresh
                                // provider call.
                                mycourse_id = (helper?.sceneObject as PlayerParametersHelper.OutLine?)?.myDeliveryId
                                subject = videoInfo?.subjectId
                                video_url = videoInfo?.courseSection?.video?.videoId
                                // Only the first core course code is sent; with an empty list
                                // core_course stays unset.
                                videoInfo?.courseSection?.coreCourseInfo?.firstOrNull()?.coreCourseCode?.let {
                                    core_course = it
                                }
                                chapter_path = getChapterPath(videoInfo)
                            }

                            // Everything below runs in the presenter's success callback.
                            presenter.postFaq(faqPostBody) {
                                askQuestionView?.returnPostFaq()
                                // The first post for a delivery id shows the popup, and later
                                // posts show a toast and resume playback.
                                if (!isQuizOk()) {
                                    // The popup's button dismisses it and resumes playback.
                                    val pop = QuizOkPopup(activity) { popup ->
                                        (popup as? QuizOkPopup)?.dismiss()
                                        activity.mTorlevoPlayerView.start()
                                    }
                                    // Removal on dismiss keeps popWindowList limited to popups
                                    // that are still open.
                                    pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                        override fun onDismiss() {
                                            popWindowList.remove(pop)
                                        }
                                    })
                                    popWindowList.add(pop)
                                    pop.showPopupWindow()
                                } else {
                                    activity.mTorlevoPlayerView.start()
                                    ToastUitl.showCustomToast(
                                        activity.resources.getString(R.string.has_submit_question) + "。" +
                                                activity.resources.getString(R.string.u_can_see)
                                    )
                                }
                                // Set after either branch, so the popup appears once per delivery
                                // id for this user.
                                setQuizOk(true)
                            }
                        }
                    })
                }
                // Applies the latest request, since a hide may have arrived while config was
                // loading.
                if (askQuestionWanted) {
                    askQuestionView?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Visible only when the section allows FAQ and the controller is VISIBLE; INVISIBLE or GONE
     * both hide it.
     */
    fun onControllerVisibilityChanged(visibility: Int) {
        showAskQuestion(videoInfo?.isFaq == true && visibility == View.VISIBLE)
    }

    /**
     * Stores the info first, so the handlers and getChapterPath use this section.
     */
    override fun onVideoInfoLoaded(playerParametersHelper: PlayerParametersHelper?, videoInfo: VideoInfo?) {
        this.videoInfo = videoInfo
        showAskQuestion(videoInfo?.isFaq == true)
    }

    override fun onVideoProgress(
        helper: PlayerParametersHelper?,
        videoId: String?,
        progress: Float,
        duration: Float
    ) {
        // Only delegates to the interface default.
        super.onVideoProgress(helper, videoId, progress, duration)
    }
}
