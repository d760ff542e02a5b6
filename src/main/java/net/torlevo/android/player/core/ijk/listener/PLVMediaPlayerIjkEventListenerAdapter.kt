/*
 * Forwards IjkMediaPlayer callbacks into the player's event listener registry. During construction
 * the init block registers a lambda for each of eight native callbacks (prepared, completion,
 * error, info, buffering, SEI refresh, seek complete, video size change). Each lambda hands off to
 * a private handler that wraps the callback arguments in an event object tagged with the decorated
 * core and sets it on the matching registry slot. The class also implements IPLVMediaPlayerCore:
 * its registry getters delegate to the decorated core, and seek publishes a seek-start event. The
 * remaining overrides return fixed values or do nothing.
 */
package net.torlevo.android.player.core.ijk.listener

import android.graphics.Bitmap

import com.easefun.polyv.mediasdk.player.IMediaPlayer
import com.easefun.polyv.mediasdk.player.IjkMediaPlayer

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnBufferingEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnErrorEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnInfoEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnPreparedEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeekCompleteEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeekStartEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeiRefreshEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnVideoSizeChangedEvent
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * Sits between the Ijk engine and the registry. It owns no playback state of its own, and every
 * event it produces refers to mediaPlayer rather than to the Ijk instance.
 */
class PLVMediaPlayerIjkEventListenerAdapter(
    /**
     * 装饰的原播放器内核
     */
    private val mediaPlayer: IPLVMediaPlayerCore,

    /**
     * IjkPlayer内核实例
     */
    private val internalMediaPlayer: IjkMediaPlayer,

    /**
     * 事件监听注册器
     */
    private val eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
) : IPLVMediaPlayerCore {

    /**
     * Runs at construction, so Ijk callbacks raised any time after the adapter exists reach the
     * registry without a separate setup call.
     */
    init {
        bindPlayerListeners(mediaPlayer, internalMediaPlayer, eventListenerRegistry)
    }

    /**
     * Takes the constructor values as parameters instead of reading the fields. Each lambda
     * captures them, and the handlers receive the same three objects the class was built with.
     */
    private fun bindPlayerListeners(
        mediaPlayer: IPLVMediaPlayerCore,
        internalPlayer: IjkMediaPlayer,
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
    ) {
        // The IMediaPlayer argument Ijk passes is forwarded but not placed in any event.
        // Subscribers see the decorated core instead.
        internalPlayer.setOnPreparedListener { iMediaPlayer ->
            handlePrepared(eventListenerRegistry, mediaPlayer, iMediaPlayer)
        }
        internalPlayer.setOnCompletionListener { iMediaPlayer ->
            handleCompletion(eventListenerRegistry, mediaPlayer, iMediaPlayer)
        }
        // The lambda's value is handleError's Boolean, which this listener returns to Ijk.
        internalPlayer.setOnErrorListener { iMediaPlayer, what, extra ->
            handleError(eventListenerRegistry, mediaPlayer, iMediaPlayer, what, extra)
        }
        internalPlayer.setOnInfoListener { iMediaPlayer, what, extra ->
            handleInfo(eventListenerRegistry, mediaPlayer, iMediaPlayer, what, extra)
        }
        internalPlayer.setOnBufferingUpdateListener { iMediaPlayer, percent ->
            handleBuffering(eventListenerRegistry, mediaPlayer, iMediaPlayer, percent)
        }
        // seiData is passed through by reference into the event. Nothing here copies or parses the
        // bytes.
        internalPlayer.setOnSEIRefreshListener { iMediaPlayer, seiType, seiData ->
            handleSeiRefresh(eventListenerRegistry, mediaPlayer, iMediaPlayer, seiType, seiData)
        }
        internalPlayer.setOnSeekCompleteListener { iMediaPlayer ->
            handleSeekComplete(eventListenerRegistry, mediaPlayer, iMediaPlayer)
        }
        // The sample aspect ratio arrives as a numerator and denominator pair. It is renamed to
        // camelCase on the way into the handler, and the values are unchanged.
        internalPlayer.setOnVideoSizeChangedListener { iMediaPlayer, width, height, sar_num, sar_den ->
            handleVideoSizeChanged(
                eventListenerRegistry,
                mediaPlayer,
                iMediaPlayer,
                width,
                height,
                sar_num,
                sar_den
            )
        }
    }

    private fun handlePrepared(
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
        mediaPlayer: IPLVMediaPlayerCore,
        iMediaPlayer: IMediaPlayer
    ) {
        // The event carries only the decorated core. Prepared has no payload beyond which player
        // became ready.
        val event = PLVMediaPlayerOnPreparedEvent(mediaPlayer)
        eventListenerRegistry.onPrepared.setValue(event)
    }

    private fun handleBuffering(
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
        mediaPlayer: IPLVMediaPlayerCore,
        iMediaPlayer: IMediaPlayer,
        percent: Int
    ) {
        // percent is handed on exactly as Ijk reports it, with no clamping or rounding.
        val event = PLVMediaPlayerOnBufferingEvent(mediaPlayer, percent)
        eventListenerRegistry.onBuffering.setValue(event)
    }

    private fun handleVideoSizeChanged(
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
        mediaPlayer: IPLVMediaPlayerCore,
        iMediaPlayer: IMediaPlayer,
        width: Int,
        height: Int,
        sarNum: Int,
        sarDen: Int
    ) {
        // Example: a 1920x1080 frame with square pixels would arrive as width 1920, height 1080,
        // sarNum 1, sarDen 1. All four values go into the event unchanged.
        val event = PLVMediaPlayerOnVideoSizeChangedEvent(mediaPlayer, width, height, sarNum, sarDen)
        eventListenerRegistry.onVideoSizeChangedEvent.setValue(event)
    }

    private fun handleSeiRefresh(
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
        mediaPlayer: IPLVMediaPlayerCore,
        iMediaPlayer: IMediaPlayer,
        seiType: Int,
        seiData: ByteArray
    ) {
        val event = PLVMediaPlayerOnSeiRefreshEvent(mediaPlayer, seiType, seiData)
        eventListenerRegistry.onSeiRefresh.setValue(event)
    }

    private fun handleError(
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
        mediaPlayer: IPLVMediaPlayerCore,
        iMediaPlayer: IMediaPlayer,
        what: Int,
        extra: Int
    ): Boolean {
        // what and extra are Ijk's own error codes and are not translated here.
        val event = PLVMediaPlayerOnErrorEvent(mediaPlayer, what, extra)
        eventListenerRegistry.onError.setValue(event)
        // Returning true tells Ijk that this listener consumed the error.
        return true
    }

    private fun handleCompletion(
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
        mediaPlayer: IPLVMediaPlayerCore,
        iMediaPlayer: IMediaPlayer
    ) {
        val event = PLVMediaPlayerOnCompletedEvent(mediaPlayer)
        eventListenerRegistry.onCompleted.setValue(event)
    }

    private fun handleInfo(
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
        mediaPlayer: IPLVMediaPlayerCore,
        iMediaPlayer: IMediaPlayer,
        what: Int,
        extra: Int
    ): Boolean {
        // Info codes and their extra value go out raw. Subscribers must interpret what to tell the
        // kinds of info apart.
        val event = PLVMediaPlayerOnInfoEvent(mediaPlayer, what, extra)
        eventListenerRegistry.onInfo.setValue(event)
        // Reports every info callback as handled back to Ijk, regardless of the value of what.
        return true
    }

    private fun handleSeekComplete(
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
        mediaPlayer: IPLVMediaPlayerCore,
        iMediaPlayer: IMediaPlayer
    ) {
        // The handler pairs with seek below: seek emits the start event, and this handler emits
        // the completion event when Ijk reports it.
        val event = PLVMediaPlayerOnSeekCompleteEvent(mediaPlayer)
        eventListenerRegistry.onSeekCompleteEvent.setValue(event)
    }

    /**
     * Returns the decorated core's registry, not the eventListenerRegistry constructor argument
     * that the handlers write to.
     */
    override fun getEventListenerRegistry(): IPLVMediaPlayerEventListenerRegistry {
        return mediaPlayer.eventListenerRegistry
    }

    /**
     * The adapter keeps no state registry of its own, so it hands back the decorated core's.
     */
    override fun getStateListenerRegistry(): IPLVMediaPlayerStateListenerRegistry {
        return mediaPlayer.stateListenerRegistry
    }

    override fun setVolume(volume: Int) {
    }

    override fun start() {
    }

    override fun pause() {
    }

    override fun destroy() {
    }

    override fun getCurrentPosition(): Long {
        return 0
    }

    override fun getTrackInfo(): List<PLVMediaTrackInfo> {
        return emptyList()
    }

    override fun setDataSource(dataSource: PLVMediaDataSource) {
    }

    override fun setLoopCount(loopCount: Int) {
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
    }

    override fun setSpeed(speed: Float) {
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
    }

    override fun screenShot(): Bitmap? {
        return null
    }

    override fun seek(position: Long) {
        // The from-position is read from the Ijk instance at call time, and position is the
        // requested target. For example, calling seek(12000) while Ijk reports 5000 publishes an
        // event carrying 5000 and 12000. Only this event is produced here.
        val event = PLVMediaPlayerOnSeekStartEvent(mediaPlayer, internalMediaPlayer.currentPosition, position)
        eventListenerRegistry.onSeekStartEvent.setValue(event)
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
    }

    override fun identifier(): String {
        return ""
    }

    override fun getTrafficStatisticByteCount(): Long {
        return 0
    }

    override fun getStartTraceContent(): String? {
        return null
    }
}
