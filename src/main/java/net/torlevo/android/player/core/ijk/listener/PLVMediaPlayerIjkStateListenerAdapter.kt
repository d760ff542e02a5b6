/*
 * Adapts an Ijk player to the player-core interface by turning event-registry callbacks into
 * state-registry values. Construction subscribes to the prepared, info, completed, error,
 * buffering and video-size events. It also starts a coroutine that polls the player's position and
 * duration every 500 ms. Control calls such as start, pause and setDataSource only write state
 * values, while several other members ignore their input or return fixed values. destroy resets
 * the playing, player and buffering states and then cancels the scope that runs the polling loop.
 */
package net.torlevo.android.player.core.ijk.listener

import android.graphics.Bitmap
import android.graphics.Rect

import com.easefun.polyv.mediasdk.player.IjkMediaPlayer

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.config.PLVMediaPlayerConfigStorage
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionEnum
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * <p> Ijk 播放器事件监听适配器 </p>
 *
 */
class PLVMediaPlayerIjkStateListenerAdapter(
    private val internalPlayer: IjkMediaPlayer,
    private val configStorage: PLVMediaPlayerConfigStorage,
    private val eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
    private val stateListenerRegistry: PLVMediaPlayerStateListenerRegistry,
) : IPLVMediaPlayerCore {

    // 标识符
    override fun identifier(): String = "PLVMediaPlayerCoreIjkImpl"

    // region 协程作用域
    private val scope = CoroutineScope(
        context = Dispatchers.Default + SupervisorJob() + PLVMediaPlayerIjkExceptionHandler(CoroutineExceptionHandler),
    )
    // endregion

    // region 事件监听
    override fun getEventListenerRegistry(): IPLVMediaPlayerEventListenerRegistry = eventListenerRegistry

    // endregion

    // region 状态监听
    override fun getStateListenerRegistry(): IPLVMediaPlayerStateListenerRegistry = stateListenerRegistry

    // endregion

    init {
        // 通过事件监听，自动更新状态监听
        // 播放状态
        observeMediaPlayingState()

        // 播放进度
        observeMediaProgress()

        // 缓冲进度
        observeMediaBuffering()

        // 视频尺寸
        observeVideoSize()
    }

    /**
     * 缓冲状态对 事件和状态的联动监听
     */
    private fun observeMediaBuffering() {
        // 缓冲进度
        eventListenerRegistry.onBuffering.observe {
            // The event's percent is copied as is, with no clamping or range check.
            stateListenerRegistry.bufferPercent.value = it.percent
        }
    }

    /**
     * 播放状态对 事件和状态的联动监听
     */
    private fun observeMediaPlayingState() {
        // 当视频准备好的时候回调
        eventListenerRegistry.onPrepared.observe {
            // Only the player state changes here; playingState keeps whatever value it had before.
            stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PREPARED
        }

        // 当出现渲染开始、缓冲等信息时回调
        eventListenerRegistry.onInfo.observe {
            // 开始渲染
            if (it.what == 3 ||
                it.what == 10002
            ) {
                // Each option counts as enabled only when its stored value is exactly the string
                // "1"; any other value counts as off.
                val isStartOnPrepared = configStorage.allOptionStorage
                    .getOrDefault(PLVMediaPlayerOptionEnum.START_ON_PREPARED)
                    .value == "1"
                val isRenderOnPrepared = configStorage.allOptionStorage
                    .getOrDefault(PLVMediaPlayerOptionEnum.RENDER_ON_PREPARED)
                    .value == "1"
                // 如果不自动播放但已设置了显示首帧
                if (!isStartOnPrepared && isRenderOnPrepared) {
                    // 不设为播放状态
                    stateListenerRegistry.playingState.value = PLVMediaPlayerPlayingState.PAUSING
                    // With START_ON_PREPARED "0" and RENDER_ON_PREPARED "1", the first frame is
                    // shown but the states report paused, so the UI does not treat the player as
                    // playing.
                    stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PAUSED
                } else {
                    // 设为播放状态
                    stateListenerRegistry.playingState.value = PLVMediaPlayerPlayingState.PLAYING
                    // Reached whenever auto-start is on or first-frame rendering is off; for
                    // example, START_ON_PREPARED "1" always lands here, whatever
                    // RENDER_ON_PREPARED holds.
                    stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PLAYING
                }
            }

            // 缓冲开始
            if (it.what == 701) {
                // Each info code is tested on its own, so this flag stays true until a 702 event
                // arrives or destroy clears it.
                stateListenerRegistry.isBuffering.value = true
            }

            // 缓冲结束
            if (it.what == 702) {
                stateListenerRegistry.isBuffering.value = false
            }
        }

        // 当播放完成回调
        eventListenerRegistry.onCompleted.observe {
            // Completion and error, below, both move the states to a stopped form; they stay there
            // until start or setDataSource writes them again.
            stateListenerRegistry.playingState.value = PLVMediaPlayerPlayingState.PAUSING
            stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_COMPLETED
        }

        // 当播放错误时回调
        eventListenerRegistry.onError.observe {
            stateListenerRegistry.playingState.value = PLVMediaPlayerPlayingState.PAUSING
            stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_ERROR
        }
    }

    /**
     * 播放进度状态监听
     */
    private fun observeMediaProgress() {
        // The loop runs on Dispatchers.Default under a SupervisorJob, so the player is read off
        // the main thread. An exception thrown here ends the loop and is passed to the logging
        // handler instead of reaching the caller. Without an exception, the loop stops only when
        // destroy cancels the scope. Because each pass waits 500 ms, the progress and duration
        // states can lag the player by about half a second.
        scope.launch {
            // 定时循环
            while (isActive) {
                // 设置当前播放进度
                stateListenerRegistry.progressState.value = internalPlayer.currentPosition

                // 设置总播放时长
                stateListenerRegistry.durationState.value = internalPlayer.duration
                // 延迟
                delay(500L)
            }
        }
    }

    /**
     * 视频尺寸变化事件监听
     */
    private fun observeVideoSize() {
        eventListenerRegistry.onVideoSizeChangedEvent.observe {
            // The rect is anchored at the origin, so only its size carries information; for
            // example, a 1280x720 event gives Rect(0, 0, 1280, 720).
            stateListenerRegistry.videoSize.value = Rect(0, 0, it.width, it.height)
        }
    }

    // region 设置来自播放器核心本身的属性

    /**
     * 设置日志级别
     */
    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        // 忽略日志级别设置
    }

    /**
     * 获取流量统计字节数
     */
    override fun getTrafficStatisticByteCount(): Long = 0L

    // endregion

    // region 设置可以自行维护状态值的属性
    override fun setVolume(volume: Int) {
        // The setters in this region only record the value in state; nothing is passed on to
        // internalPlayer.
        stateListenerRegistry.volume.value = volume
    }

    override fun setSpeed(speed: Float) {
        stateListenerRegistry.speed.value = speed
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        stateListenerRegistry.aspectRatio.value = aspectRatio
    }

    /**
     * The loop count is accepted and discarded.
     */
    override fun setLoopCount(loopCount: Int) {
    }

    // endregion

    // region 播放器选项
    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
    }
    // endregion

    // region 渲染 View
    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
    }
    // endregion

    // region ==============播放器控制==============

    /**
     * 设置数据源
     */
    override fun setDataSource(dataSource: PLVMediaDataSource) {
        // 数据源设置后，进入准备状态
        stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PREPARING
    }

    /**
     * 启动播放
     */
    override fun start() {
        // 启动播放后，进入播放状态
        stateListenerRegistry.playingState.value = PLVMediaPlayerPlayingState.PLAYING
        // The states are written directly without calling internalPlayer; a later info event for
        // first render may overwrite them, following the option rules above.
        stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PLAYING
    }

    /**
     * 暂停
     */
    override fun pause() {
        stateListenerRegistry.playingState.value = PLVMediaPlayerPlayingState.PAUSING
        // As with start, only the state values change here.
        stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_PAUSED
    }

    /**
     * 跳转到指定位置
     */
    override fun seek(position: Long) {
        // 忽略跳转操作
    }

    /**
     * Always returns 0; the live position is published through progressState by the polling loop.
     */
    override fun getCurrentPosition(): Long = 0L

    /**
     * Always returns null, so callers must handle the absence of a screenshot.
     */
    override fun screenShot(): Bitmap? = null

    // endregion

    override fun getStartTraceContent(): String? = null

    /**
     * 获取轨道信息
     */
    override fun getTrackInfo(): List<PLVMediaTrackInfo> = emptyList()

    // region 内存回收
    override fun destroy() {
        // The states are reset before the scope is cancelled, so observers see idle, paused and
        // non-buffering values.
        stateListenerRegistry.playingState.value = PLVMediaPlayerPlayingState.PAUSING
        stateListenerRegistry.playerState.value = PLVMediaPlayerState.STATE_IDLE
        stateListenerRegistry.isBuffering.value = false
        // Cancelling stops the polling loop, and the scope can start no new coroutines afterwards;
        // the string "destroy" becomes the message of the CancellationException.
        scope.cancel("destroy")
    }
    // endregion
}
