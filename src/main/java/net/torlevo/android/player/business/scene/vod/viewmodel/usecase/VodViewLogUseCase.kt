/*
 * Counts viewing and playback time for an on-demand video once per second, publishes running
 * statistics to the mediator and periodically sends a view log through the repo. startViewLogTimer
 * resets every counter and starts a timer whose tick reads player state from the mediator. Each
 * tick adds one to elapsedSeconds and, only while playing, to playSeconds and speed-weighted
 * playMillis. Every reportFreq ticks it launches an IO coroutine to send the log.
 * lastSendSucceeded carries between sends, so the viewer avatar and region are attached again
 * after a failed or first send.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodViewLogVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVViewLogStatisticsVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodChildAccountAuthentication
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.sdk.foundation.lang.Duration

/**
 * 回看日志的定时器
 *
 * @param coroutineScope [PLVVodMediaPlayerCoroutineScope]
 * @param repo [PLVVodMediaPlayerRepo]
 * @param mediator [PLVVodMediaPlayerDataMediator]
 */
internal class VodViewLogUseCase(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val repo: PLVVodMediaPlayerRepo,
    private val mediator: PLVVodMediaPlayerDataMediator,
) {

    /**
     * The running timer, replaced on each start; stopViewLogTimer cancels it but leaves the
     * reference in place.
     */
    private var viewLogTimer: Timer? = null

    /**
     * 回看时间，单位：秒
     *
     * 以秒为单位，持续累加
     */
    private var elapsedSeconds: Long = 0

    /**
     * 播放时长，单位：秒
     *
     * 为真就会每秒累加
     */
    private var playSeconds: Long = 0

    /**
     * 播放时长，单位：毫秒
     *
     * 为真就会累加 [mediator.stateListenerRegistry] 的 `speed` s的毫秒值
     */
    private var playMillis: Long = 0

    /**
     * 上一次发送日志的结果是否成功
     */
    internal var lastSendSucceeded: Boolean = false

    /**
     * 开始回看定时器 `viewLogTimer` 并执行定时任务
     */
    fun startViewLogTimer() {
        // Cancels any earlier timer first, so two timers never tick the same counters at once
        // after a restart.
        stopViewLogTimer()
        // 重置变量
        elapsedSeconds = 0
        playSeconds = 0
        playMillis = 0
        // Starting at false makes the first report of each session carry viewerAvatar and region.
        lastSendSucceeded = false
        // 开始定时
        val delay = Duration.seconds(1)
        // The timer thread is non-daemon with zero initial delay and a 1000 ms period. The first
        // tick runs at once, so elapsedSeconds is 1 straight away.
        viewLogTimer = fixedRateTimer(
            "timer-plv-vod-viewlog",
            false,
            0L,
            delay.toMillis(),
        ) {
            // 累加回看时间
            elapsedSeconds += 1
            // 判断当前时间是否为播放时间
            // 若满足一下条件则计入播放时间
            // - 有可用的资源
            // - 有服务端返回的播放 id
            // - 非缓冲中
            // - 状态为播放中
            val contributePlaySeconds =
                mediator.currentVideoJson?.value != null &&
                    mediator.currentPlayId != null &&
                    mediator.stateListenerRegistry?.isBuffering?.value == false &&
                    mediator.stateListenerRegistry?.playingState?.value == PLVMediaPlayerPlayingState.PLAYING
            // If stateListenerRegistry is null, the isBuffering comparison with false fails, so no
            // play time is counted.
            if (contributePlaySeconds) {
                // 当前有效的播放速度，默认为 1.0f
                val currentPlaySpeed = mediator.stateListenerRegistry?.speed?.value ?: 1.0f
                // 累加播放时间
                playSeconds += 1
                // The amount is weighted by speed: at 1.5x each tick adds 1000 × 1.5 = 1500 ms.
                // Four playing ticks give playSeconds 4 and playMillis 6000.
                playMillis += (delay.toMillis() * currentPlaySpeed).toLong()
            }
            // 更新观看日志统计数据
            mediator.currentPlayId?.let {
                // Statistics are published only while a play id exists; playMillis goes into the
                // bufferDuration field.
                mediator.viewLogStatistics?.value = PLVViewLogStatisticsVO(
                    playId = it,
                    viewDuration = Duration.seconds(elapsedSeconds),
                    playDuration = Duration.seconds(playSeconds),
                    bufferDuration = Duration.millis(playMillis),
                )
            }

            // Defaults to 10 without video JSON, so logs go out at elapsedSeconds 10, 20, 30 and
            // so on.
            val reportFreq = mediator.currentVideoJson?.value?.reportFreq ?: 10
            // 定时上报日志
            if (elapsedSeconds % reportFreq == 0L) {
                // The send runs on the IO dispatcher so the timer thread is not blocked. The
                // counters are read when the coroutine runs, which may be after later ticks.
                coroutineScope.launch(Dispatchers.IO) {
                    // 捕获发送异常，并记录本次发送是否成功
                    lastSendSucceeded = runCatching {
                        // Any exception, including the !! on playId or videoId when either is
                        // missing, is caught and stored as a failed send. posSec and ttlSec
                        // truncate milliseconds, so 65 432 ms becomes 65.
                        repo.sendViewLog(
                            viewLogVO = PLVVodViewLogVO(
                                playId = mediator.currentPlayId!!,
                                userId = (mediator.vodMediaResource?.authentication as? PLVVodMainAccountAuthentication)?.userId ?: "",
                                vid = mediator.vodMediaResource?.videoId!!,
                                rate = mediator.getTrafficByteCount?.invoke() ?: 0L,
                                duration = playSeconds,
                                viewTime = elapsedSeconds,
                                posSec = (mediator.stateListenerRegistry?.progressState?.value ?: 0L) / 1_000L,
                                ttlSec = (mediator.stateListenerRegistry?.durationState?.value ?: 0L) / 1_000L,
                                cataid = mediator.currentVideoJson?.value?.cataid ?: 0L,
                                src = mediator.currentDataSource?.url ?: "",
                                flowType = "torlevo-android-media-player-sdk",
                                flowVer = "2.5.1-20250418",
                                viewerId = mediator.vodMediaResource?.viewerParam?.viewerId,
                                viewerAvatar = if (lastSendSucceeded) {
                                    // 上次成功则不需要再发送
                                    null
                                } else {
                                    // 上次失败则需要再携带
                                    mediator.vodMediaResource?.viewerParam?.viewerAvatar
                                },
                                keepPlay = mediator.currentVideoJson?.value?.keep_play,
                                viewerName = mediator.vodMediaResource?.viewerParam?.viewerName,
                                viewLogParam3 = mediator.vodMediaResource?.viewerParam?.viewLogParam3,
                                viewLogParam4 = mediator.vodMediaResource?.viewerParam?.viewLogParam4,
                                viewLogParam5 = mediator.vodMediaResource?.viewerParam?.viewLogParam5,
                                tid = (mediator.vodMediaResource?.authentication as? PLVVodChildAccountAuthentication)?.appId ?: "",
                                region = if (lastSendSucceeded) null else "bop",
                            ),
                        )
                    }.isSuccess
                }
            }
        }
    }

    /**
     * 停止回看工具
     */
    fun stopViewLogTimer() {
        // Only future ticks stop; coroutines already launched still finish, and the counters and
        // lastSendSucceeded keep their values until the next start.
        viewLogTimer?.cancel()
    }
}
