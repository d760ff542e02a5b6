/*
 * Plays on-demand media by splitting the work between two parts: a view model decides what to
 * play, and a base delegate owns the low-level player and the listener registries. The view model
 * comes from a dependency scope built from the common and on-demand modules. At construction the
 * view model's mediator receives the delegate's registries and lambdas that read the current
 * internal player and settings when they are invoked. The view model then publishes target
 * content, and only main-content updates reach the internal player. That internal player may be
 * swapped for a new one for each data source. Control calls either go through the view model and
 * clear the error state, or pass straight to the delegate.
 */
package net.torlevo.android.player.business.scene.vod.player

import android.graphics.Bitmap
import androidx.annotation.IntRange
import androidx.annotation.RestrictTo
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.di.commonMediaPlayerModule
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.PLVBaseMediaPlayerDelegate
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.business.scene.common.player.listener.adapter.PLVMediaPlayerBusinessStateAdapter
import net.torlevo.android.player.business.scene.common.player.listener.event.PLVMediaPlayerAutoContinueEvent
import net.torlevo.android.player.business.scene.vod.di.vodMediaPlayerModule
import net.torlevo.android.player.business.scene.vod.viewmodel.PLVVodMediaPlayerViewModel
import net.torlevo.android.player.core.api.PLVMediaPlayerFactory
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionEnum
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel
import net.torlevo.android.player.sdk.foundation.di.DependScope
import net.torlevo.android.player.sdk.foundation.lang.Duration

/**
 *  点播播放器实现
 */
