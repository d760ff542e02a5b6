/*
 * Drives video-on-demand playback. Each public action launches work on the injected coroutine
 * scope on Dispatchers.IO and hands the steps to the use cases. The mediator holds the shared
 * selection state: supported and current bit rate, output mode and route, plus the current
 * resource. Starting runs the start notifications, creates a new play id, prepares the media, then
 * starts the view-log, progress and subtitle timers, which destroy stops again. Each switch writes
 * the new choice to the mediator, records the current progress and prepares the media again.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventType
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.PLVVodMediaPlayerViewModelUseCases
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent

/**
 * 点播业务逻辑层控制器
 */
internal class PLVVodMediaPlayerViewModel(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    repo: PLVVodMediaPlayerRepo,
    private val useCases: PLVVodMediaPlayerViewModelUseCases,
    private val mediator: PLVVodMediaPlayerDataMediator,
) {

    /**
     * Handed to mediaDataSourceUseCase on every preparation and disposed in destroy, so any
     * listeners added through getMediaPlayTargetContent receive nothing after destroy.
     */
    private val mediaPlayTargetContentEvent: MutableEvent<PLVMediaPlayTargetContent> =
        MutableEvent()

    /**
     * Stops the three timers started at the end of startWithMediaResource; it does not cancel
     * coroutines already launched on the scope.
     */
    fun destroy() {
        useCases.viewLogUseCase.stopViewLogTimer()

        useCases.rememberPlayProgressUseCase.stop()
        useCases.updateSubtitleUseCase.stopUpdateSubtitle()
        mediaPlayTargetContentEvent.disposeAll()
    }

    fun getMediaPlayTargetContent(): MutableEvent<PLVMediaPlayTargetContent> {
        return mediaPlayTargetContentEvent
    }

    fun getMediator(): PLVVodMediaPlayerDataMediator = mediator

    fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>) {
        useCases.updateSubtitleUseCase.setShowSubtitles(subtitles)
    }

    /**
     * 通过媒体资源启动点播播放器
     *
     * @param mediaResource 点播媒体资源配置，详见[PLVVodMediaResource]
     * @param resetProgress 是否需要重置上次播放进度，默认不重置
     */
    fun startWithMediaResource(
        mediaResource: PLVVodMediaResource,
        resetProgress: Boolean = false,
        startStage: PLVMediaPlayStage = PLVMediaPlayStage.HEAD_ADVERT
    ) {
        // The caller returns at once while the requests run in the background, so the
        // missing-resource exception from prepareMediaStart is raised inside this coroutine, not
        // to the caller.
        coroutineScope.launch(Dispatchers.IO) {
            if (resetProgress) {
                // Runs before the error handler, QoS and play-id steps, and before any request.
                useCases.rememberPlayProgressUseCase.deleteLastPlayProgress(mediaResource)
            }

            useCases.playerErrorHandleUseCase.notifyPlayerStart()
            useCases.qosTraceUseCase.notifyPlayerStart()
            useCases.qosTraceUseCase.markEventStart(
                PLVQosLoadingTraceEventType.PLAYER_TIME
            )
            // Only the start path creates a play id, so bit rate, output mode and route switches
            // keep the id from the last start.
            useCases.mediaInfoUseCase.generateNewPlayId()
            prepareMediaStart(mediaResource, startStage)
            // These timers start only after prepareMediaStart returns; if it throws, none of them
            // start.
            useCases.viewLogUseCase.startViewLogTimer()
            useCases.rememberPlayProgressUseCase.start()
            useCases.updateSubtitleUseCase.startUpdateSubtitle()
        }
    }

    /**
     * Shared by the start path and all three switches. The order is fixed: video JSON, media info
     * post, video token, target-content setup for the stage, render trace start, and finally
     * marking the token used. The JSON and token requests are each timed between markEventStart
     * and markEventEnd.
     */
    private suspend fun prepareMediaStart(
        resource: PLVVodMediaResource?,
        stage: PLVMediaPlayStage
    ) {
        // The switches pass mediator.vodMediaResource, which can be null, so this check applies to
        // them too.
        if (resource == null) {
            throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GENERAL_PLAYER_ERROR,
                "mediaResource not set"
            )
        }
        useCases.qosTraceUseCase.markEventStart(
            PLVQosLoadingTraceEventType.VOD_REQUEST_VIDEO_JSON
        ).let { loadingTraceEvent ->
            val vo = useCases.videoJsonUseCase.getVideoJson(resource)
            useCases.qosTraceUseCase.markEventEnd(loadingTraceEvent)
        }
        useCases.mediaInfoUseCase.postMediaInfo()
        useCases.qosTraceUseCase.markEventStart(
            PLVQosLoadingTraceEventType.VOD_REQUEST_TOKEN
        ).let { tokenTraceEvent ->
            val vt = useCases.videoTokenUseCase.getVideoToken()
            useCases.qosTraceUseCase.markEventEnd(tokenTraceEvent)
        }

        useCases.mediaDataSourceUseCase.setupPlayTargetContent(
            getMediaPlayTargetContent(), stage
        )
        useCases.qosTraceUseCase.markEventStart(
            PLVQosLoadingTraceEventType.PLAYER_FROM_START_TO_RENDER
        )
        useCases.videoTokenUseCase.markTokenUsed()

    }

    /**
     * 点播切换码率，请保证在播放器首次初始化完成后进行
     */
    fun changeBitRate(bitRate: PLVMediaBitRate) {
        coroutineScope.launch(Dispatchers.IO) {
            // A null supported list counts as unsupported, because of the != true test. For
            // example, with supported [A, B] and current A, asking for C or A returns early, while
            // asking for B goes ahead.
            if (mediator.supportMediaBitRates?.value?.contains(bitRate) != true) {
                return@launch
            } else {
                if (mediator.currentMediaBitRate?.value == bitRate) return@launch
            }
            // If the current bit-rate holder is null, the safe call skips this write, but progress
            // is still recorded and the media is prepared again.
            mediator.currentMediaBitRate?.value = bitRate
            useCases.rememberPlayProgressUseCase.updateCurrentProgress()
            // Prepares at MAIN_CONTENT rather than the start path's default HEAD_ADVERT stage.
            prepareMediaStart(mediator.vodMediaResource, PLVMediaPlayStage.MAIN_CONTENT)
        }
    }

    /**
     * 切换点播媒体文件输出类型
     */
    fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        coroutineScope.launch(Dispatchers.IO) {
            // Same guard as changeBitRate: a null or non-matching supported list, or an unchanged
            // mode, ends the coroutine.
            if (mediator.supportMediaOutputModes?.value?.contains(outputMode) != true) {
                return@launch
            } else {
                if (mediator.currentMediaOutputMode?.value == outputMode) return@launch
            }
            mediator.currentMediaOutputMode?.value = outputMode
            useCases.rememberPlayProgressUseCase.updateCurrentProgress()
            prepareMediaStart(mediator.vodMediaResource, PLVMediaPlayStage.MAIN_CONTENT)
        }
    }

    /**
     * 切换线路
     */
    fun changeRoute(route: PLVMediaRoute) {
        coroutineScope.launch(Dispatchers.IO) {
            // Same guard as changeBitRate, applied to routes; an accepted route is stored,
            // progress is recorded and the media is prepared again at MAIN_CONTENT.
            if (mediator.supportMediaRoutes?.value?.contains(route) != true) {
                return@launch
            } else {
                if (mediator.currentMediaRoute?.value == route) return@launch
            }
            mediator.currentMediaRoute?.value = route
            useCases.rememberPlayProgressUseCase.updateCurrentProgress()
            prepareMediaStart(mediator.vodMediaResource, PLVMediaPlayStage.MAIN_CONTENT)
        }
    }


}
