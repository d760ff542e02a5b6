/*
 * Runs course video playback on the Torlevo player view and decides, after each video, whether to
 * play the next section, open an exam or show an exercise panel. The scene and IDs arrive as a
 * key=value string in the intent; they are parsed into parametersHelper, sent to the presenter to
 * load a VideoInfo, and the result drives the toolbars, the start position, subtitle and
 * AI-summary state and the plugins. The plugins get the loaded info, then progress every second
 * while playing. Section changes from the outline, the section popup and the next button all go
 * through playOrExercise. The companion starters build the parameter string and pick this activity
 * or the Ali clean-mode player.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.easefun.polyv.livecommon.plugin.RtcEvaluateCallBack
import com.easefun.polyvsdk.PolyvBitRate
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.alvevex.common.adapter.OnItemClickListener
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow
import com.alvevex.common.http.Api
import com.alvevex.ytvip.R
import com.alvevex.ytvip.api.ApiService
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.SrtBean
import com.alvevex.ytvip.bean.TabEntity
import com.alvevex.ytvip.bean.ai.VideoSummaryResponse
import com.alvevex.ytvip.bean.body.CommentBody
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.bean.database.StudyHistory25Bean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.bean.request.SrtFeedbackRequest
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.activity.player.clean.AliCleanPlayerActivity
import com.alvevex.ytvip.ui.course.activity.player.clean.PlayerCleanModeController
import com.alvevex.ytvip.ui.course.activity.player.clean.PlayerCleanModeStore
import com.alvevex.ytvip.ui.course.activity.player.clean.isLandscapeOnly
import com.alvevex.ytvip.ui.course.activity.player.plugin.IPlayerPlugin
import com.alvevex.ytvip.ui.course.activity.player.plugin.ImplAiSlicePlugin
import com.alvevex.ytvip.ui.course.activity.player.plugin.ImplAskQuestionPlugin
import com.alvevex.ytvip.ui.course.activity.player.plugin.ImplStudyProgressPlugin
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.activity.player.widget.AiVideoSliceLandPopup
import com.alvevex.ytvip.ui.course.activity.player.widget.Course25HasExerciseLandView
import com.alvevex.ytvip.ui.course.activity.player.widget.Course25HasExercisePortView
import com.alvevex.ytvip.ui.course.activity.player.widget.ErrorTypeItem
import com.alvevex.ytvip.ui.course.activity.player.widget.LandToolbar
import com.alvevex.ytvip.ui.course.activity.player.widget.NoScrollViewPager
import com.alvevex.ytvip.ui.course.activity.player.widget.PlayerToolbarListener
import com.alvevex.ytvip.ui.course.activity.player.widget.PortToolbar
import com.alvevex.ytvip.ui.course.activity.player.widget.SrtErrReportConfig
import com.alvevex.ytvip.ui.course.activity.player.widget.SrtErrReportPopup
import com.alvevex.ytvip.ui.course.activity.player.widget.YCYLLandView
import com.alvevex.ytvip.ui.course.fragment.PlayerOutlineFragment
import com.alvevex.ytvip.ui.course.fragment.VideoAiSliceFragment
import com.alvevex.ytvip.ui.course.model.CourseSectionListModel
import com.alvevex.ytvip.ui.course.vm.PlayerAction
import com.alvevex.ytvip.ui.course.vm.PlayerOutlineViewModel
import com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel
import com.alvevex.ytvip.ui.course.widget.evaluate.VideoEvaluateContext
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.TorlevoUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.countDownCoroutines
import com.alvevex.ytvip.widget.Tick
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog
import com.alvevex.ytvip.widget.dialog.CommentPopup
import com.alvevex.ytvip.widget.dialog.CommonDialog
import com.alvevex.ytvip.widget.dialog.CouseSectionListPopup
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog
import com.alvevex.ytvip.widget.dialog.WebDialogActivity
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerMediaControllerNew
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView
import com.alvevex.ytvip.widget.newplayer.ScreenDirection
import com.alvevex.ytvip.widget.newplayer.SrtStatus

class CoursePlayerKTActivity :
    TorlevoPlayerActivity<CoursePlayerKTPresenter, CourseSectionListModel>(),
    View.OnClickListener,
    CoursePlayerKTContract.View,
    PlayerToolbarListener {
    /**
     * Toolbars are rebuilt by refreshToolbar after every video-info load, so these references
     * point at the latest instances and are null until the first build.
     */
    private var landToolbar: LandToolbar? = null
    private var portToolbar: PortToolbar? = null
    /**
     * Created lazily by updateExerciseViews; the landscape one is a YCYLLandView in the NOT_BUY
     * scene and a Course25HasExerciseLandView otherwise.
     */
    private var landExerciseView: Course25HasExerciseLandView? = null
    private var portExerciseView: Course25HasExercisePortView? = null
    private lateinit var askQuestionPlugin: ImplAskQuestionPlugin
    private lateinit var aiSliceViewModel: VideoAiSliceViewModel
    private var outlineFragment: PlayerOutlineFragment? = null
    private var aiSliceFragment: VideoAiSliceFragment? = null
    /**
     * Last AI-slice server status applied to the tabs, kept so updateTabs runs only when the
     * status actually flips.
     */
    private var aiSliceShown: Boolean = false
    /**
     * True from handleSeekTo until the seek-complete listener fires; while set, the one-second
     * tick stops copying the player duration into the AI-slice view model.
     */
    private var seeking = false
    private lateinit var studyProgressPlugin: ImplStudyProgressPlugin
    private var pagerAdapter: DynamicPagerAdapter? = null
    /**
     * Makes the 4G warning appear at most once per activity, even when the outline switches
     * sections several times on a mobile network.
     */
    private var fourGPromptShown = false

    var parametersHelper: PlayerParametersHelper? = null
    /**
     * Set by openWebPage to whether the video was playing when the web page opened;
     * onActivityResult resumes playback only when it is true.
     */
    private var continuePlay = false  //判断是否要继续播放
    private val webRequestCode = 100 //webView请求码
    /**
     * Read once from the intent on first use; the NONE mode skips locking, so the value should
     * only be read from the main thread, as all callers here do.
     */
    private val mExtPlayerParameters: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(extPlayerParametersKey).orEmpty()
    }

    /**
     * Every plugin in this list receives onVideoInfoLoaded after each load and onVideoProgress on
     * each tick while playing; initView fills it once and in a fixed order.
     */
    private var playerPlugins: MutableList<IPlayerPlugin> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val tabEntities: MutableList<CustomTabEntity> =
        mutableListOf()
    /**
     * Open popups that must close on back; enableBack dismisses them all before back can leave the
     * screen, and each popup removes itself here on dismiss.
     */
    private val popupWindows: ArrayList<BasePopupWindow> = ArrayList()
    /**
     * Built on first use so that the Host callbacks read the activity's current presenter, config
     * and parameters, not values captured too early.
     */
    private val cleanModeController: PlayerCleanModeController by lazy { createCleanModeController() }

    /**
     * Lets the evaluate plugin and the AI-slice view model pause and resume the video without
     * reaching into the player directly.
     */
    private val rtcEvaluateCallBack = object : RtcEvaluateCallBack {
        override fun intercept(toMatched: Boolean) {
        }

        // Returns whether the video was playing before the pause, so the caller can tell if it
        // should resume later; auto-play countdowns on both exercise views are cancelled so they
        // cannot restart playback behind the caller.
        override fun pause(): Boolean {
            val isPlaying = mTorlevoPlayerView.isPlaying
            pausePlayer()
            landExerciseView?.cancelAutoPlay()
            portExerciseView?.cancelAutoPlay()
            return isPlaying
        }

        override fun play() {
            continuePlay()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_player_layout
    }

    override fun onBack() {
    }

    override fun onClick(v: View?) {
    }

    override fun initListener() {
        super.initListener()
        // On completion the progress plugin is told first, then playOrExercise with force=true
        // chooses the exercise panel from the already loaded VideoInfo instead of fetching new
        // info.
        mTorlevoPlayerView.setITorlevoOnCompletionListener2 {
            studyProgressPlugin.onPlaybackCompleted()
            playOrExercise(null, true)
        }
        mTorlevoPlayerView.setITorlevoOnSeekCompleteListener2 {
            seeking = false
            studyProgressPlugin.onSeekCompleted()
        }
        // A retry falls back to automatic bit rate when Polyv video info is present, restarts the
        // player and stores the position in playerLocation, which resolveStartPosition uses once
        // on the next setVid.
        mTorlevoPlayerView.setRetryPlayListener {//重试播放
            if (mPlayerConfig.videoInfoBean != null) {
                mTorlevoPlayerView.changeBitRate(PolyvBitRate.ziDong)
            }
            startPlayer()
            mPlayerConfig.playerLocation = mTorlevoPlayerView.currentPosition //记录当前播放位置
        }
        mTorlevoPlayerView.setOnQuick15ClickListener {
            // Reports the position as a fraction of the duration; at 30000 ms of a 120000 ms video
            // the value is 0.25. The same fraction is used by every watchClass call in this class.
            SensorsDataUtil.watchClass(
                parametersHelper,
                mPresenter.mVideoInfo,
                mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration,
                "快进"
            )
        }
        mTorlevoPlayerView.setOnSlow15ClickListener {
            SensorsDataUtil.watchClass(
                parametersHelper,
                mPresenter.mVideoInfo,
                mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration,
                "快退"
            )
        }
        mTorlevoPlayerView.setOnPreviousNextClickListener(object :
            TorlevoPlayerMediaControllerNew.OnPreviousNextClickListener {
            // Checks the next targets in priority order: the next video, then a stage test, then a
            // chapter test, and finally a next stage ID, which is only acted on in the NOT_BUY
            // scene by asking the presenter for the next outline.
            override fun onNext() {
                if (mPresenter.mVideoInfo?.nextVideoInfo != null) {
                    playOrExercise(mPresenter.mVideoInfo?.nextVideoInfo?.videoSceneParam, false)
                } else if (mPresenter.mVideoInfo?.nextStageTestInfo != null) {
                    // The video is paused before the exam opens so it does not keep playing behind
                    // the exam screen.
                    mTorlevoPlayerView.pause()
                    mPresenter.mVideoInfo?.let { videoInfo ->
                        goExam(
                            this@CoursePlayerKTActivity, videoInfo,
                            videoInfo.nextStageTestInfo?.paperId ?: "",
                            videoInfo.nextStageTestInfo?.courseSectionId ?: "",
                            videoInfo.nextStageTestInfo?.courseSectionName ?: "",
                            videoInfo.nextStageTestInfo?.answerId
                        )
                    }
                } else if (mPresenter.mVideoInfo?.nextChapterTestInfo != null) {
                    mTorlevoPlayerView.pause()
                    mPresenter.mVideoInfo?.let { videoInfo ->
                        goExam(
                            this@CoursePlayerKTActivity, videoInfo,
                            videoInfo.nextChapterTestInfo?.paperId ?: "",
                            videoInfo.nextChapterTestInfo?.courseSectionId ?: "",
                            videoInfo.nextChapterTestInfo?.courseSectionName ?: "",
                            videoInfo.nextChapterTestInfo?.answerId
                        )
                    }
                } else if (mPresenter.mVideoInfo != null && !TextUtils.isEmpty(mPresenter.mVideoInfo!!.nextStageId)) {
                    if (parametersHelper?.scene == PlayerParametersHelper.Scene.NOT_BUY) {
                        // Cast without a check; in the NOT_BUY scene the scene object holds the
                        // delivery and outline numbers used to request the next stage.
                        val notBuy = parametersHelper?.sceneObject as PlayerParametersHelper.NotBuy?
                        mPresenter.notBuyOutLine(
                            notBuy?.deliveryNumber,
                            notBuy?.outlineNumber,
                            NotBuyStageUpdater(notBuy, this@CoursePlayerKTActivity)::onCoursePackage
                        )
                    }
                }
            }

            override fun onPrevious() {

            }
        })
    }

    override fun initView() {
        super.initView()
        // Records the entry time under a shared-preferences key before any video loads.
        SPUtils.getInstance().put(
            AppConstant.SPKEY_ZHI_ZHOU_NEED_TIME,
            System.currentTimeMillis().toString()
        )
        // Pending progress is uploaded before this player starts its own reporting, so older
        // records are sent ahead of the new session.
        StudyProgress25Helper.getInstance().upload() //补充上报-课程视频进入播放器前
        StudyProgress25Helper.getInstance().intoPlayerActivity()//页面埋点-课程视频进入播放器
        parametersHelper = PlayerParametersHelper.getInstance(mExtPlayerParameters)
        // Every section switch (outline list, section popup, next-stage confirm) arrives here as a
        // parameter string. Progress for the current section is flushed first, the helper takes
        // the new parameters, and on a 4G connection without 4G playback allowed the user confirms
        // once; cancelling closes the player.
        ViewModelProvider(this).get(PlayerOutlineViewModel::class.java).changeToCourseSection.observe(
            this
        ) {
            studyProgressPlugin.onSectionWillChange()
            if (!TextUtils.isEmpty(it)) {
                parametersHelper?.update(it)
            }
            if (!fourGPromptShown && NetWatchdog.is4GConnected(this) && !AppConstant.is4GPlay) {
                fourGPromptShown = true
                val courseSectionId = it
                NetworkStatusCheckStarter.show4GDialog(this, object : CommonDialog.OnListener {
                    override fun onConfirm(dialog: Dialog) {
                        playOrExercise(courseSectionId, false)
                    }

                    override fun onCancel(dialog: Dialog) {
                        finish()
                    }
                })
            } else {
                playOrExercise(it, false)
            }
        }
        // The AI-slice view model drives the player: seek requests, the headline of the current
        // chapter on the controller, tick visibility, play or pause commands and chapter ticks on
        // the seek bar.
        aiSliceViewModel = ViewModelProvider(this).get(VideoAiSliceViewModel::class.java).also {
            it.seekToPositionEvent.observe(this) { position ->
                handleSeekTo(position)
            }
            it.currentChapterSummaryInfo.observe(this) { chapterSummaryInfo ->
                mTorlevoPlayerView.controllerView.setAIText(chapterSummaryInfo?.headline)
            }
            it.showSummaryInfoWithBar.observe(this) { show ->
                mTorlevoPlayerView.controllerView.setTicksStatus(show)
            }
            it.playerAction.observe(this) { action ->
                when (action) {
                    PlayerAction.PLAY -> rtcEvaluateCallBack.play()
                    else -> rtcEvaluateCallBack.pause()
                }
            }
            it.videoSummaryWithDurationInfo.observe(this) { summaryInfo ->
                showSummaryTicks(summaryInfo)
            }
        }
        // The plugin gets lambdas rather than values, so it always reads the current
        // parametersHelper and ready state, and it shares popupWindows so its popups also close on
        // back.
        askQuestionPlugin = ImplAskQuestionPlugin(
            this,
            presenter = mPresenter,
            playerParametersHelperProvider = { parametersHelper },
            popWindowList = popupWindows,
            isVideoReady = { hasReady }
        )
        // Progress is read through lambdas so the plugin sees the VideoInfo and position current
        // at the moment it reports, in milliseconds as a float.
        studyProgressPlugin = ImplStudyProgressPlugin(
            { mPresenter.mVideoInfo },
            { parametersHelper },
            { mTorlevoPlayerView.currentPosition * 1f }
        )
        mTorlevoPlayerView.controllerView.getAIController()?.setOnClickListener { view ->
            openAiSlicePopup(view)
        }
        // A change of the AI server status rebuilds the tabs; the AI button on the controller is
        // hidden via setGone whenever the status is true, which equals the status itself.
        aiSliceViewModel.aiServerStatus.observe(this) { show ->
            if (show != aiSliceShown) {
                aiSliceShown = show == true
                updateTabs(aiSliceShown)
            }
            mTorlevoPlayerView.controllerView.getAIController()?.setGone(show == true)
        }
        // The pager and the tab layout mirror each other; each side changes the other only when
        // the positions differ, which stops the two listeners from calling each other in a loop.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val tabLayout = tabsContainer as? CommonTabLayout
                if (tabLayout?.currentTab != position) {
                    tabLayout?.currentTab = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        (tabsContainer as? CommonTabLayout)?.setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (viewPager.currentItem != position) {
                    viewPager.currentItem = position
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        val ivComment = portToolbar?.parentView?.findViewById<ImageView>(R.id.iv_comment_menu)
        // The evaluate plugin is bound to both comment buttons and to rtcEvaluateCallBack so it
        // can pause and resume the video.
        playerPlugins.add(
            VideoEvaluateContext().apply {
                onInit(
                    this@CoursePlayerKTActivity, ivComment, landToolbar?.commentLL, rtcEvaluateCallBack
                )
            })
        // Scenes that show outline-based content also get the AI-slice plugin; TASK and CLOCK_IN
        // do not.
        if (parametersHelper?.scene == PlayerParametersHelper.Scene.OUTLINE ||
            parametersHelper?.scene == PlayerParametersHelper.Scene.PASS_EXAM ||
            parametersHelper?.scene == PlayerParametersHelper.Scene.COLLECTION ||
            parametersHelper?.scene == PlayerParametersHelper.Scene.NOT_BUY
        ) { //大纲打点添加
            playerPlugins.add(
                ImplAiSlicePlugin(
                    videoAiSliceViewModel = aiSliceViewModel,
                )
            )
        }
        // Added last, so on each tick the progress plugin runs after the other plugins.
        playerPlugins.add(studyProgressPlugin)
        ivComment?.setGone(true)//默认隐藏评论按钮，所有场景都不显示
        landToolbar?.commentLL?.setGone(true)
        // In the outline scene the first video is not loaded here; the outline fragment picks a
        // section and pushes it through changeToCourseSection, which calls playOrExercise. Other
        // scenes load straight from the intent parameters.
        if (parametersHelper?.scene == PlayerParametersHelper.Scene.OUTLINE) {
            val outLine = parametersHelper?.sceneObject as PlayerParametersHelper.OutLine?
            outlineFragment = PlayerOutlineFragment.getInstance(
                outLine?.myDeliveryId.toString(),
                outLine?.deliveryOutlineId.toString(),
                outLine?.stageId.toString(),
                outLine?.courseSection.toString(),
            )
            updateTabs(aiSliceShown)
        } else { //其他场景不需要显示评论
            // setGone(true) hides, so in the COLLECTION scene the portrait comment button stays
            // hidden while the landscape toolbar is told to select add-comment.
            ivComment?.setGone(parametersHelper?.scene == PlayerParametersHelper.Scene.COLLECTION)
            landToolbar?.selectAddComment(parametersHelper?.scene == PlayerParametersHelper.Scene.COLLECTION)
            playOrExercise(mExtPlayerParameters, false)
        }
        // A repeating one-second tick tied to the activity lifecycle; progress goes to plugins
        // only while playing, while the duration is pushed on every tick except during a seek.
        countDownCoroutines(Int.MAX_VALUE, lifecycleScope, 1000L, {
            if (mTorlevoPlayerView.isPlaying) {
                val currentPosition = mTorlevoPlayerView.currentPosition
                val duration = mTorlevoPlayerView.duration
                playerPlugins.forEach { plugin ->
                    plugin.onVideoProgress(
                        playerParametersHelper = parametersHelper,
                        courseSectionId = mPresenter.mVideoInfo?.courseSection?.courseSectionId,
                        progressMs = currentPosition * 1f,
                        durationMs = duration * 1f
                    )
                }
            }
            if (!seeking) {
                aiSliceViewModel.duration.value = mTorlevoPlayerView.duration.toLong()
            }
        })
    }

    /**
     * Shows the controller for 5000 ms so the user sees the jump, then seeks to the requested
     * position rounded up to a whole second.
     */
    private fun handleSeekTo(position: Int?) {
        if (position != null) {
            mTorlevoPlayerView.controllerView.show(5000)
            seeking = true
            // Integer rounding up: 12345 gives (13344 / 1000) * 1000 = 13000, while 12000 stays
            // 12000.
            val target = ((position + 999) / 1000) * 1000
            mTorlevoPlayerView.seekTo(target)
        }
    }

    /**
     * Only the outline scene has tabs. The adapter is built once with the outline page; later
     * calls only add the AI page or switch back to the outline-only tab bar.
     */
    private fun updateTabs(show: Boolean) {
        if (parametersHelper?.scene != PlayerParametersHelper.Scene.OUTLINE) {
            return
        }
        val outlineFragment = outlineFragment
        if (outlineFragment == null) {
            return
        }
        (viewPager as NoScrollViewPager).isScrollable = true
        if (pagerAdapter == null) {
            fragments.clear()
            tabEntities.clear()
            // The adapter keeps a reference to this same list, so appending a fragment and calling
            // notifyDataSetChanged is enough for the pager to show the new page.
            fragments.add(outlineFragment)
            tabEntities.add(outlineTab)
            pagerAdapter = DynamicPagerAdapter(supportFragmentManager, fragments)
            viewPager.adapter = pagerAdapter
            viewPager.offscreenPageLimit = 1
        }
        if (show) {
            if (aiSliceFragment == null) {
                aiSliceFragment = VideoAiSliceFragment.newInstance()
            }
            // Guards against adding the AI fragment twice when the status turns true again after
            // having been false.
            if (!fragments.contains(aiSliceFragment!!)) {
                fragments.add(aiSliceFragment!!)
                tabEntities.add(aiStudyTab)
                pagerAdapter?.notifyDataSetChanged()
                viewPager.offscreenPageLimit = 2
            }
            tabsContainer.setVisibility(View.VISIBLE)
            (tabsContainer as? CommonTabLayout)?.apply {
                setTabData(arrayListOf(outlineTab, aiStudyTab))
                getTitleView(1).setGone(false)
            }
        } else {
            (viewPager as NoScrollViewPager).isScrollable = false
            viewPager.currentItem = 0
            tabsContainer.setVisibility(View.VISIBLE)
            (tabsContainer as? CommonTabLayout)?.apply {
                setTabData(arrayListOf(outlineTab))
            }
        }
    }

    /**
     * Turns the chapter start times into seek-bar ticks as a percentage of the duration; null info
     * leaves the bar alone, while empty chapters or an unknown duration clear the ticks.
     */
    private fun showSummaryTicks(summaryInfo: VideoSummaryResponse.SummaryInfo?) {
        if (summaryInfo == null) {
            return
        }
        val chapters = summaryInfo.chapters
        val durationMs = mTorlevoPlayerView.duration
        if (chapters.isNullOrEmpty() || durationMs <= 0) {
            mTorlevoPlayerView.controllerView.initUI(null)
            return
        }
        val durationSeconds = durationMs.toFloat().coerceAtLeast(1f)
        val ticks = ArrayList<Tick>()
        for (chapter in chapters) {
            val start = chapter.start ?: continue
            // With start 30000 and a duration of 120000 the tick sits at 25; starts past the end
            // clamp to 100. Chapters without a start are skipped.
            val percent = (start * 100 / durationSeconds).coerceIn(0f, 100f)
            val text = chapter.headline.orEmpty()
            ticks.add(
                Tick(
                    percent,
                    text,
                    R.drawable.ic_seek_tick
                )
            )
        }
        mTorlevoPlayerView.controllerView.initUI(ticks)
    }

    private fun openAiSlicePopup(view: View) {
        val popup = AiVideoSliceLandPopup(this)
        popup.showPopupWindow()
    }

    /**
     * The playing state is saved before the pause so onActivityResult can tell whether to resume
     * once the web page returns with webRequestCode.
     */
    private fun openWebPage(url: String?) {
        continuePlay = mTorlevoPlayerView?.isPlaying == true
        mTorlevoPlayerView?.pause()
        val intent = Intent(this, WebDialogActivity::class.java)
        intent.putExtra("url", url)
        startActivityForResult(intent, webRequestCode)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * New toolbar objects are built on every call and shown for the current orientation. The
     * collection button appears in the outline and collection scenes with the favourite state; in
     * NOT_BUY the landscape drill button appears only when the section has a word package ID.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        portToolbar = PortToolbar(this, this)
        landToolbar = LandToolbar(this, this)
        if (mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE) {
            portToolbar?.show(false)
            landToolbar?.show(true)
        } else if (mPlayerConfig.screenDirection == ScreenDirection.PORTRAIT) {
            portToolbar?.show(true)
            landToolbar?.show(false)
        }
        if (parametersHelper?.scene == PlayerParametersHelper.Scene.OUTLINE ||
            parametersHelper?.scene == PlayerParametersHelper.Scene.COLLECTION
        ) {
            portToolbar?.selectCollection(true, mPresenter.mVideoInfo?.isFav == true)
            landToolbar?.selectCollection(true, mPresenter.mVideoInfo?.isFav == true)
        } else if (parametersHelper?.scene == PlayerParametersHelper.Scene.NOT_BUY) { //非购买，横屏按单词包显示刷题
            portToolbar?.selectShuaTi(false, false)
            landToolbar?.selectShuaTi(
                !TextUtils.isEmpty(mPresenter.mVideoInfo?.courseSection?.wordPackage?.wordPackageId),
                false
            )
        } else {
            portToolbar?.selectCollection(false, false)
            landToolbar?.selectCollection(false, false)
        }
        cleanModeController.updateToolbar(mPresenter.mVideoInfo)
    }

    override fun getPlayerConfig(): PlayerConfig {
        return mPlayerConfig
    }

    override fun onSelectCollection() {
        // The collection result changes isFav on the loaded info, so the toolbars are rebuilt to
        // show it.
        mPresenter.collection {  //收藏回调
            refreshToolbar()
        }
    }

    /**
     * Nothing opens without a loaded section list. The popup is tracked in popupWindows for back
     * handling and stays non-focusable.
     */
    override fun onSelectSectionList() {
        super<PlayerToolbarListener>.onSelectSectionList()
        if (mPresenter.mCourseSectionList.isNullOrEmpty()) {
            return
        }
        val popupWindow: BasePopupWindow = CouseSectionListPopup(
            this,
            mTorlevoPlayerView.currentVid(),
            mPresenter.mCourseSectionList,
            mPlayerConfig.paramsInfoBean.sectionName,
            mPlayerConfig.supportScreenDirections.size > 1 &&
                    (mPlayerConfig.filterCourseSections.isNotEmpty() || mPlayerConfig.selectAll),
            false,
            OnItemClickListener { _, position -> //选择课节后，直接传课节ID，跟随大纲页面处理
                mPresenter.mCourseSectionList?.get(position)?.let { section ->
                    val outlineViewModel =
                        ViewModelProvider(this@CoursePlayerKTActivity).get(
                            PlayerOutlineViewModel::class.java
                        )
                    // The chosen section becomes outline parameters built from the outline view
                    // model's IDs and is posted to changeToCourseSection, so it loads through the
                    // same path as a pick in the outline page.
                    outlineViewModel.mSelectCourseSectionId.value = section.courseSectionId
                    val outLine = PlayerParametersHelper.OutLine()
                    outLine.stageId = outlineViewModel.mStageId.toString()
                    outLine.myDeliveryId = outlineViewModel.mDeliverId.toString()
                    outLine.deliveryOutlineId =
                        outlineViewModel.mDeliverOutlineId.toString()
                    outLine.courseSection = section.courseSectionId
                    outlineViewModel.changeToCourseSection.value = outLine.parameters
                }
            })
        popupWindow.popupWindow.isFocusable = false
        popupWindow.setPopupGravity(Gravity.END)
        popupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                popupWindows.remove(popupWindow)
            }
        })
        popupWindows.add(popupWindow)
        popupWindow.showPopupWindow()
    }

    override fun registerRxEvents() {
        super.registerRxEvents()
        // Swipe gestures left and right are reported like the rewind and forward buttons, with the
        // same position fraction.
        mRxManager.on<Any>(
            AppConstant.EVENT_GESTURE_LEFT
        ) {
            SensorsDataUtil.watchClass(
                parametersHelper,
                mPresenter.mVideoInfo,
                mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration,
                "快退"
            )
        }
        mRxManager.on<Any>(
            AppConstant.EVENT_GESTURE_RIGHT
        ) {
            SensorsDataUtil.watchClass(
                parametersHelper,
                mPresenter.mVideoInfo,
                mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration,
                "快进"
            )
        }
    }

    override fun cancelNetworkDialog() {

    }

    /**
     * Pauses the video while the popup is open and resumes only if it was playing before; setting
     * the dismiss listener here replaces any listener already set on the window.
     */
    private fun showPopAndPause(window: razerdp.basepopup.BasePopupWindow) {
        val playing = mTorlevoPlayerView?.isPlaying == true
        mTorlevoPlayerView?.pause()
        // 弹窗关闭后，之前在播放则继续播放
        window.setOnDismissListener(object : razerdp.basepopup.BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (playing) {
                    mTorlevoPlayerView?.start()
                }
            }
        })
        window.showPopupWindow()
    }

    override fun getLandToolBar(): View {
        return LayoutInflater.from(this)
            .inflate(R.layout.view_course_player_toolbar_land, mParentCl, false)
    }

    override fun getPorToolbar(): View {
        return LayoutInflater.from(this)
            .inflate(R.layout.view_course_player_toolbar_port, mParentCl, false)
    }

    override fun enableBack(): Boolean {
        // Returning false after closing the popups keeps the first back press from leaving the
        // player.
        if (popupWindows.isNotEmpty()) {
            //弹框关闭
            for (popupWindow in popupWindows) {
                popupWindow.dismiss()
            }
            popupWindows.clear()
            return false
        }
        return super.enableBack()
    }

    override fun initPresenter() {
        super.initPresenter()
        // The presenter needs both this view and the model before any load call.
        mPresenter.setVM(this, mModel)
    }

    override fun initPageName(): PageName {
        return PageName.COURSE_VIDEO_PLAYER
    }

    override fun startReplay() {
        mTorlevoPlayerView.playOrPause()
    }

    override fun pausePlayer() {
        mTorlevoPlayerView?.pause()
    }

    /**
     * Leaving landscape before the exercise is shown: a landscape-only config backs out of the
     * player, and a config with more directions that is currently landscape backs out to portrait.
     * The two checks cannot both match, since one needs one direction and the other more than one.
     */
    override fun startExercise() {
        pausePlayer()
        //所处的是否是横竖屏 ，设置竖屏再返回
        val directions = mPlayerConfig.supportScreenDirections
        if (directions.size == 1 && directions[0] == ScreenDirection.LAND_SCAPE) {
            onBackPressed()
        }
        if (mPlayerConfig.supportScreenDirections.size > 1 &&
            mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE
        ) {
            onBackPressed()
        }
    }

    override fun onExerciseBack() {
        onBackPressed()
    }

    override fun onSwitchCleanMode() {
        cleanModeController.onSwitchCleanMode()
    }

    override fun onWrongQuestionOperation() {
        super<PlayerToolbarListener>.onWrongQuestionOperation()
    }

    override fun onSensorBackground() {
        SensorsDataUtil.watchClass(
            parametersHelper,
            mPresenter.mVideoInfo,
            mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration,
            "后台播放"
        )
    }

    override fun onSensorSpeed(speedStr: String?) {
        SensorsDataUtil.watchClass(
            parametersHelper,
            mPresenter.mVideoInfo, mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration,
            "倍速$speedStr"
        )
    }

    override fun onSensorPauseOrPlay(playMode: AppConstant.TorlevoPlayMode?) {
        // The mode is the state being left, so PLAY_MODE is reported as a pause and PAUSE_MODE as
        // a start.
        if (playMode === AppConstant.TorlevoPlayMode.PLAY_MODE) {
            SensorsDataUtil.watchClass(
                parametersHelper,
                mPresenter.mVideoInfo, mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration,
                "暂停"
            )
        } else if (playMode === AppConstant.TorlevoPlayMode.PAUSE_MODE) {
            SensorsDataUtil.watchClass(
                parametersHelper,
                mPresenter.mVideoInfo, mTorlevoPlayerView.currentPosition.toDouble() / mTorlevoPlayerView.duration,
                "开始"
            )
        }
    }

    override fun onSectionList(sectionList: List<CourseSection>) {
        // The section-list button is shown only when the config asks for it and the presenter
        // returned at least one section.
        landToolbar?.selectSectionList(mPlayerConfig.needSectionList && sectionList.isNotEmpty())
        portToolbar?.selectSectionList(mPlayerConfig.needSectionList && sectionList.isNotEmpty())
    }

    /**
     * 播放下一节
     */
    override fun goNextCourseSection() {
        // Uses the same next-step logic as the controller's next button.
        mTorlevoPlayerView.onPreviousNextClickListener.onNext()
    }

    override fun onDestroy() {
        // Progress is flushed before the base class tears down the player, while the position can
        // still be read.
        studyProgressPlugin.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == webRequestCode) {
            if (continuePlay) {
                mTorlevoPlayerView?.start()
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            mTorlevoPlayerView.start()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After rotation the exercise panel is shown again in the new orientation if either view
        // had one visible, with the evaluate part hidden.
        landExerciseView?.let {
            updateExerciseViews(
                it.hasShowExercise() || portExerciseView?.hasShowExercise() == true,
                false
            )
        }
        // Landscape pans the window for the keyboard, portrait resizes it; both start with the
        // keyboard hidden.
        if (mPlayerConfig.screenDirection === ScreenDirection.LAND_SCAPE) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun updateVideoInfo(torlevoBitRates: List<PolyvBitRate>?) {
        super<CoursePlayerKTContract.View>.updateVideoInfo(torlevoBitRates)
        mPlayerConfig.torlevoBitRates = torlevoBitRates
        // The bit-rate selector is shown only when the Polyv info lists at least one rate.
        mTorlevoPlayerView?.updateBitRateView(!torlevoBitRates.isNullOrEmpty())
    }

    fun isContinuePlay(): Boolean {
        return continuePlay
    }

    fun setContinuePlay(continuePlay: Boolean) {
        this.continuePlay = continuePlay
    }

    /**
     * 显示或隐藏控制栏
     */
    override fun controllerView(show: Boolean) {
        if (show) {
            mTorlevoPlayerView.controllerView.show()
        } else {
            mTorlevoPlayerView.controllerView.hide()
        }
    }

    /**
     * 控制栏 显示与隐藏
     */
    override fun controllerViewShow(visibility: Int) {
        // The ask-question plugin follows the controller, so its entry shows and hides with the
        // controls.
        askQuestionPlugin.onControllerVisibilityChanged(visibility)
    }

    override fun onAIStudyErrReport() {
        super<PlayerToolbarListener>.onAIStudyErrReport()
        // Builds a feedback request tied to the current section, player position and the start and
        // end of the current AI chapter, then opens a report form with four error types that
        // pauses the video while open.
        val outLine = parametersHelper?.sceneObject as PlayerParametersHelper.OutLine?
        val config = SrtFeedbackRequest(
            courseSectionId = mPresenter.mVideoInfo?.courseSection?.courseSectionId,
            deliveryOutlineId = outLine?.deliveryOutlineId.toString(),
            myDeliveryId = outLine?.myDeliveryId.toString(),
            videoId = mPresenter.mVideoInfo?.courseSection?.video?.videoId,
            videoNode = mTorlevoPlayerView.currentPosition.toString(),
            start = aiSliceViewModel.currentChapterSummaryInfo.value?.start.toString(),
            end = aiSliceViewModel.currentChapterSummaryInfo.value?.end.toString(),
        )
        showPopAndPause(
            SrtErrReportPopup.Builder(this, config)
                .title("AI学报错")
                .subtitle("提交切片问题，我们会尽快为你处理~")
                .errorTypes(
                    listOf(
                        ErrorTypeItem("unreasonable_segment", "分段不合理"),
                        ErrorTypeItem("missing_segment", "分段缺失"),
                        ErrorTypeItem("time_error", "时间点错误"),
                        ErrorTypeItem("content_error", "内容错误"),
                    )
                )
                .contentRequired(false)
                .spanCount(2)
                .maxInputLength(50)
                .inputHint("请输入具体问题")
                .build()
        )
    }

    override fun returnSrtStatus(): SrtStatus? {
        return srtStatus.value
    }

    /**
     * AI study counts as on only when the server reports it and a current chapter summary exists;
     * every other case is reported as disabled.
     */
    override fun returnAiStudyStatus(): SrtStatus? {
        return if (aiSliceViewModel.aiServerStatus.value == true && aiSliceViewModel.currentChapterSummaryInfo.value != null) {
            SrtStatus.ON
        } else {
            SrtStatus.DISABLE
        }
    }

    /**
     * Subtitles count as available when the list is non-empty; the source of the first entry is
     * passed along, or null when empty.
     */
    override fun onSrtList(sectionList: List<SrtBean>) {
        val srtBean = sectionList.firstOrNull()
        srtServerEnableLiveData.value = android.util.Pair(sectionList.isNotEmpty(), srtBean?.source)
    }

    override fun onSrtErrReport() {
        super<PlayerToolbarListener>.onSrtErrReport()
        val outLine = parametersHelper?.sceneObject as PlayerParametersHelper.OutLine?
        val config = SrtFeedbackRequest(
            courseSectionId = mPresenter.mVideoInfo?.courseSection?.courseSectionId,
            deliveryOutlineId = outLine?.deliveryOutlineId.toString(),
            myDeliveryId = outLine?.myDeliveryId.toString(),
            videoId = mPresenter.mVideoInfo?.courseSection?.video?.videoId,
            videoNode = mTorlevoPlayerView.currentPosition.toString(),
        )
        val uiConfig = SrtErrReportConfig()
        val popup = SrtErrReportPopup(this@CoursePlayerKTActivity, config, uiConfig)
        showPopAndPause(popup)
    }

    /**
     * The comment popup pauses the video, posts the rating, text and the last entry of the
     * section's chapter path, and closes only after the server accepts it; errors leave the popup
     * open.
     */
    override fun onAddComment() {
        showPopAndPause(object :
            CommentPopup(this) {
            override fun submit(rating: Float, ratingDesc: String, comment: String) {
                val subId = mPresenter.mVideoInfo?.subjectId
                val sectionInfo = ViewModelProvider(this@CoursePlayerKTActivity)
                    .get(PlayerOutlineViewModel::class.java)
                    .findChapterPath(mPresenter.mVideoInfo?.courseSection?.courseSectionId)
                    .last()
                mRxManager.add(
                    Api.getService(ApiService::class.java)
                        .postComment25Video(
                            CommentBody.Video(
                                rating.toInt(),
                                comment,
                                mPresenter.mVideoInfo?.myDeliveryId,
                                subId,
                                sectionInfo.id,
                                "",
                                sectionInfo.name
                            )
                        )
                        .compose(RxSchedulers.io_main())
                        .subscribe(object : RxSubscriber<BaseBean<*>>(mPresenter) {
                            override fun _onError(code: Int, message: String) {
                                this@CoursePlayerKTActivity.showErrorTip(message)
                            }

                            override fun _onNext(t: BaseBean<*>?) {
                                dismiss()
                                this@CoursePlayerKTActivity.showShortToast("提交成功")
                            }

                        })
                )
            }

            // Tag list for the comment form; a null reply is handed on as an empty list.
            override fun fetchTagList(iCallBack: ICallBack1<List<String>>) {
                mRxManager.add(
                    Api.getService(ApiService::class.java).getCommentTagList(1)
                        .map { it.data as List<String> }
                        .compose(RxSchedulers.io_main())
                        .subscribe(object : RxSubscriber<List<String>>(mPresenter) {
                            override fun _onError(code: Int, message: String) {
                                this@CoursePlayerKTActivity.showErrorTip(message)
                            }

                            override fun _onNext(data: List<String>?) {
                                iCallBack.todo(data ?: listOf())
                            }
                        })
                )
            }
        })
    }

    /**
     * Pauses the video and opens the word recitation screen for the current section's word
     * package; nothing opens without a loaded section.
     */
    override fun onShuaTi() {
        pausePlayer()
        mPresenter.mVideoInfo?.courseSection?.let { section ->
            ReciteYCYLActivity.startAction(
                this,
                RecitePointBean(
                    5,
                    section.wordPackage?.name,
                    "",
                    section.unitGroupId,
                    section.unitGroupName,
                    section.unitId,
                    section.unitName,
                    section.courseSectionId,
                    section.courseSectionName
                ),
                section.wordPackage?.wordPackageId,
                section.courseSectionId,
                true
            )
        }
    }

    override fun onSwitchRoute() {
        super<PlayerToolbarListener>.onSwitchRoute()
        mTorlevoPlayerView.showLinePopupView()
    }

    /**
     * With force false a new VideoInfo is loaded for the given parameters, or for the helper's
     * when they are empty, and drives the whole screen. With force true the loaded info is only
     * checked for what comes next and an exercise panel is shown.
     */
    fun playOrExercise(videoSceneParam: String?, force: Boolean) {
        mTorlevoPlayerView.controllerView.setAIText(null)
        if (!force) {
            updateExerciseViews(false)
            val sceneParam = if (TextUtils.isEmpty(videoSceneParam)) {
                parametersHelper?.videoSceneParam.toString()
            } else {
                videoSceneParam.toString()
            }
            mPresenter.getVideoInfo(sceneParam) {
                // Subtitle switch data is fetched only when all four IDs are present.
                if (!TextUtils.isEmpty(it?.myDeliveryId) &&
                    !TextUtils.isEmpty(it?.mDeliveryOutlineId) &&
                    !TextUtils.isEmpty(it?.courseSection?.courseSectionId) &&
                    !TextUtils.isEmpty(it?.courseSection?.video?.videoId)
                ) {
                    mPresenter.getSrtSwitchData(
                        it?.myDeliveryId ?: "",
                        it?.mDeliveryOutlineId ?: "",
                        it?.courseSection?.courseSectionId ?: "",
                        it?.courseSection?.video?.videoId ?: ""
                    )
                }
                // The AI entry button is bound only when the section has it and its URL passes the
                // URL check; the live data tells the layout whether to show it.
                if (it?.courseSection?.hasZhiZhou == true && RegexUtils.isURL(it.courseSection?.aiZhiZhouUrl)) {
                    mIvZhiZhou.setOnClickListener { view ->
                        openWebPage(it.courseSection?.aiZhiZhouUrl)
                        SensorsDataUtil.setViewProperties(
                            view, hashMapOf(
                                "position_content" to "知舟AI"
                            )
                        )
                    }
                    zhiZhouEnableLiveData.value = true
                } else {
                    zhiZhouEnableLiveData.value = false
                }
                // 仅支持单一屏幕方向且非未购买场景时，清空后续课节与测试信息
                if (mPlayerConfig.supportScreenDirections.size == 1 && parametersHelper?.scene != PlayerParametersHelper.Scene.NOT_BUY)  {
                    it?.nextVideoInfo = null
                    it?.nextChapterTestInfo = null
                    it?.nextStageTestInfo = null
                    it?.nextStageId = null
                }
                // Runs after the load, so the helper reflects the section that was actually
                // loaded.
                parametersHelper?.update(videoSceneParam)
                if (parametersHelper?.scene != PlayerParametersHelper.Scene.NOT_BUY && it != null) {
                    SensorsDataUtil.watchClassVideo(parametersHelper, it)
                }
                askQuestionPlugin.onVideoInfoLoaded(parametersHelper, it)
                cleanModeController.onVideoInfoLoaded(it)
                //刷新工具条
                refreshToolbar()
                // TASK and CLOCK_IN videos use the top-level video ID and skip the section list,
                // history and outline selection.
                if (parametersHelper?.scene == PlayerParametersHelper.Scene.TASK ||
                    parametersHelper?.scene == PlayerParametersHelper.Scene.CLOCK_IN
                ) {
                    updateToolbarTitle()
                    TorlevoPlayerView.startTime = System.currentTimeMillis()
                    mTorlevoPlayerView.setVid(
                        it?.video?.videoId, resolveStartPosition(it)
                    )
                    mPresenter.getTorlevoVideoInfo(it?.video?.videoId.toString())
                } else if (it != null) {
                    // Sibling sections are loaded for the section-list popup, except in NOT_BUY.
                    if (!TextUtils.isEmpty(it.courseSection?.unitId) &&
                        parametersHelper?.scene != PlayerParametersHelper.Scene.NOT_BUY
                    ) {
                        mPresenter.getCourseSectionList(
                            it.myDeliveryId.toString(),
                            it.mDeliveryOutlineId.toString(),
                            it.courseSection?.unitId.toString()
                        )
                    }
                    if (!TextUtils.isEmpty(it.courseSection?.video?.videoId)) { //正常播放请求
                        //更新title
                        landToolbar?.updateTitle(it.courseSection?.name)
                        //第一步: 设置viewerId
                        TorlevoUtils.setViewId(it.torlevoVideoTracing)
                        //第二步: 设置要播放的视频vid
                        updateToolbarTitle()
                        TorlevoPlayerView.startTime = System.currentTimeMillis()
                        mTorlevoPlayerView.setVid(
                            it.courseSection?.video?.videoId,
                            resolveStartPosition(it)
                        )
                        //第三步: 获取播放信息
                        mPresenter.getTorlevoVideoInfo(it.courseSection?.video?.videoId)
                        // Only the outline scene writes a local history record; the saved last
                        // watch time fills both time fields.
                        if (parametersHelper?.scene == PlayerParametersHelper.Scene.OUTLINE) {
                            StudyProgress25Helper.getInstance().addHistory(
                                StudyHistory25Bean(
                                    it.courseSection?.courseSectionId,
                                    it.myDeliveryId,
                                    it.mDeliveryOutlineId,
                                    it.courseSection?.stageId,
                                    it.courseSection?.video?.videoId,
                                    it.courseSection?.video?.lasWatchTime.toString(),
                                    it.courseSection?.video?.lasWatchTime.toString(),
                                    System.currentTimeMillis(),
                                    it.courseSection?.mold,
                                    it.courseSection?.name,
                                    "",
                                    mPlayerConfig.supportScreenDirections.size == 1,
                                    AppCache.getInstance().uuid.toString(),
                                )
                            )
                        }
                        // Marks the loaded section as selected in the outline page.
                        ViewModelProvider(this@CoursePlayerKTActivity)
                            .get(PlayerOutlineViewModel::class.java)
                            .mSelectCourseSectionId.value = it.courseSection?.courseSectionId
                    } else if (mPresenter.mVideoInfo?.nextStageTestInfo != null) {
                        updateExerciseViews(true)
                    } else if (mPresenter.mVideoInfo?.nextChapterTestInfo != null) {
                        updateExerciseViews(true)
                    } else if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.nextStageId)) {
                        showNextStageDialog()
                    } else {
                        updateExerciseViews(false)
                    }
                } else {
                    updateExerciseViews(false)
                }
                // Plugins get the info after the toolbars and player are set up, including when it
                // is null.
                playerPlugins.forEach { plugin ->
                    plugin.onVideoInfoLoaded(parametersHelper, it)
                }
            }
        } else if (mPresenter.mVideoInfo != null) {
            // On completion every branch shows the panel; a pending next stage also asks about
            // moving on, and without loaded info the panels are hidden.
            if (!TextUtils.isEmpty(mPresenter.mVideoInfo!!.nextVideoInfo?.courseSectionId)) {
                updateExerciseViews(true)
            } else if (mPresenter.mVideoInfo?.nextStageTestInfo != null) {
                updateExerciseViews(true)
            } else if (mPresenter.mVideoInfo?.nextChapterTestInfo != null) {
                updateExerciseViews(true)
            } else if (!TextUtils.isEmpty(mPresenter.mVideoInfo?.nextStageId)) {
                updateExerciseViews(true)
                showNextStageDialog()
            } else {
                updateExerciseViews(true)
            }
        } else {
            updateExerciseViews(false)
        }
    }

    /**
     * Both views are created on first use and stay for the activity's life; only the one for the
     * current orientation is shown, the other is hidden.
     */
    private fun updateExerciseViews(show: Boolean, visibleEvaluate: Boolean = true) {
        if (landExerciseView == null) {
            landExerciseView = if (parametersHelper?.scene == PlayerParametersHelper.Scene.NOT_BUY) {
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
                portExerciseView?.show(lifecycleScope, mPresenter.mVideoInfo, visibleEvaluate)
                landExerciseView?.gone()
            } else {
                portExerciseView?.gone()
                landExerciseView?.show(lifecycleScope, mPresenter.mVideoInfo, visibleEvaluate)
            }
        } else {
            landExerciseView?.gone()
            portExerciseView?.gone()
        }
    }

    /**
     * 本阶段学完后询问是否进入下一阶段
     */
    private fun showNextStageDialog() {
        // Confirming points the outline fragment at the next stage ID; in NOT_BUY it also moves on
        // through the next-section path, which requests the next outline.
        LoginConfirmDialog.Builder(mContext)
            .setTitle("本阶段课程已学完")
            .setMessage("是否进入下一阶段学习？")
            .setConfirm("进入下一阶段")
            .setCancel("取消")
            .setListener(object : LoginConfirmDialog.OnListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onClose(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    if (viewPager.adapter is DynamicPagerAdapter) {
                        val count = viewPager.adapter?.count ?: 0
                        for (i in 0 until count) {
                            val item = (viewPager.adapter as DynamicPagerAdapter).getItem(i)
                            if (item is PlayerOutlineFragment) {
                                val outLine = parametersHelper?.sceneObject as PlayerParametersHelper.OutLine?
                                outLine?.stageId = mPresenter.mVideoInfo?.nextStageId
                                item.updateStage(outLine?.stageId)
                            }
                        }
                    }
                    if (parametersHelper?.scene == PlayerParametersHelper.Scene.NOT_BUY) {
                        goNextCourseSection()
                    }
                }
            }).show()
    }

    /**
     * The title comes from the task name in TASK, the intent extra set by startClockIn in
     * CLOCK_IN, and the section name otherwise.
     */
    private fun updateToolbarTitle() {
        val title = when {
            parametersHelper?.scene == PlayerParametersHelper.Scene.TASK -> mPresenter.mVideoInfo?.taskName
            parametersHelper?.scene == PlayerParametersHelper.Scene.CLOCK_IN -> intent.getStringExtra("taskName")
            else -> mPresenter.mVideoInfo?.courseSection?.name
        }
        portToolbar?.updateTitle(title)
        landToolbar?.updateTitle(title)
    }

    /**
     * Adapts this activity to the host interface of the clean-mode controller; each method reads
     * live state at call time.
     */
    private fun createCleanModeController(): PlayerCleanModeController {
        return PlayerCleanModeController(object : PlayerCleanModeController.Host {
            override fun getActivity(): CoursePlayerKTActivity = this@CoursePlayerKTActivity

            override fun intentExtras(): Bundle? = intent.extras

            override fun extPlayerParameters(): String = mExtPlayerParameters

            override fun currentVideoInfo(): VideoInfo? = mPresenter.mVideoInfo

            override fun playerParametersHelper(): PlayerParametersHelper? = parametersHelper

            override fun playerConfig(): PlayerConfig = mPlayerConfig

            override fun torlevoPositionMs(): Long {
                // Negative positions are reported as 0.
                return mTorlevoPlayerView.currentPosition.toLong().coerceAtLeast(0L)
            }

            // Progress is handed over before Torlevo pauses, so the Ali player starts with this
            // section already reported.
            override fun pauseTorlevoBeforeAli() {
                studyProgressPlugin.onSectionWillChange()
                mTorlevoPlayerView.pause()
            }

            override fun setCleanModeVisible(visible: Boolean) {
                portToolbar?.selectCleanMode(visible)
                // The landscape switch stays hidden whenever the store flag says so, whatever the
                // requested visibility.
                landToolbar?.selectCleanMode(if (PlayerCleanModeStore.HIDE_LANDSCAPE_CLEAN_SWITCH) false else visible)
            }
        })
    }

    /**
     * A pending playerLocation from a retry wins once and is reset to 0 so the next load does not
     * reuse it. Otherwise TASK uses the video's last watch time, CLOCK_IN the intent extra, and
     * the outline scenes the section's last watch time.
     */
    private fun resolveStartPosition(videoInfo: VideoInfo?): Long {
        val lastProgress = mPlayerConfig.playerLocation
        if (lastProgress > 0) {
            mPlayerConfig.playerLocation = 0
            return lastProgress.toLong()
        }
        return when {
            parametersHelper?.scene == PlayerParametersHelper.Scene.TASK -> {
                videoInfo?.video?.lasWatchTime?.toLong() ?: 0L
            }

            parametersHelper?.scene == PlayerParametersHelper.Scene.CLOCK_IN -> {
                intent.getIntExtra("lastWatchTime", 0).toLong()
            }

            parametersHelper?.scene == PlayerParametersHelper.Scene.OUTLINE ||
                    parametersHelper?.scene == PlayerParametersHelper.Scene.COLLECTION ||
                    parametersHelper?.scene == PlayerParametersHelper.Scene.NOT_BUY -> {
                val duration = videoInfo?.courseSection?.video?.duration ?: 0L
                val lastWatch = videoInfo?.courseSection?.video?.lasWatchTime ?: 0L
                // Videos almost finished restart from the beginning: a duration of 600000 with a
                // last watch of 597000 leaves 3000, which is at most 5000, so playback starts at
                // 0.
                if (duration - lastWatch <= 5_000L) {
                    0L
                } else {
                    videoInfo?.courseSection?.video?.lasWatchTime?.toLong() ?: 0L
                }
            }

            else -> 0L
        }
    }

    /**
     * Works on the same list the activity edits, so a notify after changing the list updates the
     * pages.
     */
    private class DynamicPagerAdapter(
        fm: FragmentManager,
        private val fragmentList: List<Fragment>
    ) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragmentList.size
        override fun getItem(position: Int): Fragment = fragmentList[position]
        /**
         * Fragments still in the list keep their page; any other object returns POSITION_NONE so
         * the pager drops it on the next notify.
         */
        override fun getItemPosition(obj: Any): Int {
            return if (fragmentList.contains(obj)) {
                PagerAdapter.POSITION_UNCHANGED
            } else {
                PagerAdapter.POSITION_NONE
            }
        }
    }

    companion object {
        private const val extPlayerParametersKey = "extPlayerParameters"
        private val outlineTab = TabEntity("大纲", 0, 0)
        private val aiStudyTab = TabEntity(
            null,
            R.drawable.ic_ai_study_tab,
            R.drawable.ic_ai_study_tab
        )

        fun startNotBuy(
            context: Context,
            deliveryNumber: String,
            outlineNumber: String,
            selectCourseSectionId: String,
            stageId: String,
            player25Config: PlayerConfig
        ) {
            // The pairs are joined as key=value with ampersands; HashMap iteration order is not
            // specified, so the keys may come in any order.
            startWithCleanModeCheck(
                context, hashMapOf(
                    "scene" to PlayerParametersHelper.Scene.NOT_BUY.sceneName.toString(),
                    "delivery_number" to deliveryNumber,
                    "outline_number" to outlineNumber,
                    "course_section" to selectCourseSectionId,
                    "stage_id" to stageId
                ).toList().joinToString("&", transform = { "${it.first}=${it.second}" }),
                player25Config
            )
        }

        /**
         * 大纲播放
         * @param [myDeliveryId]
         * @param [deliveryOutLineId]
         * @param [stageId]
         * @param [selectCourseSectionId] 选择的课节
         * @param [player25Config]
         */
        @JvmStatic
        fun start(
            context: Context,
            player25Config: PlayerConfig,
            myDeliveryId: String,
            deliveryOutLineId: String,
            stageId: String,
            selectCourseSectionId: String?,
        ) {
            start(
                context,
                player25Config,
                myDeliveryId,
                deliveryOutLineId,
                stageId,
                selectCourseSectionId,
                PlayerParametersHelper.Scene.OUTLINE
            )
        }

        /**
         * 大纲播放
         * @param [myDeliveryId]
         * @param [deliveryOutLineId]
         * @param [stageId]
         * @param [selectCourseSectionId] 选择的课节
         * @param [player25Config]
         * @param [scene] 播放场景
         */
        @JvmStatic
        fun start(
            context: Context,
            player25Config: PlayerConfig,
            myDeliveryId: String,
            deliveryOutLineId: String,
            stageId: String,
            selectCourseSectionId: String?,
            scene: PlayerParametersHelper.Scene
        ) {
            // Null section IDs become the text "null" through toString before joining.
            startWithCleanModeCheck(
                context, hashMapOf(
                    "scene" to scene.sceneName.toString(),
                    "my_delivery_id" to myDeliveryId,
                    "delivery_outline_id" to deliveryOutLineId,
                    "course_section" to selectCourseSectionId.toString(),
                    "stage_id" to stageId
                ).toList().joinToString("&", transform = { "${it.first}=${it.second}" }),
                player25Config
            )
        }

        /**
         * 大纲播放-过关测试
         * @param [myDeliveryId]
         * @param [deliveryOutLineId]
         * @param [deliveryOutlineId]
         * @param [selectCourseSectionId] 选择的课节
         * @param [player25Config]
         */
        @JvmStatic
        fun startPassExam(
            context: Context,
            player25Config: PlayerConfig,
            myDeliveryId: String,
            deliveryOutLineId: String,
            deliveryOutlineId: String,
            selectCourseSectionId: String?,
        ) {
            start(
                context,
                player25Config,
                myDeliveryId,
                deliveryOutLineId,
                deliveryOutlineId,
                selectCourseSectionId,
                PlayerParametersHelper.Scene.PASS_EXAM
            )
        }

        /**
         * 每日一记打卡任务播放
         * @param [context]
         * @param [planId]
         * @param [myDeliveryId]
         * @param [player25Config]
         * @param [task]
         */
        fun start(
            context: Context,
            planId: String,
            myDeliveryId: String,
            task: LeadPlanDayInfo.Task,
            player25Config: PlayerConfig
        ) {
            // The task's video ID and task ID are sent in the parameter string.
            startWithCleanModeCheck(
                context,
                hashMapOf(
                    "scene" to PlayerParametersHelper.Scene.TASK.sceneName.toString(),
                    "my_delivery_id" to myDeliveryId,
                    "video_id" to task.video?.videoId.toString(),
                    "plan_id" to planId,
                    "task_id" to task.taskId.toString(),
                ).toList().joinToString(
                    "&",
                    transform = { "${it.first}=${it.second}" }
                ),
                player25Config
            )

        }

        /**
         * 每日一记打卡任务播放
         * @param [context]
         * @param [lastWatchTime] 上次播放的进度缓存
         * @param [taskName]
         * @param [videoSceneParam]
         * @param [player25Config]
         */
        @JvmStatic
        fun startClockIn(
            context: Context,
            lastWatchTime: Int,
            taskName: String,
            videoSceneParam: String,
            player25Config: PlayerConfig
        ) {
            // The watch time and task name travel as extras; resolveStartPosition and
            // updateToolbarTitle read them back in the CLOCK_IN scene.
            val extraParams = Bundle().apply {
                putInt("lastWatchTime", lastWatchTime)
                putString("taskName", taskName)
            }
            startWithCleanModeCheck(context, videoSceneParam, player25Config, extraParams)
        }

        /**
         * 普通播放
         * @param [extPlayerParameters] 外部view的key-value数据
         * @param [player25Config]
         */
        @JvmStatic
        fun startTorlevo(
            context: Context,
            extPlayerParameters: String,
            player25Config: PlayerConfig,
            extraParams: Bundle? = null
        ) {
            // The parameter string goes under extPlayerParametersKey for mExtPlayerParameters, and
            // extra bundles are merged into the intent.
            val intent = Intent(context, CoursePlayerKTActivity::class.java)
            intent.putExtra(extPlayerParametersKey, extPlayerParameters)
            intent.putExtra("extraPlayerConfig", player25Config)
            extraParams?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }

        /**
         * 根据参数判断是进入阿里云还是保利威的播放器
         */
        private fun startWithCleanModeCheck(
            context: Context,
            extPlayerParameters: String,
            playerConfig: PlayerConfig,
            extraParams: Bundle? = null,
        ) {
            // Parses the same string the activity will get, only to read the scene.
            val parametersHelper = PlayerParametersHelper(extPlayerParameters)
            // The Ali player is chosen only for the outline scene, when the config is not
            // landscape-only, and when the clean-mode store allows automatic launch for the
            // current uuid. Every other case opens this Torlevo activity.
            val shouldOpenAli =
                parametersHelper.scene == PlayerParametersHelper.Scene.OUTLINE &&
                        playerConfig.isLandscapeOnly() == false &&
                        PlayerCleanModeStore.shouldAutoLaunch(AppCache.getInstance().uuid)
            if (shouldOpenAli) {
                AliCleanPlayerActivity.start(context, extPlayerParameters, playerConfig, extraParams)
            } else {
                startTorlevo(context, extPlayerParameters, playerConfig, extraParams)
            }
        }

        fun goExam(
            context: Context,
            videoInfo: VideoInfo,
            paperId: String,
            courseSectionId: String,
            courseSectionName: String,
            answerId: String?
        ) {
            // Without an earlier answer ID a new exam is started; with one, the existing answer's
            // report is opened. Both record history with the stage and section name.
            if (answerId.isNullOrEmpty()) {//生成新的
                ExamRouters.Normal.with(context, paperId)
                    .start(
                        myDeliveryId = videoInfo.myDeliveryId.orEmpty(),
                        subjectCode = videoInfo.subjectId.orEmpty(),
                        deliveryOutlineId = videoInfo.mDeliveryOutlineId.orEmpty(),
                        courseSection = courseSectionId,
                    )
                    .autoHistory(
                        stageId = videoInfo.courseSection?.stageId,
                        courseSectionName = courseSectionName,
                    )
                    .go()
            } else {//上报已存在的
                ExamRouters.Normal.with(context, paperId)
                    .report(
                        myDeliveryId = videoInfo.myDeliveryId.orEmpty(),
                        subjectCode = videoInfo.subjectId.orEmpty(),
                        deliveryOutlineId = videoInfo.mDeliveryOutlineId.orEmpty(),
                        courseSection = courseSectionId,
                        answerId = answerId,
                    )
                    .autoHistory(
                        stageId = videoInfo.courseSection?.stageId,
                        courseSectionName = courseSectionName,
                    )
                    .go()
            }
        }
    }
}
