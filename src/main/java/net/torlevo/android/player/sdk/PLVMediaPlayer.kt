/*
 * Wraps one PLVBaseMediaPlayerDelegate and exposes it as an IPLVMediaPlayer. Loading a resource is
 * the only call handled here. It gets a player from PLVMediaPlayerPool, gives any replaced player
 * back to the pool, stores the chosen player as the delegate's internal player, and then passes
 * the resource to that player. Every other call goes to the delegate unchanged, and the delegate
 * is also where the chosen player is kept.
 */
package net.torlevo.android.player.sdk

import android.graphics.Bitmap
import androidx.annotation.IntRange
import androidx.annotation.RestrictTo
import net.torlevo.android.player.business.PLVMediaPlayerPool
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.PLVBaseMediaPlayerDelegate
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * The private constructor means the delegate can only be supplied from inside the class. The
 * public no-argument constructor builds a fresh delegate, so each instance owns its own delegate
 * and its own internal-player slot.
 */
class PLVMediaPlayer private constructor(
    private val delegate: PLVBaseMediaPlayerDelegate
) : IPLVMediaPlayer {

    constructor() : this(PLVBaseMediaPlayerDelegate())

    /**
     * 获取当前的播放器
     */
    private var businessPlayer: IPLVMediaPlayer?
        // 获取内部播放器，并转换为业务播放器类型
        get() = delegate.internalPlayer as? IPLVMediaPlayer
        set(value) {
            // The property is backed by the delegate's internalPlayer, not by a field of its own.
            // Reads use a safe cast, so an internal player that is not an IPLVMediaPlayer reads as
            // null and is treated as absent in setMediaResource.
            delegate.internalPlayer = value
        }

    /**
     * Swaps in a pooled player when needed and then loads the resource into whichever player is
     * current.
     */
    override fun setMediaResource(mediaResource: PLVMediaResource) {
        // Once the delegate reports itself destroyed, loading does nothing and no pooled player is
        // acquired.
        if (delegate.isDestroy())
            return

        // The current player is passed to the pool along with the resource. The identity check
        // below then decides whether a swap took place.
        val player = PLVMediaPlayerPool.acquireMediaPlayer(mediaResource, this.businessPlayer)

        // Example: if the pool returns the same instance A, nothing is released and A just loads
        // the new resource. If it returns B while A is held, A goes back to the pool and B becomes
        // the internal player.
        if (businessPlayer != player) {
            if (businessPlayer != null) {
                // The old player is released before the property is overwritten, because after
                // that the reference to it would be lost.
                PLVMediaPlayerPool.releaseMediaPlayer(businessPlayer!!)
            }
            businessPlayer = player
        }

        // Safe call: if the pool returned null, the property is now null and no player loads the
        // resource.
        businessPlayer?.setMediaResource(mediaResource)
    }

    //region 代理到PLVBaseMediaPlayerDelegate
    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) {
        delegate.bindAuxiliaryPlayer(auxiliaryPlayer)
    }

    override fun changeBitRate(bitRate: PLVMediaBitRate) {
        delegate.changeBitRate(bitRate)
    }

    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        delegate.changeMediaOutputMode(outputMode)
    }

    override fun changeRoute(route: PLVMediaRoute) {
        delegate.changeRoute(route)
    }

    /**
     * The wrapper keeps no state of its own, so destroying the delegate is all there is. The
     * isDestroy check in setMediaResource reads that same delegate.
     */
    override fun destroy() {
        delegate.destroy()
    }

    override fun getBusinessListenerRegistry(): IPLVMediaPlayerBusinessListenerRegistry =
        delegate.businessListenerRegistry

    override fun getCurrentPosition(): Long = delegate.currentPosition

    override fun getEventListenerRegistry(): IPLVMediaPlayerEventListenerRegistry =
        delegate.eventListenerRegistry

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun getStartTraceContent(): String? = delegate.startTraceContent

    override fun getStateListenerRegistry(): IPLVMediaPlayerStateListenerRegistry =
        delegate.stateListenerRegistry

    override fun getTrackInfo(): List<PLVMediaTrackInfo> = delegate.trackInfo

    override fun getTrafficStatisticByteCount(): Long = delegate.trafficStatisticByteCount

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun identifier(): String = delegate.identifier()

    override fun pause() {
        delegate.pause()
    }

    override fun restart() {
        delegate.restart()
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

    override fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>) {
        delegate.setShowSubtitles(subtitles)
    }

    override fun setSpeed(speed: Float) {
        delegate.setSpeed(speed)
    }

    /**
     * The 0 to 100 range is only an annotation for tooling. Values outside it reach the delegate
     * unchecked.
     */
    override fun setVolume(@IntRange(from = 0L, to = 100L) volume: Int) {
        delegate.setVolume(volume)
    }

    override fun start() {
        delegate.start()
    }
    //endregion
}
