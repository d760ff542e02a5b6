/*
 * Stands in as a player core that accepts every control call and does nothing with it. Its queries
 * return neutral values, and its two listener registries are real objects that nothing in this
 * class ever notifies. PLVMediaPlayerNoOpCoreProvider creates it, and the identifier string
 * matches that provider's coreIdentifier.
 */
package net.torlevo.android.player.core.api.noop

import android.graphics.Bitmap

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * No-op player core.
 */
class PLVMediaPlayerNoOpCore : IPLVMediaPlayerCore {

    /**
     * A working registry lets callers add listeners without null checks, even though no event is
     * ever dispatched from here.
     */
    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry =
        PLVMediaPlayerEventListenerRegistry()

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry =
        PLVMediaPlayerStateListenerRegistry()

    /**
     * Kept equal to PLVMediaPlayerNoOpCoreProvider.coreIdentifier() so a core can be matched back
     * to its provider.
     */
    override fun identifier(): String = "PLVMediaPlayerNoOpCore"

    /**
     * The data source is discarded, so a later start() has nothing to play and raises no
     * callbacks.
     */
    override fun setDataSource(dataSource: PLVMediaDataSource) = Unit

    override fun setLoopCount(loopCount: Int) = Unit

    override fun start() = Unit

    override fun pause() = Unit

    override fun seek(position: Long) = Unit

    override fun destroy() = Unit

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) = Unit

    override fun setVolume(volume: Int) = Unit

    override fun setSpeed(speed: Float) = Unit

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) = Unit

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) = Unit

    /**
     * An empty list, zero position and traffic, and a null screenshot and trace stand for "nothing
     * loaded".
     */
    override fun getTrackInfo(): List<PLVMediaTrackInfo> = emptyList()

    override fun getCurrentPosition(): Long = 0

    override fun getTrafficStatisticByteCount(): Long = 0

    override fun screenShot(): Bitmap? = null

    override fun getStartTraceContent(): String? = null

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) = Unit
}
