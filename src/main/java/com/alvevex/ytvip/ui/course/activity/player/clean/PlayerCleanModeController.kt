/*
 * Shows or hides a clean-mode button on the player page, fetches Ali playback alternatives for the
 * current video and, when the user asks, hands playback from the Torlevo player to
 * AliCleanPlayerActivity. All player and page access goes through Host, and the controller keeps
 * only a cached source keyed by resolvedVideoId plus a pending-click flag. onVideoInfoLoaded and
 * onSwitchCleanMode both reach requestSource, whose coroutine hands its result to
 * applyResolvedSource. That method refreshes the button and, if a click is waiting, runs
 * switchToAli. Each public entry first checks the experiment flag and canUseCleanMode, and resets
 * all state when either fails.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.AliVideoSourceBean
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 纯净模式控制器。
 *
 * 职责：拉取 alternatives 缓存、控制 cleanModePending 状态机、执行 Ali↔Torlevo player 切换、管理按钮可见性。
 * 通过 [Host] 接口请求必要的回调，不直接持有播放器。
 *
 * 行为约定：
 * - 实验关闭或非大纲场景时隐藏按钮、不拉接口、不切阿里源。
 * - 按钮可见不等于已切阿里；点击后才切换。
 */
class PlayerCleanModeController(private val host: Host) {

    /**
     * During switchToAli the Host calls come in a fixed order: pauseTorlevoBeforeAli, then
     * torlevoPositionMs, then playerConfig, playerParametersHelper, extPlayerParameters and
     * intentExtras while the Ali page is built.
     */
    interface Host {
        fun getActivity(): Activity
        fun currentVideoInfo(): VideoInfo?

        fun setCleanModeVisible(visible: Boolean)

        /** 没有场景参数时，切换阿里播放页使用的播放参数 */
        fun extPlayerParameters(): String

        /**
         * 如果在切换时保利正在播放，需要先暂停保利（由 Host 执行实际 pause）。
         * 暂停后 [torlevoPositionMs] 才能拿到准确位置。
         */
        fun pauseTorlevoBeforeAli()

        /** 当前保利播放位置（由 Host 返回，pause 之后调用） */
        fun torlevoPositionMs(): Long

        /** 当前 PlayerConfig（供构造重开页面用） */
        fun playerConfig(): PlayerConfig

        /** Intent 原始 extras，传给阿里播放页 */
        fun intentExtras(): Bundle?

        /** ParametersHelper（供 SensorsData + scene 参数） */
        fun playerParametersHelper(): PlayerParametersHelper?
    }

    /**
     * playbackSource and resolvedVideoId act as one cache: the source is used only when
     * resolvedVideoId equals the current original video id, and clearSource resets both together.
     */
    private var playbackSource: PlayerCleanModeSourceResolver.AliPlaybackSource? = null
    private var resolvedVideoId: String? = null
    /** 用户点击开启后，等待源解析完成再切换阿里源 */
    private var cleanModePending = false
    /**
     * Holds the id of the most recent fetch, so an older coroutine that finishes after a newer
     * request sees a different id and drops its result.
     */
    private var pendingVideoId: String? = null

    private val userUuid: String get() = AppCache.getInstance().uuid

    /**
     * A null parameters helper counts as a non-outline scene, so the result is false.
     */
    private fun canUseCleanMode(): Boolean {
        return isOutlineScene() && !host.playerConfig().isLandscapeOnly()
    }

