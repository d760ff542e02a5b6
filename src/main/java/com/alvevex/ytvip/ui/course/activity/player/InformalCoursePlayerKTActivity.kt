/*
 * Runs the informal-course video page. It loads the delivery info, builds a single outline tab and
 * picks the section to play from stored study history, or else from the first published playable
 * section of the chosen stage. Outline selection, completion and the next button all lead into
 * playOrExercise, which asks the presenter for video info and then configures the player,
 * toolbars, exercise panel, ask view and plugins. Progress goes to StudyProgress25Helper: it is
 * recorded locally every ten seconds while playing and uploaded on seek, completion, section
 * change and destroy. playerParametersHelper holds the current scene and is replaced for each new
 * section, so the old section's progress must be uploaded before that. Living and playback
 * sections are opened in separate room activities rather than played here.
 */
package com.alvevex.ytvip.ui.course.activity.player

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.easefun.polyv.livecommon.plugin.RtcEvaluateCallBack
import com.easefun.polyvsdk.PolyvBitRate
import com.flyco.tablayout.SlidingTabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.adapter.OnItemClickListener
import com.alvevex.common.base.BaseFragmentAdapter
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.SrtBean
import com.alvevex.ytvip.bean.body.FaqPostBody
import com.alvevex.ytvip.bean.course2024.Outline
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.bean.database.StudyHistory25Bean
import com.alvevex.ytvip.bean.database.UploadVideo25Bean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.evaluation.ENTRACE_FROM
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.bean.request.SrtFeedbackRequest
import com.alvevex.ytvip.ui.course.activity.CourseMode
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper.ClockIn
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper.NotBuy
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper.OutLine
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper.Scene
import com.alvevex.ytvip.ui.course.activity.player.plugin.IPlayerPlugin
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.activity.player.widget.AskQuestionView
import com.alvevex.ytvip.ui.course.activity.player.widget.Course25HasExerciseLandView
import com.alvevex.ytvip.ui.course.activity.player.widget.Course25HasExercisePortView
import com.alvevex.ytvip.ui.course.activity.player.widget.LandToolbar
import com.alvevex.ytvip.ui.course.activity.player.widget.PlayerToolbarListener
import com.alvevex.ytvip.ui.course.activity.player.widget.PortToolbar
import com.alvevex.ytvip.ui.course.activity.player.widget.SrtErrReportConfig
import com.alvevex.ytvip.ui.course.activity.player.widget.SrtErrReportPopup
import com.alvevex.ytvip.ui.course.activity.player.widget.YCYLLandView
import com.alvevex.ytvip.ui.course.fragment.InformalCourseMainOutlineFragment
import com.alvevex.ytvip.ui.course.fragment.PlayerOutlineFragment
import com.alvevex.ytvip.ui.course.model.CourseSectionListModel
import com.alvevex.ytvip.ui.course.vm.CourseMainOutlineGroupViewModel
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.vm.PlayerOutlineViewModel
import com.alvevex.ytvip.ui.course.widget.evaluate.VideoEvaluateContext
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.main.vm.AddWechatViewmodel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.TorlevoUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.countDownCoroutines
import com.alvevex.ytvip.widget.ConfirmSubjectPopup
import com.alvevex.ytvip.widget.DraggableImageView
import com.alvevex.ytvip.widget.OfficialType
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog
import com.alvevex.ytvip.widget.dialog.CommonDialog
import com.alvevex.ytvip.widget.dialog.CouseSectionListPopup
import com.alvevex.ytvip.widget.dialog.InformalCourseMenuPopup
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog
import com.alvevex.ytvip.widget.dialog.WebDialogActivity
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerMediaControllerNew
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView
import com.alvevex.ytvip.widget.newplayer.ScreenDirection
import com.alvevex.ytvip.widget.newplayer.SrtStatus

/**
 * Flattens every course section under the outline nodes and returns the first one, in node order,
 * that is a video, playback or living section and is published. An OutLineOneNode contributes the
 * sections of each child of its combination, an OutLineTwoNode its own section list, and any other
 * node nothing. For example, sections [unpublished video, published living] give the living
 * section, and a list with no match or no sections gives null.
 */
fun List<BaseNode>.findSection(): CourseSection? {
    val sectionList = arrayListOf<CourseSection>()
    forEach {
        sectionList.addAll(
            when (it) {
                is OutLineOneNode -> {
                    it.courseSectionCombination?.children?.run {
                        mutableListOf<CourseSection>().apply {
                            this@run.forEach { childrenItem ->
                                addAll(childrenItem.courseSections ?: arrayListOf())
                            }
                        }
                    } ?: arrayListOf()
                }

                is OutLineTwoNode -> {

                    it.courseSectionNormal?.courseSections
                }

                else -> {
                    arrayListOf<CourseSection>()
                }
            } ?: arrayListOf()
        )
    }

    if (sectionList.isEmpty()) {
        return null
    }

    sectionList.forEach {
        if ((it.isVideo || it.isPlayback() || it.isLiving()) && it.isPublished) {
            return it
        }
    }

    return null
}

/**
 * Uses the same flattening as findSection but returns the first section whose courseSectionId
 * equals id, with no type or published check. It returns null when nothing matches.
 */
fun List<BaseNode>.findSectionWithId(id: String): CourseSection? {
    val sectionList = arrayListOf<CourseSection>()
    forEach {
        sectionList.addAll(
            when (it) {
                is OutLineOneNode -> {
                    it.courseSectionCombination?.children?.run {
                        mutableListOf<CourseSection>().apply {
                            this@run.forEach { childrenItem ->
                                addAll(childrenItem.courseSections ?: arrayListOf())
                            }
                        }
                    } ?: arrayListOf()
                }

                is OutLineTwoNode -> {
                    it.courseSectionNormal?.courseSections
                }

                else -> {
                    arrayListOf<CourseSection>()
                }
            } ?: arrayListOf()
        )
    }
    sectionList.forEach {
        if (it.courseSectionId == id) {
            return it
        }
    }

    return null
}

