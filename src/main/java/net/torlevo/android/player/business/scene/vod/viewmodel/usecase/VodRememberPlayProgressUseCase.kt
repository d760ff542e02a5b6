/*
 * Saves the current VOD playback position so playback can resume there later. start() runs a
 * one-second fixed-rate timer that checks two conditions each tick: auto-continue must be enabled
 * and the player must be PLAYING. If both hold, it launches an IO coroutine that calls
 * updateCurrentProgress, which reads progress and duration from the mediator and stores or deletes
 * the record. start() calls stop() first, so only one timer is active.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.sdk.foundation.lang.Duration

class VodRememberPlayProgressUseCase(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val mediaPlayerRepo: PLVVodMediaPlayerRepo,
    private val dataMediator: PLVVodMediaPlayerDataMediator
) {

    private var lastVideoId: String? = null

    private var progressTimer: Timer? = null

    /**
     * Example with duration 60000 ms: positions 3000 to 57000 are stored, while 2000 or 58000
     * delete the record. When duration is under 6000 ms no position fits, so the record is always
     * deleted.
     */
    private suspend fun updateCurrentPosition(
        resource: PLVVodMediaResource,
        currentPosition: Long,
        duration: Long
    ) {
        // 播放进度小于 3 秒时，或者播放进度大于总时长减去 3 秒时，当做是从头播放/重头播放，直接删除记录
        if (currentPosition >= Duration.seconds(3).toMillis() &&
            currentPosition <= duration - Duration.seconds(3).toMillis()
        ) {
            mediaPlayerRepo.updatePlayProgress(resource, currentPosition)
        } else {
            mediaPlayerRepo.deletePlayProgress(resource)
        }
    }

    suspend fun deleteLastPlayProgress(mediaResource: PLVVodMediaResource) {
        mediaPlayerRepo.deletePlayProgress(mediaResource)
    }

    suspend fun getLastPlayProgress(
        mediaResource: PLVVodMediaResource,
        searchNetworkProgress: Boolean = true
    ): Long? {
        // Asking again for the same videoId as the previous call skips the network lookup.
        // lastVideoId is updated on every call, whatever the result.
        val useNetworkProgress = if (mediaResource.videoId == lastVideoId) {
            false
        } else {
            searchNetworkProgress
        }
        lastVideoId = mediaResource.videoId
        return mediaPlayerRepo.getPlayProgress(mediaResource, useNetworkProgress)
    }

    fun start() {
        stop()
        val taskPeriodMills = Duration.seconds(1).toMillis()
        progressTimer = fixedRateTimer(
            name = "timer-plv-vod-remember-play-progress",
            period = taskPeriodMills
        ) {
            val autoContinueEnable = dataMediator.isAutoContinueEnable()
            if (!autoContinueEnable) {
                return@fixedRateTimer
            }
            val playingState = dataMediator.stateListenerRegistry
                ?.playingState
                ?.value
            if (playingState != PLVMediaPlayerPlayingState.PLAYING) {
                return@fixedRateTimer
            }
            // The timer thread only launches the coroutine and does not wait for the save to
            // finish.
            coroutineScope.launch(Dispatchers.IO) {
                updateCurrentProgress()
            }
        }
    }

    fun stop() {
        progressTimer?.cancel()
        progressTimer = null
    }

    suspend fun updateCurrentProgress() {
        // A missing registry or state falls back to -1, which the check below treats as unknown.
        // The method then returns without touching the saved record.
        val currentPosition = dataMediator.stateListenerRegistry
            ?.progressState
            ?.value
            ?: -1L
        val duration = dataMediator.stateListenerRegistry
            ?.durationState
            ?.value
            ?: -1L
        if (currentPosition < 0L || duration < 0L) {
            return
        }
        val mediaResource = dataMediator.vodMediaResource ?: return
        updateCurrentPosition(mediaResource, currentPosition, duration)
    }
}
