/*
 * Times the start-up of a VOD playback and reports it, along with buffering and business errors,
 * as QoS events through the repository. Callers open trace events with markEventStart and close
 * them with markEventEnd. The tracer keeps the timings, and eventMap keeps the open event for each
 * type. notifyPlayerStart attaches three one-shot observers for first render, first finished
 * buffering and first business error. Each report is built and sent on the IO dispatcher, and send
 * failures are dropped.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEvent
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventCategory
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventType
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTracer
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnInfoEvent
import net.torlevo.android.player.core.api.media.PLVMediaTrackType
import net.torlevo.android.player.sdk.foundation.lang.MutableObserver

internal class VodQosTraceUseCase internal constructor(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val mediator: PLVVodMediaPlayerDataMediator,
    private val repo: PLVVodMediaPlayerRepo,
) {
    /**
     * Holds the timings of started and ended events, which sendQosLoadingEvent reads back per
     * category through calculateDuration.
     */
    private val tracer: PLVQosLoadingTracer = PLVQosLoadingTracer()

    /**
     * Only one event per type can be open here, because a second start of the same type replaces
     * the entry.
     */
    private val eventMap: MutableMap<PLVQosLoadingTraceEventType, PLVQosLoadingTraceEvent> = mutableMapOf()

    /**
     * Wall-clock time of the latest 701 info event, which stays 0 until one arrives.
     */
    private var bufferingStartTime: Long = 0

    /**
     * Each observer field is non-null only while its subscription is live, and its callback nulls
     * it after disposing so that a later notifyPlayerStart can subscribe again.
     */
    private var loadingObserver: MutableObserver<PLVMediaPlayerOnInfoEvent>? = null

    private var bufferingObserver: MutableObserver<PLVMediaPlayerOnInfoEvent>? = null

    private var businessErrorObserver: MutableObserver<PLVMediaPlayerBusinessError>? = null

    fun markEventStart(type: PLVQosLoadingTraceEventType): PLVQosLoadingTraceEvent {
        // After a repeated start, the earlier event can only be ended through the object this
        // method returned for it.
        val event = tracer.startEvent(type)
        eventMap[type] = event
        return event
    }

    fun markEventEnd(type: PLVQosLoadingTraceEventType) {
        // Ending a type that was never started, or was already ended, does nothing.
        val event = eventMap[type] ?: return
        markEventEnd(event)
    }

    fun markEventEnd(event: PLVQosLoadingTraceEvent) {
        tracer.endEvent(event)
        // Removal goes by type, so ending an old event object also clears a newer event stored
        // under the same type.
        eventMap.remove(event.type)
    }

    fun notifyPlayerStart() {
        // The null checks make repeated calls harmless while observers are attached, and a missing
        // registry leaves the field null so the next call tries again.
        if (loadingObserver == null) {
            loadingObserver = mediator.eventListenerRegistry?.onInfo?.observe { info ->
                // 3: video rendering started; 10002: audio rendering started, counted only without a video track
                if (info.what == 3 ||
                    (info.what == 10002 && !hasVideoTrack())
                ) {
                    // Both start-up events are closed before the loading report reads durations
                    // from the tracer.
                    markEventEnd(PLVQosLoadingTraceEventType.PLAYER_FROM_START_TO_RENDER)
                    markEventEnd(PLVQosLoadingTraceEventType.PLAYER_TIME)
                    sendQosLoadingEvent()
                    sendElogTraceStartPlay()
                    // Disposing here means only one loading report and start-play elog are sent
                    // per subscription.
                    loadingObserver?.dispose()
                    loadingObserver = null
                }
            }
        }

        if (bufferingObserver == null) {
            bufferingObserver = mediator.eventListenerRegistry?.onInfo?.observe { info ->
                // 701: buffering start, 702: buffering end
                if (info.what == 701) {
                    bufferingStartTime = System.currentTimeMillis()
                } else if (info.what == 702) {
                    // For example, a 701 at 1000 ms and a 702 at 1450 ms give a duration of 450
                    // ms.
                    val duration = System.currentTimeMillis() - bufferingStartTime
                    sendQosBufferingEvent(duration)
                    // Later stalls go unreported until notifyPlayerStart subscribes again.
                    bufferingObserver?.dispose()
                    bufferingObserver = null
                }
            }
        }

        if (businessErrorObserver == null) {
            businessErrorObserver = mediator.onBusinessErrorEvent?.observe { error ->
                sendErrorEvent(error)
                // Only the first business error after subscribing is reported.
                businessErrorObserver?.dispose()
                businessErrorObserver = null
            }
        }
    }

    private fun hasVideoTrack(): Boolean {
        // Missing track info counts as no video, so the 10002 event then ends the start-up trace.
        return mediator.getMediaTrackInfo?.invoke()?.any { it.trackType == PLVMediaTrackType.VIDEO } ?: false
    }

    private fun sendQosLoadingEvent() {
        coroutineScope.launch(Dispatchers.IO) {
            val event = mediator.createBasicQosEvent().copy(
                loadingTime = tracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME),
                loadingTimeBusiness = tracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
                loadingTimePlayer = tracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME_PLAYER),
                action = "loading"
            )
            // A failed send is caught and discarded, so it is neither retried nor thrown out of
            // the coroutine.
            runCatching {
                repo.sendQosEvent(event)
            }
        }
    }

    private fun sendQosBufferingEvent(duration: Long) {
        coroutineScope.launch(Dispatchers.IO) {
            val event = mediator.createBasicQosEvent().copy(
                loadingTime = duration,
                action = "buffer"
            )
            runCatching {
                repo.sendQosEvent(event)
            }
        }
    }

    private fun sendErrorEvent(error: PLVMediaPlayerBusinessError) {
        coroutineScope.launch(Dispatchers.IO) {
            val event = mediator.createBasicQosEvent().copy(
                errorCode = error.code,
                action = "error"
            )
            runCatching {
                repo.sendQosEvent(event)
            }
        }
    }

    private fun sendElogTraceStartPlay() {
        coroutineScope.launch(Dispatchers.IO) {
            // Without start-trace content, the elog is skipped entirely.
            val media = mediator.getStartTraceContent?.invoke() ?: return@launch
            val event = mediator.createBasicElogStatisticsData().copy(
                eventType = PLVMediaPlayerBusinessError.TRACE_MEDIA_PLAYER_START_PLAY.eventType
            )
            event.logFile.information = media
            runCatching {
                repo.sendElog(event)
            }
        }
    }
}
