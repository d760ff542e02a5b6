/*
 * Plays a course video in a stripped-down player view and hands off to the regular course player
 * whenever it can't play. initView reads the intent extras and wires the listeners. loadPlayback
 * then asks the view model for a bootstrap state; a Ready state stores the video info and video
 * id, fetches a play auth and starts playback at a resolved position. Most failures after the
 * extras are read, and leaving clean mode, go through launchTorlevoPlayer, which forwards the
 * current position, scene and original extras before finishing. The study-progress plugin exists
 * only once playback starts and is torn down before each exit.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.SpeedBean
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityAliCleanPlayerBinding
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.activity.player.plugin.ImplStudyProgressPlugin
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.aliplayer.clean.AliCleanPlayerListener
import com.alvevex.ytvip.widget.aliplayer.clean.AliCleanPlayerView
import com.alvevex.ytvip.widget.dialog.ModifySpeedPopup
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.ScreenDirection

class AliCleanPlayerActivity : BaseAppVMActivity<AliCleanPlayerViewModel, ActivityAliCleanPlayerBinding>() {
    /**
     * Holds the speed-popup event subscription so onDestroy can clear it.
     */
    private val rxManager = RxManager()
    /**
     * Set by readIntentExtras, which initView calls before anything else reads this or
     * playerConfig.
     */
    private lateinit var extPlayerParameters: String
    private lateinit var playerConfig: PlayerConfig
    private var extras: Bundle? = null
    private var playerParametersHelper: PlayerParametersHelper? = null
    private var videoInfo: VideoInfo? = null
    private var aliyunVideoId: String? = null
    private var studyProgressPlugin: ImplStudyProgressPlugin? = null

    /**
     * Created first in initView, so onPause, onResume and onDestroy can use it even when initView
     * finishes early.
     */
    private lateinit var playerView: AliCleanPlayerView
    private lateinit var pageShell: AliCleanPageShell
    /**
     * Single source of orientation state; the status bar, page shell, exit-clean switch and back
     * handling all follow it.
     */
    private var isLandscape = false

    override fun initPageName(): PageName = PageName.COURSE_VIDEO_PLAYER

    override fun initStatusBar() {
        // isLandscape starts false, so the page first opens with visible system bars.
        applyStatusBar(isLandscape)
    }

    override fun initView(savedInstanceState: Bundle?) {
        playerView = AliCleanPlayerView(this)
        // The shell starts in its portrait layout with the exit-clean switch visible, matching
        // isLandscape being false.
        pageShell = AliCleanPageShell(mDatabind.chromeHost, playerView)
        pageShell.apply(false)
        updateExitCleanVisibility(false)

        // Without player parameters there is no scene to hand to the fallback player, so this path
        // only finishes instead of calling finishWithPlayer.
        if (!readIntentExtras()) {
            ToastUtils.showShort(getString(R.string.ali_clean_player_error))
            finish()
            return
        }

        playerParametersHelper = PlayerParametersHelper.getInstance(extPlayerParameters)
        bindPlayerListeners()
        loadPlayback()
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onDestroy() {
        // The subscription is cleared and the plugin stopped before the player is released, so no
        // late event or progress callback reaches a released player.
        rxManager.clear()
        studyProgressPlugin?.onDestroy()
        playerView.release()
        super.onDestroy()
    }

    override fun onPause() {
        playerView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        playerView.resume()
    }

    private fun readIntentExtras(): Boolean {
        // A missing parameters extra becomes empty, which makes this method return false; a
        // missing or wrongly typed config becomes a default PlayerConfig.
        extPlayerParameters = intent.getStringExtra(EXTRA_PLAYER_PARAMETERS).orEmpty()
        playerConfig = intent.getSerializableExtra(EXTRA_PLAYER_CONFIG) as? PlayerConfig ?: PlayerConfig()
        extras = intent.extras
        return extPlayerParameters.isNotEmpty()
    }

    private fun loadPlayback() {
        // With the experiment switched off, playback goes straight to the regular player.
        if (!PlayerCleanModeStore.EXPERIMENT_ENABLED) {
            finishWithPlayer()
            return
        }

        val scene = playerParametersHelper?.videoSceneParam?.trim().orEmpty()
        if (scene.isEmpty()) {
            finishWithPlayer()
            return
        }

        // The callback can arrive after the activity is closing, so it is dropped in that case to
        // avoid touching a finished activity.
        mViewModel.loadBootstrap(scene, isTaskOrClockInScene()) { state ->
            if (isFinishing || isDestroyed) return@loadBootstrap
            handleBootstrapState(state)
        }
    }

    private fun handleBootstrapState(state: AliPlaybackBootstrapState) {
        when (state) {
            is AliPlaybackBootstrapState.Ready -> {
                videoInfo = state.videoInfo
                // This id is what fetchPlayAuthAndStart later passes as vid.
                aliyunVideoId = state.source.aliyunVideoId
                playerView.setTitle(resolveTitle(state.videoInfo))
                fetchPlayAuthAndStart()
            }
            AliPlaybackBootstrapState.Unsupported -> {
                ToastUtils.showShort(getString(R.string.ali_clean_player_fallback_unsupported))
                finishWithPlayer()
            }
            AliPlaybackBootstrapState.Failed -> {
                ToastUtils.showShort(getString(R.string.ali_clean_player_fallback_failed))
                finishWithPlayer()
            }
        }
    }

    private fun bindPlayerListeners() {
        // The speed popup reports the user's choice as an event, not through a callback.
        rxManager.on(AppConstant.Event_Popup_Speed) { speedBean: SpeedBean ->
            val speedParsed = speedBean.speed
            val speedText = speedBean.txt
            playerView.applyPlaybackSpeed(speedParsed, speedText)
        }
        playerView.setAuthProvider(AliCleanPlayAuthProviderImpl(lifecycleScope))
        playerView.setListener(object : AliCleanPlayerListener {
            override fun onProgress(positionMs: Long, durationMs: Long, isPlaying: Boolean) {
                // Paused positions are not reported, so progress only counts while the video is
                // actually playing.
                if (!isPlaying) return
                studyProgressPlugin?.onVideoProgress(
                    playerParametersHelper,
                    videoInfo?.courseSection?.courseSectionId,
                    positionMs.toFloat(),
                    durationMs.toFloat()
                )
            }

            override fun onPlaybackCompleted() {
                studyProgressPlugin?.onPlaybackCompleted()
            }

            override fun onSeekCompleted() {
                studyProgressPlugin?.onSeekCompleted()
            }

            override fun onBack() {
                handleBack()
            }

            override fun onToggleFullscreen() {
                toggleFullscreen()
            }

            override fun onExitCleanMode() {
                exitCleanMode()
            }

            override fun onSpeedSelectClick() {
                showSpeedPopup()
            }
        })
    }

    private fun showSpeedPopup() {
        val speed = playerView.getPlaybackSpeed()
        // For a speed of 1.5 this gives "1.5x", the label the popup shows for the current choice.
        var speedStr = "${speed}x"

        // Shared static state that the popup reads when it opens; the mode follows the current
        // orientation.
        AppConstant.isLoadOtherLayout = true
        ModifySpeedPopup.PLAY_MODE =
            if (isLandscape) ScreenDirection.LAND_SCAPE else ScreenDirection.PORTRAIT
        ModifySpeedPopup(
            this,
            SpeedBean(speedStr, speed),
            DensityUtil.dpToPx(this, 120f),
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setPopupGravity(Gravity.END)
            setPopupWindowFullScreen(false)
            getPopupWindow().isFocusable = false
        }.showPopupWindow()
    }

    private fun handleBack() {
        // In landscape, back only returns to portrait; a second back leaves the page.
        if (isLandscape) {
            setCleanLandscape(false)
            return
        }
        studyProgressPlugin?.onDestroy()
        studyProgressPlugin = null
        finish()
    }

    private fun fetchPlayAuthAndStart() {
        // The video id from the bootstrap must be non-blank and the video info present before a
        // play auth is requested.
        val sceneId = aliyunVideoId?.trim().orEmpty()
        val video = videoInfo
        if (sceneId.isEmpty() || video == null) {
            ToastUtils.showShort(getString(R.string.ali_clean_player_error))
            finishWithPlayer()
            return
        }

        mViewModel.fetchPlayAuthForStart(sceneId) { playAuth ->
            if (isFinishing || isDestroyed) return@fetchPlayAuthForStart
            if (playAuth.isNullOrBlank()) {
                ToastUtils.showShort(getString(R.string.ali_clean_player_auth_missing))
                finishWithPlayer()
                return@fetchPlayAuthForStart
            }

            // The plugin is created only once a usable play auth exists, so a failed start never
            // reports progress.
            bindStudyProgressPlugin()
            playerView.startPlayback(
                vid = sceneId,
                playAuth = playAuth,
                startPositionMs = resolveStartPosition(video)
            )
        }
    }

    private fun resolveStartPosition(info: VideoInfo): Long {
        // Example: with no local position, lasWatchTime 115000 and duration 118000 leave 3000 ms,
        // so playback starts at 0; with lasWatchTime 60000 it resumes at 60000. With no section
        // both values are 0, which also gives 0.
        val localRecordedMs = playerConfig.playerLocation.toLong().coerceAtLeast(0L)
        if (localRecordedMs > 0L) return localRecordedMs

        val detailSection = info.courseSection
        val detailWatchMs = detailSection?.video?.lasWatchTime?.coerceAtLeast(0L) ?: 0L
        val detailDurationMs = detailSection?.video?.duration?.coerceAtLeast(0L) ?: 0L
        // Start over when five seconds or less would remain
        val remainMs = detailDurationMs - detailWatchMs
        if (remainMs <= 5_000L) return 0L
        return detailWatchMs
    }

    private fun bindStudyProgressPlugin() {
        if (videoInfo == null) return
        // The lambdas read the fields each time they are called, so the plugin sees the current
        // video, parameters and position rather than copies taken here.
        studyProgressPlugin = ImplStudyProgressPlugin(
            { videoInfo },
            { playerParametersHelper },
            { playerView.currentPositionMs().toFloat() }
        )
    }

    private fun toggleFullscreen() {
        setCleanLandscape(!isLandscape)
    }

    private fun setCleanLandscape(enable: Boolean) {
        // Repeated requests for the current orientation are ignored, so the shell and status bar
        // are not re-applied.
        if (isLandscape == enable) return
        isLandscape = enable
        requestedOrientation = if (enable) {
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }
        pageShell.apply(enable)
        updateExitCleanVisibility(enable)
        applyStatusBar(enable)
        // Posted so the player re-measures after the new orientation and shell layout have been
        // applied.
        playerView.post { playerView.onPlayerContainerLayoutChanged() }
    }

    private fun updateExitCleanVisibility(landscape: Boolean) {
        // Always visible in portrait; in landscape it is hidden only when the store flag asks for
        // that.
        val visible = !landscape || !PlayerCleanModeStore.HIDE_LANDSCAPE_CLEAN_SWITCH
        playerView.setExitCleanModeVisible(visible)
    }

    private fun exitCleanMode() {
        studyProgressPlugin?.onDestroy()
        studyProgressPlugin = null
        // Records the exit from clean mode with fixed labels plus the current parameters and
        // video.
        SensorsDataUtil.Puremode(
            "关闭纯净模式",
            "视频页",
            playerParametersHelper,
            videoInfo
        )
        // The preference is stored per user uuid before the regular player is launched.
        PlayerCleanModeStore.setPurePreferred(AppCache.getInstance().uuid, false)
        launchTorlevoPlayer()
        finish()
    }

    private fun finishWithPlayer() {
        studyProgressPlugin?.onDestroy()
        studyProgressPlugin = null
        launchTorlevoPlayer()
        finish()
    }

    private fun launchTorlevoPlayer() {
        // The position is clamped to the Int range because PlayerConfig stores it as an Int. The
        // fallback player then resumes at the same point, or at the caller's saved position if
        // nothing has played yet.
        val positionMs = playerView.currentPositionMs()
        // A zero position means nothing has played, so the caller's saved location is kept.
        if (positionMs > 0L) {
            playerConfig.playerLocation = positionMs.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
        }
        CoursePlayerKTActivity.startTorlevo(
            this,
            resolveVideoScene(),
            playerConfig,
            extras
        )
    }

    private fun resolveVideoScene(): String {
        // Prefers the parsed scene value and falls back to the raw parameter string when it is
        // missing or empty.
        return playerParametersHelper?.videoSceneParam?.takeIf { it.isNotEmpty() }
            ?: extPlayerParameters
    }

    private fun resolveTitle(info: VideoInfo): String? {
        // Task scenes use the task name, clock-in scenes use the name passed in the extras, and
        // every other scene uses the section name.
        return when (playerParametersHelper?.scene) {
            PlayerParametersHelper.Scene.TASK -> info.taskName
            PlayerParametersHelper.Scene.CLOCK_IN -> extras?.getString(TASK_NAME)
            else -> info.courseSection?.name
        }
    }

    /**
     * Landscape hides the system bars and draws under them; portrait shows them and fits content
     * to the system windows.
     */
    private fun applyStatusBar(immersive: Boolean) {
        if (immersive) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init()
        }
    }

    /**
     * Passed to the bootstrap load so it can treat task and clock-in scenes differently.
     */
    private fun isTaskOrClockInScene(): Boolean {
        return when (playerParametersHelper?.scene) {
            PlayerParametersHelper.Scene.TASK,
            PlayerParametersHelper.Scene.CLOCK_IN -> true
            else -> false
        }
    }

    companion object {
        /**
         * Public so that other code can build or read this extra by the same key.
         */
        const val EXTRA_PLAYER_PARAMETERS = "extPlayerParameters"
        private const val EXTRA_PLAYER_CONFIG = "extraPlayerConfig"
        private const val TASK_NAME = "taskName"

        fun start(
            context: Context,
            extPlayerParameters: String,
            playerConfig: PlayerConfig,
            extras: Bundle? = null
        ) {
            val intent = Intent(context, AliCleanPlayerActivity::class.java).apply {
                putExtra(EXTRA_PLAYER_PARAMETERS, extPlayerParameters)
                putExtra(EXTRA_PLAYER_CONFIG, playerConfig)
                if (extras != null) {
                    // The caller's bundle is merged into this intent, which is how resolveTitle
                    // finds the task name and how the extras are forwarded to the fallback player.
                    putExtras(extras)
                }
            }
            context.startActivity(intent)
        }
    }
}