class InformalCoursePlayerKTActivity : TorlevoPlayerActivity<CoursePlayerKTPresenter, CourseSectionListModel>(),
    View.OnClickListener, CoursePlayerKTContract.View,
    PlayerToolbarListener {
    /**
     * Created per delivery outline id in initOutlineGroupViewModel. saveLivingHistory and
     * openLastStudySection read this lateinit field, so they rely on that method having run with a
     * non-empty id.
     */
    private lateinit var courseMainOutlineGroupViewModel: CourseMainOutlineGroupViewModel
    /**
     * True when the wechat data carries a status icon; updateDragViewVisibility combines it with
     * the current orientation.
     */
    private var showDragView = false
    /**
     * Set by openWebDialog to whether the video was playing; onActivityResult restarts playback
     * only when it is true.
     */
    var isContinuePlay = false
    /**
     * The first published playable section of the restored stage, computed by restoreOutlineState
     * and used by getParam when no study history exists.
     */
    var findCourseSection: CourseSection? = null

    companion object {
        private const val EXTRA_MY_DELIVER_ID = "extra_my_deliver_id"

        /**
         * Opens the page for one delivery; the id is read back lazily into myDeliveryId.
         */
        fun start(context: Context, deliveryId: String) {
            val intent = Intent(context, InformalCoursePlayerKTActivity::class.java)
            intent.putExtra(EXTRA_MY_DELIVER_ID, deliveryId)
            context.startActivity(intent)
        }
    }


    /**
     * The outline id whose outlines LiveData is currently observed. It stops the observer from
     * being added twice for the same id, and it lets restoreOutlineState drop emissions once the
     * id has changed.
     */
    private var currentOutlineId: String? = null
    private var landToolbar: LandToolbar? = null      // 横屏工具栏
    private var portToolbar: PortToolbar? = null      // 竖屏工具栏
    internal var askQuestionView: AskQuestionView? = null
    private var dragImageView: DraggableImageView? = null// 拖拽按钮
    /**
     * Limits the mobile-data warning in selectListener to one showing per activity instance,
     * whether or not the user confirmed it.
     */
    private var has4GDialogShown = false
    private var quizOk = false
    /**
     * Request code for WebDialogActivity, matched again in onActivityResult.
     */
    private val webRequestCode = 100
    /**
     * Holds the current scene and its parameters. It is replaced on selection and restore, and it
     * is read by progress upload, toolbar setup, start position, titles and analytics.
     */
    internal var playerParametersHelper: PlayerParametersHelper? = null
    /**
     * Time of the last local progress record; it throttles the one-second timer in initView to one
     * record per ten seconds.
     */
    private var lastProgressTime: Long = 0


    /**
     * Opens the room for the given section when there is one; the click is tracked either way.
     */
    private fun handleLivingClick(
        findCourseSection: CourseSection?,
        v: View
    ) {
        findCourseSection?.let {
            goLivingRoom(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private val courseMainViewModel: CourseMainViewModel by viewModels()
    private val addWechatViewModel: AddWechatViewmodel by viewModels()
    private val playerOutlineViewModel: PlayerOutlineViewModel by viewModels()
    private var playerPlugins: MutableList<IPlayerPlugin> = mutableListOf()

    /**
     * Empty when the intent lacks the extra, in which case refreshWechatUiOnly does nothing.
     */
    private val myDeliveryId: String by lazy {
        intent?.getStringExtra(EXTRA_MY_DELIVER_ID) ?: ""
    }

    /**
     * Reports the rewind to analytics with the play position as a fraction of the duration. For
     * example, position 30000 of duration 120000 gives 0.25.
     */
    private fun onRewind15() {
        val currentPosition = mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration
        SensorsDataUtil.watchClass(
            playerParametersHelper, mPresenter.mVideoInfo, currentPosition, "快退"
        )
    }

    private fun onFastForward15() {
        val currentPosition = mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration
        SensorsDataUtil.watchClass(
            playerParametersHelper, mPresenter.mVideoInfo, currentPosition, "快进"
        )
    }

    private fun observeViewModels() {
        // Each non-null delivery info fills the header and then rebuilds the outline tab before
        // initOutlineGroupViewModel runs. That order gives the outline fragment selectListener
        // before outlines start restoring playback, and the change-subject prompt comes last.
        courseMainViewModel.deliveryInfo.observe(this) { deliveryInfo ->
            deliveryInfo ?: return@observe
            informalTitleTv.text = courseMainViewModel.deliveryInfo.value?.name
            progressTv.text = "学习进度" + courseMainViewModel.deliveryInfo.value?.learn_percent + "%"
            initWxOfficial()
            initViewPager()
            initOutlineGroupViewModel()
            showChangeSubjectPop()
        }

        // Runs when the outline view model loads a course package, for example after confirming
        // the next-stage dialog. It picks that stage's first published playable section and starts
        // it the same way a restore would.
        playerOutlineViewModel.outlineData.observe(this) {
            val outline = playerParametersHelper?.sceneObject as OutLine?
            val findCourseSection = it?.findSection()
            val id = it?.findSection()?.courseSectionId ?: ""
            findCourseSection ?: return@observe

            // Builds an outline scene bundle for the found section so that its parameters string
            // can be passed to playOrExercise as the scene param.
            val tempBundle = OutLine()
            tempBundle.stageId = playerOutlineViewModel.mStageId.toString()
            tempBundle.myDeliveryId = myDeliveryId
            tempBundle.deliveryOutlineId = outline?.deliveryOutlineId
            tempBundle.courseSection = id
            noPlayerInformalIv.visibility = View.GONE

            when {
                findCourseSection.isVideo -> {
                    playOrExercise(tempBundle.parameters, false)
                }

                // Living and playback sections are not played here. Instead the living entry is
                // shown, the history is saved and the section is marked as selected.
                findCourseSection.isPlayback() || findCourseSection.isLiving() -> {
                    livingLayout.visibility = View.VISIBLE
                    saveLivingHistory(findCourseSection)
                    courseMainViewModel.mSelectCourseSectionId.value = findCourseSection.courseSectionId ?: ""
                }
            }
        }
    }

    /**
     * The ViewModel is keyed by the delivery outline id, so each outline id gets its own instance.
     * With no id yet, nothing is created or observed.
     */
    private fun initOutlineGroupViewModel() {
        val deliveryOutlineId = getDeliveryOutlineId()
        if (deliveryOutlineId.isEmpty()) return
        courseMainOutlineGroupViewModel = ViewModelProvider(this@InformalCoursePlayerKTActivity)
            .get(deliveryOutlineId, CourseMainOutlineGroupViewModel::class.java)
        // Repeated delivery info emissions with the same id skip this block, so onOutlinesChanged
        // is never registered twice for one id.
        if (currentOutlineId != deliveryOutlineId) {
            currentOutlineId = deliveryOutlineId
            courseMainOutlineGroupViewModel.outlines.observe(this@InformalCoursePlayerKTActivity) {
                onOutlinesChanged(it)
            }
        }
    }

    /**
     * Invoked by the outline fragment on selection. Progress for the old video is uploaded with
     * the old helper's scene and param before the helper is replaced.
     */
    private val selectListener = object : InformalCourseMainOutlineFragment.ISelectCourseSectionListener {
        override fun selectCourseSection(videoSceneParam: String) {
            uploadProgress()
            // getInstance picks a helper for the new param, and update applies that param only
            // when it is non-empty.
            playerParametersHelper = PlayerParametersHelper.getInstance(videoSceneParam)
            if (!TextUtils.isEmpty(videoSceneParam)) {
                playerParametersHelper?.update(videoSceneParam)
            }
            // On mobile data without the global allow flag, the first selection waits for
            // confirmation, and cancelling leaves the new section unplayed. Later selections play
            // directly because the shown flag is set before the dialog appears.
            if ((!has4GDialogShown)
                && NetWatchdog.is4GConnected(this@InformalCoursePlayerKTActivity)
                && !AppConstant.is4GPlay
            ) {
                has4GDialogShown = true
                NetworkStatusCheckStarter.show4GDialog(this@InformalCoursePlayerKTActivity, object :
                    CommonDialog.OnListener {
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        playOrExercise(videoSceneParam, false)
                    }

                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            } else {
                this@InformalCoursePlayerKTActivity.playOrExercise(videoSceneParam, false)
            }
        }

        // Replaces the living entry's default listener, which reopens the last study section, with
        // one bound to the section just picked.
        override fun selectLivingSection(courseSection: CourseSection?) {
            livingLayout.visibility = View.VISIBLE
            livingLayout.setOnClickListener {
                handleLivingClick(courseSection, it)
            }
        }

    }

    /**
     * Switches the header from the player title bar to the informal layout.
     */
    private fun updateTitleStyle() {
        tabsContainer.setBackgroundResource(R.drawable.shape_gradient_ffffff_f6f6f8)
        titlePlayLayout.visibility = View.GONE
        titleInformalLayout.visibility = View.VISIBLE

    }


    /**
     * Reads a per-user preference keyed by the outline's myDeliveryId, the same key setQuizOk
     * writes. Outside the OUTLINE scene it is always false.
     */
    internal fun isQuizOk(): Boolean {
        return if (playerParametersHelper?.scene == Scene.OUTLINE) {
            val outline = playerParametersHelper?.sceneObject as OutLine?
            SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean(
                String.format("is_quiz_ok_%s", outline?.myDeliveryId),
                false
            )
        } else {
            false
        }
    }


    /**
     * Creates the floating button only once, as a 60 dp square pinned bottom-end with a 24 dp end
     * margin and an 80 dp bottom margin. Later calls only reload the image when one is given.
     */
    fun addDragView(imageSource: String? = null) {
        if (dragImageView == null) {
            // 初始化 DraggableImageView
            dragImageView = DraggableImageView(this)

            // 设置默认的宽高和样式
            val params = FrameLayout.LayoutParams(
                DensityUtil.dpToPx(this, 60f),
                DensityUtil.dpToPx(this, 60f)
            )
            params.gravity = Gravity.BOTTOM or Gravity.END
            params.setMargins(0, 0, DensityUtil.dpToPx(this, 24f), DensityUtil.dpToPx(this, 80f))
            // 吸附布局的右边缘，24dp

            addContentView(dragImageView, params)
            SensorsDataUtil.setViewProperties(dragImageView, hashMapOf("\$element_content" to "学习工具"))
            dragImageView?.setOnClickListener {
                onMenuClick(it)
            }
            // Posted so the title layout has been measured before its bottom is used as the drag
            // limit.
            titleInformalLayout.post { updateDragMaxTopY() }

        }
        imageSource?.let {
            dragImageView?.loadImage(it)
        }
    }

    /**
     * Offers a subject change only when every switch rule has no times left, with a null count
     * treated as 0. For example, counts [0, null] prompt and [0, 1] do not. The one-time flag is
     * checked second, so it is used up only when the prompt would otherwise show.
     */
    private fun showChangeSubjectPop() {
        val deliveryInfo = courseMainViewModel.deliveryInfo.value
        val switchRules = deliveryInfo?.switch_rules
        if (!switchRules.isNullOrEmpty()) {
            // 仅在所有切换次数均为0时提示
            val needChange = switchRules.all {
                (it.times ?: 0) <= 0
            }

            if (needChange && shouldShowChangeSubjectPop()) {
                ConfirmSubjectPopup(
                    deliveryInfo?.my_delivery_id.toString(),
                    false,
                    switchRules.toMutableList(),
                    this@InformalCoursePlayerKTActivity
                ) {
                    // After a change, the stored history is dropped and delivery info is reloaded,
                    // so the observer restores the outline from scratch.
                    removeStudyHistory()
                    reloadDeliveryInfo()
                }.showPopupWindow()
            }
        }
    }

    /**
     * Returns true once per user and delivery, writing false so that every later call returns
     * false.
     */
    private fun shouldShowChangeSubjectPop(): Boolean {
        val key = "CourseMainActivity_show_change_subject_${courseMainViewModel.myDeliveryId}"
        val needShowPop =
            SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean(key, true)
        if (needShowPop) {
            SPUtils.getInstance(AppCache.getInstance().uuid).put(key, false)
        }
        return needShowPop
    }

    /**
     * Forwards the tapped section from the presenter's list to each outline fragment in the pager;
     * a null list returns early.
     */
    private fun onCourseSectionClick(v: View, i: Int) {
        val courseSection = mPresenter.mCourseSectionList?.get(i) ?: return
        if (viewPager.adapter is BaseFragmentAdapter) {
            val count: Int = viewPager.adapter?.count ?: 0
            if (count > 0) {
                for (index in 0 until count) {
                    val fragment: Any? = (viewPager.adapter as BaseFragmentAdapter).getItem(index)
                    if (fragment is InformalCourseMainOutlineFragment)
                        fragment.selectCourseSection(
                            courseSection,
                            mPresenter.mVideoInfo?.mDeliveryOutlineId ?: ""
                        )
                }
            }
        }
    }


    /**
     * With isEnd true this is the completion path and only decides the exercise panel. With isEnd
     * false it loads video info for param1, or for the helper's current scene param when param1 is
     * empty, and configures everything in the callback.
     */
    internal fun playOrExercise(param1: String?, isEnd: Boolean) {
        noPlayerInformalIv.visibility = View.GONE
        livingLayout.visibility = View.GONE
        if (isEnd) {
            // Without video info the panel is hidden. A following video, stage test or chapter
            // test shows the panel, and a pending next stage also asks whether to move on. With
            // none of these the panel is still shown.
            if (mPresenter.mVideoInfo == null) {
                showExercise(false)
            } else if (mPresenter.mVideoInfo?.nextVideoInfo != null
                && !TextUtils.isEmpty(mPresenter.mVideoInfo?.nextVideoInfo?.courseSectionId)
            ) {
                showExercise(true)
            } else if (mPresenter.mVideoInfo?.nextStageTestInfo != null) {
                showExercise(true)
            } else if (mPresenter.mVideoInfo?.nextChapterTestInfo != null) {
                showExercise(true)
            } else if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.nextStageId)) {
                showExercise(true)
                showNextStageDialog()
            } else {
                showExercise(true)
            }
        } else {
            showExercise(false)
            val videoSceneParam: String = if (TextUtils.isEmpty(param1)) {
                playerParametersHelper?.videoSceneParam.toString()
            } else {
                param1.toString()
            }
            // Everything below runs only after the presenter returns video info, which may be
            // null.
            mPresenter.getVideoInfo(videoSceneParam) { videoInfo ->
                mPresenter.getSrtSwitchData(
                    videoInfo?.myDeliveryId ?: "",
                    videoInfo?.mDeliveryOutlineId ?: "",
                    videoInfo?.courseSection?.courseSectionId ?: "",
                    videoInfo?.courseSection?.video?.videoId ?: ""
                )
                // The AI helper button is enabled only when the section has it and its URL is
                // valid. Its click listener is set as a side effect of computing the flag and
                // pauses playback through openWebDialog.
                zhiZhouEnableLiveData.value = if (videoInfo?.courseSection?.hasZhiZhou == true &&
                    RegexUtils.isURL(videoInfo.courseSection?.aiZhiZhouUrl)
                ) {
                    mIvZhiZhou.setOnClickListener { view ->
                        openWebDialog(videoInfo.courseSection?.aiZhiZhouUrl)
                        SensorsDataUtil.setViewProperties(
                            view, hashMapOf(
                                "position_content" to "知舟AI"
                            )
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)

                    }
                    true
                } else {
                    false
                }
                // With only one supported screen direction, and outside NOT_BUY, the next video,
                // both tests and the next stage are cleared on the loaded info.
                if (mPlayerConfig.supportScreenDirections.size == 1) {
                    if (playerParametersHelper?.scene != Scene.NOT_BUY) {
                        videoInfo?.nextVideoInfo = null
                        videoInfo?.nextChapterTestInfo = null
                        videoInfo?.nextStageTestInfo = null
                        videoInfo?.nextStageId = null
                    }
                }
                playerParametersHelper?.update(param1)

                if (playerParametersHelper?.scene != Scene.NOT_BUY && videoInfo != null) {
                    SensorsDataUtil.watchClassVideo(
                        playerParametersHelper,
                        videoInfo
                    )
                }
                showAskQuestion(videoInfo?.isFaq ?: false)
                refreshToolbar()
                // Outline, collection and trial scenes play the section's own video, while task
                // and clock-in scenes in the else branch play videoInfo.video directly.
                if (playerParametersHelper?.scene != Scene.TASK &&
                    playerParametersHelper?.scene != Scene.CLOCK_IN
                ) {
                    if (videoInfo != null) {
                        // Sibling sections of the unit are fetched for the section-list button,
                        // except in NOT_BUY.
                        if (!TextUtils.isEmpty(videoInfo.courseSection?.unitId)) {
                            if (playerParametersHelper?.scene != Scene.NOT_BUY) {
                                mPresenter.getCourseSectionList(
                                    videoInfo.myDeliveryId.toString(),
                                    videoInfo.mDeliveryOutlineId.toString(),
                                    videoInfo.courseSection?.unitId.toString()
                                )
                            }
                        }
                        // A section with a video starts playback at getStartPosition. In OUTLINE
                        // it also records itself as the latest study history, and then the outline
                        // fragments are told to select it.
                        if (!TextUtils.isEmpty(videoInfo.courseSection?.video?.videoId)) {
                            TorlevoUtils.setViewId(videoInfo.torlevoVideoTracing)
                            updateToolbarTitle()
                            TorlevoPlayerView.startTime = System.currentTimeMillis()
                            mTorlevoPlayerView.setVid(
                                videoInfo.courseSection?.video?.videoId,
                                getStartPosition(videoInfo)
                            )
                            mPresenter.getTorlevoVideoInfo(videoInfo.courseSection?.video?.videoId)
                            if (playerParametersHelper?.scene == Scene.OUTLINE) {
                                StudyProgress25Helper.getInstance().addHistory(
                                    StudyHistory25Bean(
                                        videoInfo.courseSection?.courseSectionId,
                                        videoInfo.myDeliveryId,
                                        videoInfo.mDeliveryOutlineId,
                                        videoInfo.courseSection?.stageId,
                                        videoInfo.courseSection?.video?.videoId,
                                        videoInfo.courseSection?.video?.lasWatchTime.toString(),
                                        videoInfo.courseSection?.video?.lasWatchTime.toString(),
                                        System.currentTimeMillis(),
                                        videoInfo.courseSection?.mold,
                                        videoInfo.courseSection?.name,
                                        "",
                                        mPlayerConfig.supportScreenDirections.size == 1,
                                        AppCache.getInstance().uuid.toString()
                                    )
                                )
                            }
                            if (viewPager.adapter is BaseFragmentAdapter) {
                                val count: Int = viewPager.adapter?.count ?: 0
                                if (count > 0) {
                                    for (index in 0 until count) {
                                        val fragment: Any? = (viewPager.adapter as BaseFragmentAdapter).getItem(index)
                                        if (fragment is InformalCourseMainOutlineFragment)
                                            fragment.selectCourseSection(videoInfo)
                                    }
                                }
                            }
                        } else {
                            // A section without a video moves on to the next test or stage, the
                            // same way the completion path does.
                            if (mPresenter.mVideoInfo?.nextStageTestInfo != null) {
                                showExercise(true)
                            } else if (mPresenter.mVideoInfo?.nextChapterTestInfo != null) {
                                showExercise(true)
                            } else if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.nextStageId)) {
                                showNextStageDialog()
                            } else {
                                showExercise(false)
                            }
                        }
                    } else {
                        showExercise(false)
                    }
                } else {
                    // 任务或打卡进入
                    updateToolbarTitle()
                    TorlevoPlayerView.startTime = System.currentTimeMillis()
                    mTorlevoPlayerView.setVid(
                        videoInfo?.video?.videoId,
                        getStartPosition(videoInfo)
                    )
                    mPresenter.getTorlevoVideoInfo(videoInfo?.video?.videoId)
                }
                // Plugins are told about every loaded result, including null.
                playerPlugins.forEach {
                    it.onVideoInfoLoaded(playerParametersHelper, videoInfo)
                }
            }
        }
    }

    /**
     * Requesting delivery info again re-fires the deliveryInfo observer, which rebuilds the tab
     * and the outline state.
     */
    private fun reloadDeliveryInfo() {
        courseMainViewModel.getDeliveryInfo()
        refreshWechatUiOnly()
    }

    /**
     * isVideo is true unless the stored mold is exactly living, so having no history counts as
     * video. The popup background gets the screen height below the player: screen 2400, player top
     * 100, player height 600 and nav bar 120 give 2400 - 820 = 1580.
     */
    private fun onMenuClick(view: View) {
        val study = StudyProgress25Helper.getInstance().getStudyHistory(myDeliveryId)
        val isVideo = study?.mold == "video" || study?.mold != "living"
        val location = IntArray(2)
        mTorlevoPlayerView.getLocationOnScreen(location)
        val navigationBarHeight =
            if (BarUtils.isNavBarVisible(this@InformalCoursePlayerKTActivity)) BarUtils.getNavBarHeight() else 0
        val rvHeight = location[1] + (mTorlevoPlayerView?.height ?: 0) + navigationBarHeight
        val availableHeight = ScreenUtils.getScreenHeight() - rvHeight
        val menuPopup = InformalCourseMenuPopup(isVideo, this, courseMainViewModel) {
            onMenuItemSelected(it)
        }
        menuPopup.setBgHeight(availableHeight)
        menuPopup.showPopupWindow()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    /**
     * Sets up the wechat widget and floating button asynchronously; the widget shows only when the
     * add check is enabled and the user has not yet added.
     */
    private fun refreshWechatUiOnly() {
        if (myDeliveryId.isEmpty()) return
        addWechatViewModel.getWechatInfo(myDeliveryId) { wchatData ->
            if (wchatData != null && wchatData.check_joined_wx.is_enabled_check_add_wx && !wchatData.check_joined_wx.has_added) {
                addWechatWidget.visibility = View.VISIBLE
                addWechatWidget.bindData(wchatData.check_joined_wx, "体验课大纲播放页底部悬浮入口")
            } else {
                addWechatWidget.visibility = View.GONE
            }
            showDragView = !wchatData?.product_group_status_icon.isNullOrEmpty()

            if (showDragView) {
                addDragView(wchatData?.product_group_status_icon)
            }
            updateDragViewVisibility()
        }
    }

    /**
     * Popups opened from the section list, each removed on dismiss. enableBack closes all of them
     * before back does anything else.
     */
    internal val popupWindows = ArrayList<BasePopupWindow>()


    /**
     * Only change_subject is handled. Unlike the automatic prompt, this opens the popup when some
     * rule still has times left and shows a toast when all are used up.
     */
    private fun onMenuItemSelected(id: String) {
        when (id) {
            "change_subject" -> {
                val switchRules = courseMainViewModel.deliveryInfo.value?.switch_rules
                if (!switchRules.isNullOrEmpty()) {
                    val usedUp = switchRules.all {
                        (it.times ?: 0) <= 0
                    }

                    if (usedUp) {
                        ToastUtils.showShort("更改次数已用完~")
                    } else {
                        ConfirmSubjectPopup(
                            courseMainViewModel.myDeliveryId,
                            false,
                            switchRules.toMutableList(),
                            this
                        ) {
                            removeStudyHistory()
                            reloadDeliveryInfo()
                        }.showPopupWindow()
                    }
                }
            }
        }
    }

    private fun onGestureLeft() {
        onRewind15()
    }

    /**
     * Limits how high the button can be dragged to the bottom of the title layout. For example,
     * top 80, height 120 and status bar 80 give 120.
     */
    private fun updateDragMaxTopY() {
        val location = IntArray(2)
        titleInformalLayout.getLocationOnScreen(location)
        val maxTopY = location[1] + titleInformalLayout.height - BarUtils.getStatusBarHeight()
        dragImageView?.setMaxTopY(maxTopY)
    }

    private fun onGestureRight() {
        onFastForward15()
    }

    /**
     * Removes this delivery's stored history, so getParam and getDeliveryOutlineId fall back to
     * outline data.
     */
    private fun removeStudyHistory() {
        val studyHistory25Bean =
            StudyProgress25Helper.getInstance().getStudyHistory(myDeliveryId)
        studyHistory25Bean?.let {
            StudyProgress25Helper.getInstance().removeHistory(it)
        }

    }

    /**
     * Returns the index of the first outline with the given stage id, or 0 when the id is empty,
     * outlines is null or nothing matches. For example, stages [A, B, C] give 1 for B and 0 for Z.
     */
    private fun findStageIndex(
        outlines: List<Outline>?,
        stageId: String?
    ): Int {
        var stageIndex = -1

        if (!stageId.isNullOrEmpty()) {
            if (outlines != null) {
                for ((index, outline) in outlines.withIndex()) {
                    if (outline.stageId == stageId) {
                        stageIndex = index
                        break
                    }
                }
            }
        }

        return if (stageIndex >= 0) {
            stageIndex
        } else {
            0
        }
    }

    /**
     * Only one outline page exists, and its tab strip is hidden.
     */
    private fun initViewPager() {
        tabsContainer.visibility = View.GONE

        val pageTitles = arrayOf("课程目录")

        // 设置ViewPager的适配器和标签
        val fragment =
            supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + 0)
        // An outline fragment already attached under the pager's tag for position 0 is reused and
        // given the listener again, so the adapter does not hold a second instance.
        if (fragment != null && fragment is InformalCourseMainOutlineFragment) {
            fragment.setSelectCourseSectionListener(selectListener)
        }
        viewPager.adapter = BaseFragmentAdapter(
            supportFragmentManager,
            mutableListOf(fragment ?: InformalCourseMainOutlineFragment().apply {
                setSelectCourseSectionListener(selectListener)
            }).toList()
        )

        // 设置预加载限制
        viewPager.offscreenPageLimit = 1


        // 绑定标签与ViewPager
        (tabsContainer as? SlidingTabLayout)?.setViewPager(viewPager, pageTitles)
        (tabsContainer as? SlidingTabLayout)?.setTextSelectColor(ContextCompat.getColor(mContext, R.color.color_title))
        (tabsContainer as? SlidingTabLayout)?.setTextUnselectColor(ContextCompat.getColor(mContext, R.color.color_text))

    }

    /**
     * Builds the chapter path for the ask view. It uses PlayerOutlineFragment's view model when
     * such a fragment is attached, and otherwise the non-empty stage, unit group, unit and section
     * ids of the current video. The ask view's callback takes the first entry as the stage id.
     */
    internal fun buildChapterPath(): MutableList<FaqPostBody.ContentHolder> {
        val playerOutlineViewModel = supportFragmentManager.fragments
            .firstOrNull { it is PlayerOutlineFragment }
            ?.let { ViewModelProvider(it).get(PlayerOutlineViewModel::class.java) }

        return if (playerOutlineViewModel == null) {
            mutableListOf<FaqPostBody.ContentHolder>().apply {
                if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.courseSection?.stageId)) {
                    add(
                        FaqPostBody.ContentHolder(
                            mPresenter.mVideoInfo?.courseSection?.stageId,
                            mPresenter.mVideoInfo?.courseSection?.stageName
                        )
                    )
                }
                if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.courseSection?.unitGroupId)) {
                    add(
                        FaqPostBody.ContentHolder(
                            mPresenter.mVideoInfo?.courseSection?.unitGroupId,
                            mPresenter.mVideoInfo?.courseSection?.unitGroupName
                        )
                    )
                }
                if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.courseSection?.unitId)) {
                    add(
                        FaqPostBody.ContentHolder(
                            mPresenter.mVideoInfo?.courseSection?.unitId,
                            mPresenter.mVideoInfo?.courseSection?.unitName
                        )
                    )
                }
                if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.courseSection?.courseSectionId)) {
                    add(
                        FaqPostBody.ContentHolder(
                            mPresenter.mVideoInfo?.courseSection?.courseSectionId,
                            mPresenter.mVideoInfo?.courseSection?.name
                        )
                    )
                }
            }
        } else {
            playerOutlineViewModel.findChapterPath(mPresenter.mVideoInfo?.courseSection?.courseSectionId).toMutableList()
        }
    }

    /**
     * Marks entry into the player and stores a living history, with the classroom where a video
     * history keeps its video id. A null section saves nothing.
     */
    private fun saveLivingHistory(findCourseSection: CourseSection?) {
        if (findCourseSection == null) {
            return
        }
        StudyProgress25Helper.getInstance().intoPlayerActivity()
        StudyProgress25Helper.getInstance().addHistory(
            StudyHistory25Bean(
                findCourseSection.courseSectionId,
                courseMainViewModel.myDeliveryId,
                courseMainOutlineGroupViewModel.outlineGroupInfo.value?.delivery_outline_id,
                findCourseSection.stageId,
                findCourseSection.living?.classRoom.toString(),
                "",
                "",
                System.currentTimeMillis(),
                findCourseSection.mold,
                findCourseSection.name,
                findCourseSection.living?.classRoom,
                false,
                AppCache.getInstance().uuid.toString()
            )
        )
    }

    /**
     * Chooses the resume point by scene. TASK uses the stored watch time, CLOCK_IN the intent
     * extra, and OUTLINE, COLLECTION and NOT_BUY the section's watch time unless it is within 5000
     * of the end; every other scene starts at 0. For example, duration 600000 with 597000 watched
     * restarts at 0, and with 300000 watched it resumes at 300000.
     */
    private fun getStartPosition(videoInfo: VideoInfo?): Long {
        return when {
            playerParametersHelper?.scene == Scene.TASK -> {
                videoInfo?.video?.lasWatchTime?.toLong() ?: 0L
            }

            playerParametersHelper?.scene == Scene.CLOCK_IN -> {
                // 来自打卡
                intent.getIntExtra("lastWatchTime", 0).toLong()
            }

            playerParametersHelper?.scene == Scene.OUTLINE ||
                    playerParametersHelper?.scene == Scene.COLLECTION ||
                    playerParametersHelper?.scene == Scene.NOT_BUY -> {

                val video = videoInfo?.courseSection?.video
                val duration = video?.duration ?: 0L
                val lastWatchTime = video?.lasWatchTime ?: 0L

                // 剩余不足5秒时从头播放
                when {
                    video == null -> 0L
                    duration - lastWatchTime <= 5000L -> 0L
                    else -> video.lasWatchTime?.toLong() ?: 0L
                }
            }

            else -> 0L
        }
    }

    private fun onOutlinesChanged(outlines: List<Outline>?) {
        restoreOutlineState(outlines)
    }

    /**
     * Outlines for an id that is no longer current are ignored. The stage comes from the history's
     * stage id or else the first stage, and that stage's first published playable section feeds
     * getParam when there is no history.
     */
    private fun restoreOutlineState(outlines: List<Outline>?) {
        if (outlines.isNullOrEmpty()) return
        if (getDeliveryOutlineId() != currentOutlineId) return
        val studyHistory =
            StudyProgress25Helper.getInstance().getStudyHistory(myDeliveryId)
        val stageOutline = outlines.getOrNull(findStageIndex(outlines, studyHistory?.stage_id))
        findCourseSection = getExpandNodeData(
            stageOutline?.children,
            filterVideoStatus = "published"
        )?.findSection()
        val param = getParam()
        playerParametersHelper = PlayerParametersHelper.getInstance(param)
        // No history and no playable section leave the param empty, so only the placeholder shows.
        if (param.isEmpty()) {
            noPlayerInformalIv.visibility = View.VISIBLE
            return
        }
        noPlayerInformalIv.visibility = View.GONE


        // 优先用上次已播放的信息
        if (studyHistory != null) {
            // History with any other mold starts nothing.
            if (studyHistory.mold == "video") {
                playOrExercise(param, false)
            } else if (studyHistory.mold == "living") {
                livingLayout.visibility = View.VISIBLE
                courseMainViewModel.mSelectCourseSectionId.value = studyHistory.course_section
            }
        } else {
            // 没有上次已播放的，用大纲首个视频信息
            findCourseSection?.let {
                if (it.isVideo) {
                    playOrExercise(param, false)
                } else if (it.isPlayback() || it.isLiving()) {
                    livingLayout.visibility = View.VISIBLE
                    saveLivingHistory(findCourseSection)
                    courseMainViewModel.mSelectCourseSectionId.value = findCourseSection?.courseSectionId ?: ""
                }
            }
        }
    }

    /**
     * Looks up the history's section in every outline and passes each result to goLivingRoom,
     * which ignores nulls and sections whose status is not 1, 2 or 3.
     */
    private fun openLastStudySection() {
        val studyHistory =
            StudyProgress25Helper.getInstance().getStudyHistory(myDeliveryId)
        if (studyHistory != null) {
            courseMainOutlineGroupViewModel.outlines.value?.forEach {
                val data = getExpandNodeData(it.children)
                    ?.findSectionWithId(studyHistory.course_section)
                goLivingRoom(data)
            }
        }
    }

    /**
     * Stores the flag per user and delivery only in OUTLINE; other scenes ignore the call.
     */
    internal fun setQuizOk(quizOk: Boolean) {
        if (playerParametersHelper?.scene == Scene.OUTLINE) {
            val outline = playerParametersHelper?.sceneObject as OutLine?
            this@InformalCoursePlayerKTActivity.quizOk = quizOk
            SPUtils.getInstance(AppCache.getInstance().uuid).put(
                String.format("is_quiz_ok_%s", outline?.myDeliveryId),
                quizOk
            )
        }
    }

    /**
     * The web dialog returns through onActivityResult with webRequestCode, and playback resumes
     * there only if it was playing here.
     */
    private fun openWebDialog(url: String?) {
        isContinuePlay = mTorlevoPlayerView?.isPlaying == true
        mTorlevoPlayerView?.pause()
        val intent = Intent(this@InformalCoursePlayerKTActivity, WebDialogActivity::class.java)
        intent.putExtra("url", url)
        startActivityForResult(intent, webRequestCode)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Serialises the chosen scene into key=value pairs joined by &, with history winning over the
     * outline section. With history present the string holds scene, my_delivery_id,
     * delivery_outline_id, course_section and stage_id; with neither source it is empty.
     */
    private fun getParam(): String {
        val studyHistory = StudyProgress25Helper.getInstance().getStudyHistory(myDeliveryId)
        val param = HashMap<String, String>().apply {
            when {
                studyHistory != null -> {
                    // 历史记录存在，优先使用历史参数
                    this["scene"] = Scene.OUTLINE.sceneName.toString()
                    this["my_delivery_id"] = myDeliveryId
                    this["delivery_outline_id"] = studyHistory.delivery_outline_id
                    this["course_section"] = studyHistory.course_section ?: ""
                    this["stage_id"] = studyHistory.stage_id
                }

                findCourseSection != null -> {
                    // 无历史记录时使用大纲中找到的小节
                    this["scene"] = Scene.OUTLINE.sceneName.toString()
                    this["my_delivery_id"] = myDeliveryId
                    this["delivery_outline_id"] = getDeliveryOutlineId()
                    this["course_section"] = findCourseSection?.courseSectionId ?: ""
                    this["stage_id"] = findCourseSection?.stageId ?: ""
                }

                else -> {
                    // 无可用数据时返回空字符串
                }
            }
        }.toList().joinToString(separator = "&") { "${it.first}=${it.second}" }
        return param
    }

    /**
     * 自定义答疑问答组件
     */
    private fun showAskQuestion(show: Boolean) {
        // The AI config is requested on every show, but the view is built only in the first
        // response. Visibility is applied straight away, so it has no effect until the view
        // exists.
        if (show) {
            val outLine = playerParametersHelper?.sceneObject as OutLine?
            mPresenter.getAIConfig(
                outLine?.myDeliveryId.toString(),
                outLine?.deliveryOutlineId.toString()
            ) { configData ->
                if (null == askQuestionView) {
                    // The callback sets the outline's stage id from the first entry of
                    // buildChapterPath.
                    askQuestionView = AskQuestionView(mParentCl, configData) {
                        outLine?.also {
                            it.stageId = buildChapterPath().firstOrNull()?.id
                        }
                    }
                    askQuestionView?.setAskViewListener(AskQuestionListener1(this@InformalCoursePlayerKTActivity))
                }
            }
            askQuestionView?.visibility = View.VISIBLE

        } else {
            askQuestionView?.visibility = View.GONE
        }
    }

    private var landExerciseView: Course25HasExerciseLandView? = null
    private var portExerciseView: Course25HasExercisePortView? = null
    /**
     * Both views are made lazily. The landscape one is the YCYL variant when the scene is NOT_BUY
     * at first creation, and it keeps that type afterwards. Showing uses the view for the current
     * direction and hides the other one.
     */
    private fun showExercise(show: Boolean, fromExercise: Boolean = true) {
        // 题目组件
        if (landExerciseView == null) {
            landExerciseView = if (playerParametersHelper?.scene == Scene.NOT_BUY) {
                YCYLLandView(mParentCl, this)
            } else {
                Course25HasExerciseLandView(mParentCl, this)
            }
        }
        if (portExerciseView == null) {
            portExerciseView = Course25HasExercisePortView(mParentCl, this)
        }

        if (show) {
            if (mPlayerConfig.screenDirection == ScreenDirection.PORTRAIT) {
                portExerciseView?.show(this.lifecycleScope, mPresenter.mVideoInfo, fromExercise)
                landExerciseView?.gone()
            } else {
                portExerciseView?.gone()
                landExerciseView?.show(this.lifecycleScope, mPresenter.mVideoInfo, fromExercise)
            }
        } else {
            landExerciseView?.gone()
            portExerciseView?.gone()

        }
    }

    /**
     * Prefers the history's outline id, then the current group info's, then the first outline in
     * delivery info, skipping empty values. It returns an empty string when all of them are
     * missing.
     */
    private fun getDeliveryOutlineId(): String {
        val studyHistory =
            StudyProgress25Helper.getInstance().getStudyHistory(myDeliveryId)
        return studyHistory?.delivery_outline_id?.takeIf { it.isNotEmpty() }
            ?: courseMainViewModel.curOutlineGroupInfo?.delivery_outline_id?.takeIf { it.isNotEmpty() }
            ?: courseMainViewModel.deliveryInfo.value?.outlines?.firstOrNull()?.delivery_outline_id
            ?: ""
    }

    /**
     * Confirming moves the scene object and the outline fragment to the next stage and reloads the
     * course package. The outlineData observer then picks that stage's first playable section.
     */
    private fun showNextStageDialog() {
        LoginConfirmDialog.Builder(mContext)
            .setTitle("本阶段课程已学完")
            .setMessage("是否进入下一阶段学习？")
            .setConfirm("进入下一阶段")
            .setCancel("取消").setListener(object : LoginConfirmDialog.OnListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onClose(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    if (viewPager.adapter is BaseFragmentAdapter) {
                        val count: Int = viewPager.adapter?.count ?: 0
                        if (count > 0) {
                            for (index in 0 until count) {
                                val fragment: Any? = (viewPager.adapter as BaseFragmentAdapter).getItem(index)
                                if (fragment is InformalCourseMainOutlineFragment) {
                                    val tempBundle = playerParametersHelper?.sceneObject as OutLine?
                                    tempBundle?.let {
                                        it.stageId = mPresenter.mVideoInfo?.nextStageId
                                    }
                                    fragment.updateStage(tempBundle?.stageId)
                                    playerOutlineViewModel.mStageId =
                                        mPresenter.mVideoInfo?.nextStageId

                                    playerOutlineViewModel.loadCoursePackage(
                                        this@InformalCoursePlayerKTActivity,
                                        myDeliveryId, tempBundle?.deliveryOutlineId ?: "",
                                        tempBundle?.stageId ?: "", null)


                                }
                            }
                        }
                    }
                    // 非VIP需要去加载下一节
                    if (playerParametersHelper?.scene == Scene.NOT_BUY) {
                        goNextCourseSection()
                    }
                }
            }).show()
    }

    /**
     * 显示弹窗并暂停视频
     */
    private fun showPopAndPause(basePopupWindow: razerdp.basepopup.BasePopupWindow) {
        // Playback resumes on dismiss only when it was playing at the moment the popup opened.
        val isPlaying = mTorlevoPlayerView?.isPlaying == true
        mTorlevoPlayerView?.pause()
        basePopupWindow.setOnDismissListener(object : razerdp.basepopup.BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (isPlaying) {
                    mTorlevoPlayerView?.start()
                }
            }
        })
        basePopupWindow.showPopupWindow()
    }

    /**
     * Statuses 1 and 2 open the live room, and status 3 opens playback behind a mobile-data
     * confirmation. Any other or null status does nothing.
     */
    private fun goLivingRoom(findCourseSection: CourseSection?) {
        if (findCourseSection?.living?.status == 1) {
            CourseRtcActivity.startAction(
                ActivityUtils.getTopActivity(),
                findCourseSection.living?.classRoom
            )
        } else if (findCourseSection?.living?.status == 2) {
            CourseRtcActivity.startAction(
                ActivityUtils.getTopActivity(),
                findCourseSection.living?.classRoom
            )
        } else if (findCourseSection?.living?.status == 3) {
            if (NetWatchdog.is4GConnected(ActivityUtils.getTopActivity()) && !AppConstant.is4GPlay) {
                CommonDialog.Builder(this)
                    .setMessage(resources.getString(R.string.net_4g_tip))
                    .setConfirm(resources.getString(R.string.continue_play))
                    .setCancel(resources.getString(R.string.cancel_play))
                    .setListener(object : CommonDialog.OnListener {
                        override fun onConfirm(dialog: Dialog) {
                            dialog.dismiss()
                            CourseRtcPlaybackActivity.startAction(
                                ActivityUtils.getTopActivity(),
                                findCourseSection.living?.classRoom, findCourseSection.name
                            )
                        }

                        override fun onCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    }).show()
            } else {
                CourseRtcPlaybackActivity.startAction(
                    ActivityUtils.getTopActivity(),
                    findCourseSection.living?.classRoom, findCourseSection.name
                )
            }
        }
    }

    /**
     * The button shows only when an icon exists and the device is not in landscape. This runs
     * after wechat data arrives and on rotation.
     */
    private fun updateDragViewVisibility() {
        val showChat = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        dragImageView?.visibility = if (showDragView && showChat) View.VISIBLE else View.GONE
    }

    /**
     * The living entry's default action reopens the last studied section; selectLivingSection may
     * replace it.
     */
    private fun initClickListeners() {
        livingLayout.setOnClickListener {
            openLastStudySection()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        backInformalTv.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        progressTv.setOnClickListener {
            ToastUitl.showCustomToast(courseMainViewModel.deliveryInfo.value?.learn_percent_help_text)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Experience deliveries show the assistant account type and others the service type; a
     * subscribe event is reported when the widget's sensor hook fires.
     */
    private fun initWxOfficial() {
        wxOfficial.setOfficialType(
            if (courseMainViewModel.deliveryInfo.value?.isExperience == true) OfficialType.ASSISTANT else OfficialType.SERVICE)
        wxOfficial.registerSensor {
            SensorsDataUtil.SubscribeMessage(
                "关注公众号",
                "课程学习页公众号", courseMainViewModel.myDeliveryId, ""
            )
        }
    }

    /**
     * The title source follows the scene: the task name, the intent's taskName for clock-in, or
     * else the section name. Only the landscape toolbar shows it.
     */
    private fun updateToolbarTitle() {
        val title = if (playerParametersHelper?.scene == Scene.TASK)
            mPresenter.mVideoInfo?.taskName
        else if (playerParametersHelper?.scene == Scene.CLOCK_IN)
            intent.getStringExtra("taskName")
        else
            mPresenter.mVideoInfo?.courseSection?.name

        landToolbar?.updateTitle(title)
    }

    /**
     * Does nothing without video info. The id source depends on the scene, and max_time is the
     * larger of the current position and the furthest recorded seek; for example, 40000 now with
     * 90000 recorded sends 90000. sync true uploads at once, while false only records locally, as
     * the timer does.
     */
    private fun uploadProgress(sync: Boolean? = true) {
        if (mPresenter.mVideoInfo == null) return

        val uploadVideo = UploadVideo25Bean().apply {
            video_scene_param = playerParametersHelper?.videoSceneParam
            tracing = mPresenter.mVideoInfo?.tracing

            when {
                playerParametersHelper?.scene == Scene.TASK -> {
                    id = mPresenter.mVideoInfo?.taskId
                    video_id = mPresenter.mVideoInfo?.video?.videoId
                }

                playerParametersHelper?.scene == Scene.CLOCK_IN -> {
                    id =
                        (playerParametersHelper?.sceneObject as ClockIn?)?.courseSection
                    video_id = mPresenter.mVideoInfo?.video?.videoId
                }

                else -> {
                    video_id = mPresenter.mVideoInfo?.courseSection?.video?.videoId
                    id = mPresenter.mVideoInfo?.courseSection?.courseSectionId
                }
            }

            time = mTorlevoPlayerView.currentPosition.toString()
            max_time = maxOf(
                mTorlevoPlayerView.currentPosition,
                courseSectionProgress[mPresenter.mVideoInfo?.courseSection?.courseSectionId.toString()]
                    ?: 0
            ).toString()
        }

        if (sync == true)
            StudyProgress25Helper.getInstance().uploadVideoInfo(uploadVideo)
        else
            StudyProgress25Helper.getInstance().record(uploadVideo)
    }

    /**
     * Completion uploads progress first and then runs the end-of-video path of playOrExercise.
     */
    private fun handlePlaybackCompleted() {
        uploadProgress()
        playOrExercise(null, true)
    }

    /**
     * Uploads the position, then keeps the furthest position seen at any seek for later max_time
     * values.
     */
    private fun handleSeekCompleted() {
        uploadProgress()
        val courseSectionId = mPresenter.mVideoInfo?.courseSection?.courseSectionId.toString()
        // 记录本小节播放到过的最远位置
        courseSectionProgress[courseSectionId] =
            maxOf(courseSectionProgress[courseSectionId] ?: 0, mTorlevoPlayerView.currentPosition)
    }

    /**
     * Switches to automatic bit rate when video info exists, restarts the player and stores the
     * position in the player config.
     */
    private fun retryPlay(callRetryPlay: Int) {
        if (mPlayerConfig.videoInfoBean != null) {
            mTorlevoPlayerView.changeBitRate(PolyvBitRate.ziDong)
        }
        startPlayer()
        mPlayerConfig.playerLocation = mTorlevoPlayerView.currentPosition
    }

    /**
     * Maps section id to the furthest position seen at seek completion, held in memory for this
     * activity only.
     */
    private val courseSectionProgress = HashMap<String, Int>()
    override fun initListener() {
        super.initListener()
        mTorlevoPlayerView.setITorlevoOnCompletionListener2 { handlePlaybackCompleted() }
        mTorlevoPlayerView.setITorlevoOnSeekCompleteListener2 { handleSeekCompleted() }
        mTorlevoPlayerView.setRetryPlayListener { callRetryPlay ->
            retryPlay(callRetryPlay)
        }
        // 前进后退15秒
        mTorlevoPlayerView.setOnQuick15ClickListener {
            // These 15-second handlers only report to analytics.
            onFastForward15()
        }
        mTorlevoPlayerView.setOnSlow15ClickListener {
            onRewind15()
        }
        // 上一个和下一个点击事件
        mTorlevoPlayerView.setOnPreviousNextClickListener(object :
            TorlevoPlayerMediaControllerNew.OnPreviousNextClickListener {
            override fun onPrevious() {
            }

            // Next follows this order: the next video, then the stage test, then the chapter test
            // (both pause and open the exam), then the next stage. The next stage applies only in
            // NOT_BUY, where the presenter picks the next outline section.
            override fun onNext() {
                if (mPresenter.mVideoInfo?.nextVideoInfo != null) {
                    playOrExercise(mPresenter.mVideoInfo?.nextVideoInfo?.videoSceneParam, false)
                } else if (mPresenter.mVideoInfo?.nextStageTestInfo != null) {
                    mTorlevoPlayerView.pause()
                    mPresenter.mVideoInfo?.let {
                        CoursePlayerKTActivity.goExam(
                            this@InformalCoursePlayerKTActivity,
                            it,
                            it.nextStageTestInfo?.paperId ?: "",
                            it.nextStageTestInfo?.courseSectionId ?: "",
                            it.nextStageTestInfo?.courseSectionName ?: "",
                            it.nextStageTestInfo?.answerId
                        )

                    }
                } else if (mPresenter.mVideoInfo?.nextChapterTestInfo != null) {
                    mTorlevoPlayerView.pause()
                    mPresenter.mVideoInfo?.let {
                        CoursePlayerKTActivity.goExam(
                            this@InformalCoursePlayerKTActivity,
                            it,
                            it.nextChapterTestInfo?.paperId ?: "",
                            it.nextChapterTestInfo?.courseSectionId ?: "",
                            it.nextChapterTestInfo?.courseSectionName ?: "",
                            it.nextChapterTestInfo?.answerId
                        )

                    }
                } else if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.nextStageId)) {
                    if (playerParametersHelper?.scene == Scene.NOT_BUY) {
                        val sceneObject = playerParametersHelper?.sceneObject as NotBuy?
                        (mPresenter as CoursePlayerKTPresenter).notBuyOutLine(
                            sceneObject?.deliveryNumber,
                            sceneObject?.outlineNumber,
                            SelectNextSectionAction(sceneObject, this@InformalCoursePlayerKTActivity)
                        )
                    }
                }
            }
        })
    }


    override fun initPresenter() {
        super.initPresenter()
        mPresenter!!.setVM(this@InformalCoursePlayerKTActivity, mModel)
    }

    /**
     * Mode and delivery id are set before the observers start and delivery info is requested,
     * since the observer's prompt key reads the delivery id.
     */
    override fun initView() {
        super.initView()
        courseMainViewModel.mode.value = CourseMode.OUTLINE
        courseMainViewModel.myDeliveryId = myDeliveryId
        // 默认选中评论
        landToolbar?.selectAddComment(true)
        updateTitleStyle()
        initClickListeners()
        // 初始化ViewModels和数据观察
        observeViewModels()
        courseMainViewModel.getDeliveryInfo()

        SPUtils.getInstance()
            .put(AppConstant.SPKEY_ZHI_ZHOU_NEED_TIME, System.currentTimeMillis().toString())

        // 上报本地学习进度
        StudyProgress25Helper.getInstance().upload()
        // 标记已进入播放页
        StudyProgress25Helper.getInstance().intoPlayerActivity()
        // Ticks every 1000 ms within the lifecycle scope. Each tick records progress locally at
        // most every 10000 ms while playing, and feeds the evaluation plugin the position and
        // duration.
        countDownCoroutines(Int.MAX_VALUE, this.lifecycleScope, 1000L, { _: Int ->
            // 播放中每10秒记录一次进度
            if (mTorlevoPlayerView.isPlaying && System.currentTimeMillis() - lastProgressTime >= 10000) {
                lastProgressTime = System.currentTimeMillis()
                uploadProgress(false)
            }

            playerPlugins.forEach {
                if (it is VideoEvaluateContext) {
                    it.onVideoProgress(
                        playerParametersHelper,
                        mPresenter.mVideoInfo?.courseSection?.courseSectionId,
                        mTorlevoPlayerView.currentPosition * 1f,
                        mTorlevoPlayerView.duration * 1f
                    )
                }
            }

        })

        // The evaluation plugin can pause playback and cancel exercise auto-play. Its pause
        // returns whether the video was playing before.
        playerPlugins.add(VideoEvaluateContext().apply {
            onInit(this@InformalCoursePlayerKTActivity, null, landToolbar?.commentLL, object :
                RtcEvaluateCallBack {

                override fun pause(): Boolean {
                    val result = mTorlevoPlayerView.isPlaying
                    pausePlayer()
                    landExerciseView?.cancelAutoPlay()
                    portExerciseView?.cancelAutoPlay()
                    return result
                }


                override fun play() {
                    continuePlay()
                }

                override fun intercept(allowIntercept: Boolean) {

                }
            })
        })
    }

    /**
     * Builds new toolbar objects on each call, shows the one for the current direction, and then
     * sets the collection or practice buttons by scene. NOT_BUY offers practice in landscape only
     * when a word package exists.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        portToolbar = PortToolbar(this, this@InformalCoursePlayerKTActivity)
        landToolbar = LandToolbar(this, this@InformalCoursePlayerKTActivity)

        // 竖屏工具栏背景透明
        portToolbar?.parentView?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))

        val screenDirection = mPlayerConfig.screenDirection
        when (screenDirection) {
            ScreenDirection.LAND_SCAPE -> {
                portToolbar?.show(false)
                landToolbar?.show(true)
            }

            ScreenDirection.PORTRAIT -> {
                portToolbar?.show(true)
                landToolbar?.show(false)
            }

            else -> {}
        }

        when (playerParametersHelper?.scene) {
            Scene.OUTLINE, Scene.COLLECTION -> {
                val video = mPresenter?.mVideoInfo
                portToolbar?.selectCollection(true, video?.isFav == true)
                landToolbar?.selectCollection(true, video?.isFav == true)
            }

            Scene.NOT_BUY -> {
                portToolbar?.selectShuaTi(false, false)
                landToolbar?.selectShuaTi(
                    !TextUtils.isEmpty(mPresenter?.mVideoInfo?.courseSection?.wordPackage?.wordPackageId),
                    false
                )
            }

            else -> {
                // 关闭portrait和land的收藏
                portToolbar?.selectCollection(false, false)
                landToolbar?.selectCollection(false, false)
            }
        }
    }

    /**
     * Returns whether the id resolves to a drawable; null is treated as 0, and a missing resource
     * gives false.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun isValidImageRes(context: Context, resId: Int?): Boolean {
        return try {
            context.resources.getDrawable(resId ?: 0, null)
            true
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    /**
     * These gesture handlers only report rewind and fast-forward to analytics.
     */
    override fun registerRxEvents() {
        super.registerRxEvents()
        mRxManager.on(AppConstant.EVENT_GESTURE_LEFT) { _: Any ->
            onGestureLeft()
        }
        mRxManager.on(AppConstant.EVENT_GESTURE_RIGHT) { _: Any ->
            onGestureRight()
        }
    }

    override fun onSwitchRoute() {
        super<PlayerToolbarListener>.onSwitchRoute()
        mTorlevoPlayerView.showLinePopupView()
    }

    /**
     * Speed changes are reported together with the position as a fraction of the duration.
     */
    override fun onSensorSpeed(speedStr: String?) {
        SensorsDataUtil.watchClass(
            this@InformalCoursePlayerKTActivity.playerParametersHelper,
            mPresenter.mVideoInfo,
            mTorlevoPlayerView.currentPosition / mTorlevoPlayerView.duration.toDouble(),
            "倍速$speedStr"
        )
    }

    override fun onSensorBackground() {
        SensorsDataUtil.watchClass(
            this@InformalCoursePlayerKTActivity.playerParametersHelper,
            mPresenter.mVideoInfo,
            mTorlevoPlayerView.currentPosition / mTorlevoPlayerView.duration.toDouble(),
            "后台播放"
        )
    }

    override fun onSensorPauseOrPlay(playMode: AppConstant.TorlevoPlayMode?) {
        if (playMode == AppConstant.TorlevoPlayMode.PLAY_MODE) {
            SensorsDataUtil.watchClass(
                this@InformalCoursePlayerKTActivity.playerParametersHelper,
                mPresenter.mVideoInfo,
                mTorlevoPlayerView.currentPosition / mTorlevoPlayerView.duration.toDouble(),
                "暂停"
            )
        } else if (playMode == AppConstant.TorlevoPlayMode.PAUSE_MODE) {
            SensorsDataUtil.watchClass(
                this@InformalCoursePlayerKTActivity.playerParametersHelper,
                mPresenter.mVideoInfo,
                mTorlevoPlayerView.currentPosition / mTorlevoPlayerView.duration.toDouble(),
                "开始"
            )
        }
    }

    /**
     * The report carries the current section, the outline ids and the play position. The popup
     * pauses playback and resumes it on close if it was playing.
     */
    override fun onSrtErrReport() {
        super<PlayerToolbarListener>.onSrtErrReport()
        val sceneBundle = playerParametersHelper?.sceneObject as OutLine?
        val request = SrtFeedbackRequest(
            mPresenter.mVideoInfo?.courseSection?.courseSectionId,
            sceneBundle?.deliveryOutlineId.toString(),
            sceneBundle?.myDeliveryId.toString(),
            mPresenter.mVideoInfo?.courseSection?.video?.videoId,
            mTorlevoPlayerView.currentPosition.toString()
        )
        val config = SrtErrReportConfig()
        showPopAndPause(
            SrtErrReportPopup(
                this,
                request,
                config
            )
        )
    }

    /**
     * Reuses the controller's next logic, so NOT_BUY stage changes follow the same order of steps.
     */
    override fun goNextCourseSection() {
        mTorlevoPlayerView.onPreviousNextClickListener.onNext()
    }

    override fun pausePlayer() {
        mTorlevoPlayerView?.pause()
    }

    /**
     * Pauses, then calls onBackPressed when landscape is the only direction, or when several
     * directions are supported and the player is in landscape.
     */
    override fun startExercise() {
        pausePlayer()
        val supportScreenDirections = mPlayerConfig.supportScreenDirections
        if (supportScreenDirections.size == 1 && supportScreenDirections[0] == ScreenDirection.LAND_SCAPE) {
            onBackPressed()
        }
        if (mPlayerConfig.supportScreenDirections.size > 1 && mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE) {
            onBackPressed()
        }
    }

    /**
     * The bit-rate button is enabled only for a non-empty rate list.
     */
    override fun updateVideoInfo(torlevoBitRates: List<PolyvBitRate>?) {
        super<CoursePlayerKTContract.View>.updateVideoInfo(torlevoBitRates)
        mPlayerConfig.torlevoBitRates = torlevoBitRates
        mTorlevoPlayerView?.updateBitRateView(!(torlevoBitRates.isNullOrEmpty()))
    }

    override fun startReplay() {
        mTorlevoPlayerView.playOrPause()
    }

    /**
     * The play-speed control shows only with several directions and either filtered sections or
     * select-all. The popup is not focusable and is tracked in popupWindows until it is dismissed.
     */
    override fun onSelectSectionList() {
        super<PlayerToolbarListener>.onSelectSectionList()
        if (mPresenter.mCourseSectionList.isNullOrEmpty()) return
        val videoId = mTorlevoPlayerView.currentVid()
        val list = mPresenter.mCourseSectionList
        val sectionName = mPlayerConfig.paramsInfoBean.sectionName
        val showPlaySpeed = if (mPlayerConfig.supportScreenDirections.size > 1)
            mPlayerConfig.filterCourseSections.isNotEmpty() || mPlayerConfig.selectAll
        else
            false

        val basePopupWindow: BasePopupWindow =
            CouseSectionListPopup(
                this,
                videoId,
                list,
                sectionName,
                showPlaySpeed,
                false,
                OnItemClickListener { view, i ->
                    onCourseSectionClick(view, i)
                }
            )
        basePopupWindow.popupWindow.isFocusable = false
        basePopupWindow.setPopupGravity(Gravity.END)
        basePopupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                popupWindows.remove(basePopupWindow)
            }
        })
        popupWindows.add(basePopupWindow)
        basePopupWindow.showPopupWindow()

    }

    /**
     * Pauses and opens the practice screen for the current section's word package; without section
     * data nothing opens.
     */
    override fun onShuaTi() {
        pausePlayer()
        val data = mPresenter.mVideoInfo?.courseSection
        data?.let {
            val recitePoint = RecitePointBean(
                5,
                it.wordPackage?.name ?: "",
                myDeliveryId,
                it.unitGroupId ?: "",
                it.unitGroupName ?: "",
                it.unitId ?: "",
                it.unitName ?: "",
                it.courseSectionId ?: "",
                it.courseSectionName ?: ""
            )
            ReciteYCYLActivity.startAction(
                this@InformalCoursePlayerKTActivity,
                recitePoint,
                data.wordPackage?.wordPackageId,
                data.courseSectionId,
                true
            )
        }
    }

    override fun controllerView(show: Boolean) {
        if (show) {
            mTorlevoPlayerView.controllerView.show()
        } else {
            mTorlevoPlayerView.controllerView.hide()
        }
    }

    /**
     * The ask view follows the controller's visibility, and only when the video allows questions.
     */
    override fun controllerViewShow(visibility: Int) {
        val isFaqDisplay = mPresenter.mVideoInfo?.isFaq ?: false
        showAskQuestion(isFaqDisplay && (visibility == View.VISIBLE))
    }

    /**
     * A back press while popups are open only closes them and is consumed.
     */
    override fun enableBack(): Boolean {
        // 判断弹窗
        if (popupWindows.isNotEmpty()) {
            for (popup in popupWindows) {
                popup.dismiss()
            }
            popupWindows.clear()
            return false
        } else
            return super.enableBack()
    }

    /**
     * Toggles the favourite through the presenter and rebuilds the toolbar when it finishes.
     */
    override fun onSelectCollection() {
        (mPresenter as CoursePlayerKTPresenter).collection {
            refreshToolbar()
        }
    }

    override fun onExerciseBack() {
        onBackPressed()
    }

    /**
     * The section list buttons are enabled only when the config asks for them and the list is
     * non-empty.
     */
    override fun onSectionList(sectionList: List<CourseSection>) {
        landToolbar?.selectSectionList(mPlayerConfig.needSectionList && sectionList.isNotEmpty())
        portToolbar?.selectSectionList(mPlayerConfig.needSectionList && sectionList.isNotEmpty())
    }

    override fun getLandToolBar(): View {
        val landView = LayoutInflater.from(this)
            .inflate(R.layout.view_course_player_toolbar_land, mParentCl, false)
        return landView
    }

    override fun getPorToolbar(): View {
        val landView = LayoutInflater.from(this)
            .inflate(R.layout.view_course_player_toolbar_port, mParentCl, false)
        return landView
    }

    override fun getPlayerConfig(): PlayerConfig {
        return mPlayerConfig
    }

    override fun initPageName(): PageName {
        return PageName.INFORMAL_COURSE_VIDEO_PLAYER
    }

    override fun onBack() {
    }

    override fun onResume() {
        super.onResume()
        refreshWechatUiOnly()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the page leaves the foreground.
        mTorlevoPlayerView?.pause()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == webRequestCode && isContinuePlay) {
            mTorlevoPlayerView?.start()
        }
    }

    /**
     * Subtitles are enabled when the list is non-empty, paired with the first entry's source.
     */
    override fun onSrtList(sectionList: List<SrtBean>) {
        srtServerEnableLiveData.value =
            android.util.Pair(sectionList.isNotEmpty(), sectionList.firstOrNull()?.source)
    }

    /**
     * An exercise panel that was showing in either orientation is shown again for the new one with
     * fromExercise false. Landscape pans for the keyboard and portrait resizes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        landExerciseView?.let {
            showExercise(it.hasShowExercise() || portExerciseView?.hasShowExercise() == true, false)
        }
        if (mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        updateDragViewVisibility()

    }

    /**
     * Progress is uploaded first, before the base class handles destruction.
     */
    override fun onDestroy() {
        uploadProgress()
        super.onDestroy()
    }

    override fun onAddComment() {
        playerPlugins.forEach {
            (it as? VideoEvaluateContext)?.reqShowEvaluatePop(ENTRACE_FROM.RECORD_FIXED)
        }
    }

    override fun cancelNetworkDialog() {

    }

    override fun returnSrtStatus(): SrtStatus? = srtStatus.value
}