class PLVVodMediaPlayer(private val delegate: PLVBaseMediaPlayerDelegate = PLVBaseMediaPlayerDelegate()) :
    IPLVMediaPlayer {

    /**
     * The view model is obtained from this scope, and auxiliary players bind to it; it is
     * destroyed last in destroy() because the view model lives in it.
     */
    private val dependScope = DependScope(
        commonMediaPlayerModule,
        vodMediaPlayerModule,
    )
    private val viewModel = dependScope.get(PLVVodMediaPlayerViewModel::class.java)
    private val businessStateAdapter = PLVMediaPlayerBusinessStateAdapter(this)
    /**
     * Last resource seen on a main-content update; comparing it with the registry's current
     * resource makes the auto-continue event fire on a resource change, not on every update.
     */
    private var currentMediaResource: PLVMediaResource? = null

    init {
        viewModel.getMediator().also { mediator ->
            mediator.businessListenerRegistry = delegate.businessListenerRegistry
            mediator.stateListenerRegistry = delegate.stateListenerRegistry
            mediator.eventListenerRegistry = delegate.eventListenerRegistry
            // These lambdas read the delegate at call time, so after the internal player is
            // replaced or cleared they report the new one or fall back to 0, an empty list or
            // null.
            mediator.getTrafficByteCount = { delegate.internalPlayer?.trafficStatisticByteCount ?: 0 }
            mediator.getMediaTrackInfo = { delegate.internalPlayer?.trackInfo ?: emptyList() }
            mediator.getStartTraceContent = { delegate.internalPlayer?.startTraceContent }
            mediator.autoContinueEnable = { delegate.configStorage.enableAutoContinue }
            mediator.getPlayerOptions = { delegate.configStorage.allOptionStorage }
        }
        // Every published target content runs through the handler below, so what the view model
        // publishes decides what plays.
        viewModel.getMediaPlayTargetContent().observe { onMediaPlayTargetContentChanged(it) }
    }

    private fun onMediaPlayTargetContentChanged(targetContent: PLVMediaPlayTargetContent) {
        // Other stages are ignored here, so only main content changes options, data source and the
        // auto-continue check.
        if (targetContent.stage !== PLVMediaPlayStage.MAIN_CONTENT) {
            return
        }

        // After destroy, late updates must not create or configure a player.
        if (delegate.isDestroy()) {
            return
        }

        val playerOptions: List<PLVMediaPlayerOption>? = targetContent.playerOptions
        // Stored options are cleared first so options from earlier content do not linger; with
        // null options the storage ends up empty.
        delegate.configStorage.internalPlayerOptionStorage.clean()
        playerOptions?.forEach {
            delegate.configStorage.internalPlayerOptionStorage.set(it.option, it)
        }
        playerOptions?.also {
            // Applied to whichever player exists at this point, which may be replaced below.
            delegate.internalPlayer?.setPlayerOption(it)
        }

        val dataSource = targetContent.dataSource

        // With no data source, the current player and its source are left untouched.
        dataSource?.also { source ->
            val player = PLVMediaPlayerFactory.create(
                dataSource = source,
                lastPlayer = delegate.internalPlayer,
            )
            // The factory may return the last player for reuse; only when it returns a different
            // instance is the old one destroyed and replaced.
            if (delegate.internalPlayer != player) {
                delegate.internalPlayer?.destroy()
                delegate.internalPlayer = player
            }
            delegate.internalPlayer?.setDataSource(source)
        }

        // Start offset in milliseconds, parsed from the SEEK_AT_START value: "15000" gives 15000,
        // while a missing option or a non-numeric value gives null and so no event.
        val duration = targetContent.playerOptions.find { option ->
            option.option == PLVMediaPlayerOptionEnum.SEEK_AT_START
        }?.value?.toLongOrNull()

        val currentMediaResource = businessListenerRegistry.currentMediaResource.value

        // 自动续播通知逻辑
        if (delegate.configStorage.enableAutoContinue && duration != null && duration > 0 && this.currentMediaResource != currentMediaResource) {
            // Reached only when auto-continue is on, the offset is positive and the resource
            // differs from the last one seen; for example, two updates for the same resource with
            // offset 15000 emit one event, and offset 0 emits none.
            businessListenerRegistry.onAutoContinueEvent.value =
                PLVMediaPlayerAutoContinueEvent(
                    mediaPlayer = this,
                    duration = Duration.millis(duration),
                )
        }
        // Recorded even when no event fired, so a later update for the same resource stays silent.
        this.currentMediaResource = currentMediaResource
    }

    /**
     * The auxiliary player binds to this player's dependency scope rather than building its own.
     */
    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) {
        auxiliaryPlayer.bindingHandler.bind(dependScope)
    }

    override fun changeBitRate(bitRate: PLVMediaBitRate) {
        viewModel.changeBitRate(bitRate)
        // Each switch request clears the error state right after handing the change to the view
        // model, as do restart and setMediaResource.
        businessStateAdapter.resetErrorState()
    }

    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        viewModel.changeMediaOutputMode(outputMode)
        businessStateAdapter.resetErrorState()
    }

    override fun changeRoute(route: PLVMediaRoute) {
        viewModel.changeRoute(route)
        businessStateAdapter.resetErrorState()
    }

    override fun destroy() {
        // Order matters: the view model stops first, then the delegate and its internal player are
        // released, and the scope that provided the view model goes last.
        viewModel.destroy()

        delegate.destroy()
        delegate.internalPlayer = null

        currentMediaResource = null
        dependScope.destroy()
    }

    override fun restart() {
        // Replays the resource the mediator holds, passing true to the view model; if none was
        // ever set, only the error state is cleared.
        viewModel.getMediator().vodMediaResource?.also { resource ->
            viewModel.startWithMediaResource(resource, true)
        }
        businessStateAdapter.resetErrorState()
    }

    override fun setMediaResource(mediaResource: PLVMediaResource) {
        // Resources that are not on-demand are dropped silently, without touching the error state.
        if (mediaResource !is PLVVodMediaResource) {
            return
        }
        viewModel.startWithMediaResource(mediaResource)
        businessStateAdapter.resetErrorState()
    }

    override fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>) {
        viewModel.setShowSubtitles(subtitles)
    }

    // region IPLVMediaPlayer delegate

    override val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry
        get() = delegate.businessListenerRegistry

    /**
     * From here on, members forward straight to the delegate with no view-model involvement.
     */
    override val currentPosition: Long
        get() = delegate.currentPosition

    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = delegate.eventListenerRegistry

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val startTraceContent: String?
        get() = delegate.startTraceContent

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = delegate.stateListenerRegistry

    override val trackInfo: List<PLVMediaTrackInfo>
        get() = delegate.trackInfo

    override val trafficStatisticByteCount: Long
        get() = delegate.trafficStatisticByteCount

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun identifier(): String = delegate.identifier()

    override fun pause() {
        delegate.pause()
    }

    override fun screenShot(): Bitmap? = delegate.screenShot()

    override fun seek(position: Long) {
        delegate.seek(position)
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        delegate.setAspectRatio(aspectRatio)
    }

    override fun setAutoContinue(autoContinue: Boolean) {
        delegate.setAutoContinue(autoContinue)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun setDataSource(dataSource: PLVMediaDataSource) {
        delegate.setDataSource(dataSource)
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        delegate.setLogLevel(logLevel)
    }

    override fun setLoopCount(loopCount: Int) {
        delegate.setLoopCount(loopCount)
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        delegate.setPlayerOption(options)
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        delegate.setRenderView(renderView)
    }

    override fun setSpeed(speed: Float) {
        delegate.setSpeed(speed)
    }

    /**
     * The 0 to 100 range is only an annotation hint; no check is done here before forwarding.
     */
    override fun setVolume(@IntRange(from = 0, to = 100) volume: Int) {
        delegate.setVolume(volume)
    }

    override fun start() {
        delegate.start()
    }

    // endregion
}
