/*
 * Runs the per-advert countdown. startCountDown picks an image or video handler, which ticks once
 * a second on a java.util.Timer thread and posts the seconds left to the mediator's listener
 * registry. When the count reaches zero, or when skip or onDestroy calls finishCountDown, the
 * handler cancels its timer. If it is still the current handler, it also fires the finish events
 * and launches onFinishAdvert. The handler and data-source fields are set together and cleared
 * together under a lock on this, so each countdown finishes at most once.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase

import java.util.Timer
import kotlin.concurrent.scheduleAtFixedRate
import kotlin.concurrent.timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryAdvertTimeLeftCountDownEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnFinishAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.sdk.foundation.di.LifecycleAwareDependComponent
import net.torlevo.android.player.sdk.foundation.log.logger

class AuxiliaryCountDownUseCase(
    private val mediator: PLVAuxiliaryMediaPlayerDataMediator,
    private val coroutineScope: CoroutineScope,
) : LifecycleAwareDependComponent {

    // region static
    companion object {
        /** 日志标签 */
        private val TAG = "AuxiliaryCountDownUseCase"
    }
    // endregion

    private var countDownHandler: CountDownHandler? = null
    private var currentDataSource: PLVAdvertMediaDataSource? = null

    private interface CountDownHandler {

        fun startCountDown(dataSource: PLVAdvertMediaDataSource)

        fun stopCountDown()
    }

    /**
     * Clears the running countdown and gives its data source when [handler] is still the current
     * one; otherwise null. Clearing the handler makes finishCountDown a no-op until the next
     * startCountDown.
     */
    private fun takeDataSourceIfCurrent(handler: CountDownHandler): PLVAdvertMediaDataSource? {
        synchronized(this) {
            if (countDownHandler !== handler) {
                return null
            }
            countDownHandler = null
            return currentDataSource.also { currentDataSource = null }
        }
    }

    private inner class ImageCountDownHandler : CountDownHandler {

        /**
         * Int.MAX_VALUE holds only until startCountDown overwrites it. Each tick reports the
         * value, then lowers it whatever the playback state.
         */
        private var timeLeftInSeconds = Int.MAX_VALUE
        private var timer: Timer? = null

        override fun startCountDown(dataSource: PLVAdvertMediaDataSource) {
            timeLeftInSeconds = dataSource.duration.toSeconds().toInt()
            // Non-daemon timer with no initial delay, so the first tick fires at once. Example: a
            // 3-second advert reports 3, 2 and 1; on the fourth tick it sees 0, stops, and still
            // reports 0.
            timer = timer("AuxiliaryImageCountDownTimer", false).apply {
                scheduleAtFixedRate(0, 1000) {
                    if (timeLeftInSeconds <= 0) {
                        stopCountDown()
                    }
                    mediator.auxiliaryListenerRegistry?.onTimeLeftCountDownEvent?.value = PLVAuxiliaryAdvertTimeLeftCountDownEvent(timeLeftInSeconds, dataSource)
                    timeLeftInSeconds--
                }
            }
        }

        override fun stopCountDown() {
            // Captured and cleared together so the finish events fire once; a second stop, or a
            // stop from a handler that is no longer current, only cancels and logs.
            timer?.cancel()
            val dataSource = takeDataSourceIfCurrent(this)
            if (dataSource != null) {
                mediator.auxiliaryListenerRegistry?.onFinishAdvertEvent?.value = PLVAuxiliaryOnFinishAdvertEvent(dataSource)
                mediator.onFinishAdvertEvent.value = dataSource
                // Launched in the coroutine scope, so the caller, often the timer thread, does not
                // wait for onFinishAdvert.
                coroutineScope.launch {
                    dataSource.onFinishAdvert()
                }
            }
            logger.info(TAG, "stopCountDown, timeLeftInSeconds: $timeLeftInSeconds")
        }
    }

    private inner class VideoCountDownHandler : CountDownHandler {

        private var timeLeftInSeconds = Int.MAX_VALUE
        private var timer: Timer? = null

        override fun startCountDown(dataSource: PLVAdvertMediaDataSource) {
            timeLeftInSeconds = dataSource.duration.toSeconds().toInt()
            timer = timer("AuxiliaryVideoCountDownTimer", false).apply {
                scheduleAtFixedRate(0, 1000) {
                    if (timeLeftInSeconds <= 0) {
                        stopCountDown()
                    }
                    mediator.auxiliaryListenerRegistry?.onTimeLeftCountDownEvent?.value =
                        PLVAuxiliaryAdvertTimeLeftCountDownEvent(timeLeftInSeconds, dataSource)
                    // Ticks keep reporting the same value whenever the playing state is not
                    // PLAYING or is unknown, so the count tracks seconds of actual playback.
                    if(mediator.mediaPlayerStateListenerRegistry?.playingState?.value == PLVMediaPlayerPlayingState.PLAYING) {
                        timeLeftInSeconds--
                    }
                }
            }
        }

        override fun stopCountDown() {
            timer?.cancel()
            val dataSource = takeDataSourceIfCurrent(this)
            if (dataSource != null) {
                mediator.auxiliaryListenerRegistry?.onFinishAdvertEvent?.value = PLVAuxiliaryOnFinishAdvertEvent(dataSource)
                mediator.onFinishAdvertEvent.value = dataSource
                coroutineScope.launch {
                    dataSource.onFinishAdvert()
                }
            }
            logger.info(TAG, "stopCountDown, timeLeftInSeconds: $timeLeftInSeconds")
        }
    }

    /**
     * Does nothing when no countdown is running. Otherwise it runs the current handler's stop
     * path, which fires the finish events.
     */
    fun finishCountDown() {
        countDownHandler?.stopCountDown()
    }

    /**
     * Ending the lifecycle finishes any running advert, so finish listeners and onFinishAdvert
     * still run during teardown.
     */
    override fun onDestroy() {
        finishCountDown()
    }

    fun startCountDown(dataSource: PLVAdvertMediaDataSource) {
        // Ends the previous advert first, so its finish events fire before its data source is
        // replaced.
        finishCountDown()
        currentDataSource = dataSource
        val handler = if (dataSource.isImage) {
            ImageCountDownHandler()
        } else {
            VideoCountDownHandler()
        }
        // Set before starting, with currentDataSource already assigned, because the immediate
        // first tick stops at once when the duration is zero seconds, and takeDataSourceIfCurrent
        // matches only the current handler.
        countDownHandler = handler
        handler.startCountDown(dataSource)
    }

}