    private fun isActivityAlive(): Boolean {
        val activity = host.getActivity()
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun isOutlineScene(): Boolean {
        val helper = host.playerParametersHelper()
        return helper?.scene == PlayerParametersHelper.Scene.OUTLINE
    }

    // ===================== 公开入口 =====================

    /** 视频信息加载完成后调用，判断是否显示按钮并拉取源 */
    fun onVideoInfoLoaded(videoInfo: VideoInfo?) {
        if (!PlayerCleanModeStore.EXPERIMENT_ENABLED || !canUseCleanMode()) {
            resetCleanMode()
            return
        }
        // Clears any earlier click, so a freshly loaded video never switches automatically because
        // of a click made on the previous one.
        cleanModePending = false
        requestSource(videoInfo)
    }

    /** 用户点击开启纯净模式 */
    fun onSwitchCleanMode() {
        if (!PlayerCleanModeStore.EXPERIMENT_ENABLED || !canUseCleanMode()) {
            resetCleanMode()
            return
        }
        val info = host.currentVideoInfo() ?: return
        SensorsDataUtil.Puremode(
            "开启纯净模式",
            "视频页",
            host.playerParametersHelper(),
            info
        )

        // The preference is saved before any source is known, so it is kept even if resolution
        // later turns out Unsupported.
        PlayerCleanModeStore.setPurePreferred(userUuid, true)
        val videoId = getOriginalVideoId(info)

        // Reuses a cache that belongs to this video. For example, resolvedVideoId "a" with current
        // id "a" and a non-null source switches at once; any mismatch sets the pending flag and
        // fetches again.
        if (playbackSource != null && resolvedVideoId == videoId) {
            switchToAli()
            return
        }

        cleanModePending = true
        requestSource(info)
    }

    /** 外部刷新按钮可见状态 */
    fun updateToolbar(videoInfo: VideoInfo? = host.currentVideoInfo()) {
        if (!PlayerCleanModeStore.EXPERIMENT_ENABLED || !canUseCleanMode()) {
            resetCleanMode()
            return
        }
        val entryEnabled = PlayerCleanModeStore.isEntryEnabled(userUuid)
        val videoId = getOriginalVideoId(videoInfo)
        // The button shows only when the entry is enabled and the cache matches the current video,
        // so it stays hidden from requestSource's clearSource until a fetch succeeds.
        val cachedSource = playbackSource.takeIf { entryEnabled && resolvedVideoId == videoId }
        host.setCleanModeVisible(entryEnabled && cachedSource != null)
    }

    // ===================== 内部逻辑 =====================

    private fun resetCleanMode() {
        cleanModePending = false
        pendingVideoId = null
        clearSource()
        host.setCleanModeVisible(false)
    }

    private fun requestSource(info: VideoInfo?) {
        // Clearing and then refreshing hides the button while the fetch is in flight.
        clearSource()
        updateToolbar(info)

        if (!PlayerCleanModeStore.isEntryEnabled(userUuid)) return
        if (!PlayerCleanModeSourceResolver.canQueryAlternatives(info, isTaskOrClockInScene())) return

        val videoId = getOriginalVideoId(info) ?: return
        val sceneParam = host.playerParametersHelper()?.videoSceneParam?.trim()?.takeIf { it.isNotEmpty() } ?: return

        pendingVideoId = videoId
        val owner = host.getActivity() as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            // runCatching turns any exception into null, which is then handled the same way as an
            // empty response.
            val sourceBean: AliVideoSourceBean? = runCatching {
                CleanModeLearnApi.fetchSourceAlternatives(videoId, sceneParam)
            }.getOrNull()

            withContext(Dispatchers.Main) {
                if (!isActivityAlive()) return@withContext
                if (sourceBean == null) {
                    cleanModePending = false
                    // A failed fetch clears the cache only if no newer request has replaced
                    // pendingVideoId.
                    if (pendingVideoId == videoId) {
                        clearSource()
                        updateToolbar(host.currentVideoInfo())
                    }
                    return@withContext
                }
                // The result is applied only if this is still the latest request and the current
                // video still maps to the same original id.
                if (pendingVideoId == videoId && getOriginalVideoId(host.currentVideoInfo()) == videoId) {
                    val resolved = PlayerCleanModeSourceResolver.resolve(host.currentVideoInfo(), sourceBean, isTaskOrClockInScene())
                    applyResolvedSource(videoId, resolved)
                }
            }
        }
    }

    /**
     * After a fetch, a waiting click either switches or is dropped when the result was
     * Unsupported.
     */
    private fun tryPendingSwitch() {
        if (!cleanModePending) return
        if (playbackSource != null) {
            switchToAli()
        } else {
            cleanModePending = false
        }
    }

    private fun switchToAli() {
        cleanModePending = false
        // Torlevo has to be paused before its position is read; otherwise the position keeps moving
        // and the Ali page resumes at the wrong point.
        host.pauseTorlevoBeforeAli()
        val position = host.torlevoPositionMs()
        launchCleanPlayer(position)
    }

    private fun launchCleanPlayer(position: Long) {
        if (!isActivityAlive()) return
        val playerConfig = host.playerConfig()
        // Clamps to the Int range PlayerConfig takes: -5 becomes 0, 90000 stays 90000, and
        // anything above Int.MAX_VALUE becomes Int.MAX_VALUE.
        playerConfig.playerLocation = position.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
        val parametersHelper = host.playerParametersHelper()
        // This path does not trim the value, unlike requestSource; an empty scene param falls back
        // to extPlayerParameters.
        val sceneParam = parametersHelper?.videoSceneParam?.takeIf { it.isNotEmpty() }
        val parametersSource = sceneParam ?: host.extPlayerParameters()
        AliCleanPlayerActivity.start(
            host.getActivity(),
            parametersSource,
            playerConfig,
            host.intentExtras()
        )
        // Finishing right after the start makes the Ali page replace the Torlevo page instead of
        // stacking on top of it.
        host.getActivity().finish()
    }

    // ===================== 源解析辅助 =====================

    internal fun getOriginalVideoId(info: VideoInfo?): String? {
        // The id depends on whether the scene is task or clock-in, so the same VideoInfo can map
        // to different ids in different scenes.
        return PlayerCleanModeSourceResolver.originalVideoId(info, isTaskOrClockInScene())
    }

    internal fun isTaskOrClockInScene(): Boolean {
        val scene = host.playerParametersHelper()?.scene
        return scene == PlayerParametersHelper.Scene.TASK ||
                scene == PlayerParametersHelper.Scene.CLOCK_IN
    }

    private fun applyResolvedSource(
        videoId: String?,
        result: PlayerCleanModeSourceResolver.Result
    ) {
        resolvedVideoId = videoId
        // Unsupported still records resolvedVideoId but stores a null source, so updateToolbar
        // hides the button for that video.
        playbackSource = when (result) {
            is PlayerCleanModeSourceResolver.Result.Supported -> result.source
            is PlayerCleanModeSourceResolver.Result.Unsupported -> null
        }
        updateToolbar(host.currentVideoInfo())
        tryPendingSwitch()
    }

    internal fun clearSource() {
        playbackSource = null
        resolvedVideoId = null
    }
}
