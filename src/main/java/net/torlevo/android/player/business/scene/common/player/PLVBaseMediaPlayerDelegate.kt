/*
 * Forwards player calls to whichever core player is currently held in a MutableValue, so the
 * underlying player can be swapped while callers keep one stable object. Most setters write their
 * value into configStorage before forwarding, and assigning internalPlayer replays that stored
 * configuration onto the new player, so settings made earlier, or while no player was attached,
 * carry over. The listener registries handed to callers are delegate wrappers whose targets are
 * repointed on each swap. Scene-level calls reach the inner player only when it also implements
 * IPLVMediaPlayer; otherwise they do nothing.
 */
package net.torlevo.android.player.business.scene.common.player

import android.graphics.Bitmap
import androidx.annotation.RestrictTo
import java.lang.ref.WeakReference
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.business.scene.common.player.listener.PLVMediaPlayerBusinessListenerRegistryDelegate
import net.torlevo.android.player.core.api.IPLVMediaPlayerControl
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.config.PLVMediaPlayerConfigStorage
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistryDelegate
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerStateListenerRegistryDelegate
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel
import net.torlevo.android.player.sdk.foundation.lang.MutableValue
import net.torlevo.android.player.sdk.foundation.lang.PLVDynamicProxy

/**
 * 播放器委托
 *
 */
class PLVBaseMediaPlayerDelegate(
    private val internalPlayerMutable: MutableValue<IPLVMediaPlayerCore> = MutableValue(),
) : IPLVMediaPlayer, IPLVMediaPlayerControl {

    // 动态代理，转发到当前的内部播放器
    private val delegate: IPLVMediaPlayerControl =
        PLVDynamicProxy.forClass(IPLVMediaPlayerControl::class.java).delegateToMutable(internalPlayerMutable)

    /**
     * Holds the last value of each replayed setting; the internalPlayer setter reads it back on
     * every swap.
     */
    val configStorage = PLVMediaPlayerConfigStorage()

    /**
     * Assigning a player replays stored options, log level, render view, aspect ratio, speed,
     * volume, loop count and the auxiliary binding, in that order; assigning null skips that
     * replay but still repoints the three listener delegates at null.
     */
    var internalPlayer: IPLVMediaPlayerCore?
        get() = internalPlayerMutable.current
        set(value) {
            internalPlayerMutable.set(value)
            internalPlayer?.let { player ->
                // 将已保存的配置同步到新的内部播放器
                player.setPlayerOption(configStorage.allOptionStorage.values.toList())
                player.setLogLevel(configStorage.logLevel)
                player.setRenderView(configStorage.renderView)
                player.setAspectRatio(configStorage.aspectRatio)
                player.setSpeed(configStorage.speed)
                player.setVolume(configStorage.volume)
                player.setLoopCount(configStorage.loopCount)
                // Reads the weak reference so an auxiliary player bound before this swap is
                // rebound to the new player, provided it has not been collected.
                mAuxiliaryPlayerRef?.get()?.let { bindAuxiliaryPlayer(it) }
            }
            // Runs outside the let so the stored auto-continue flag is written back even when the
            // new value is null; it is forwarded only when the new player implements
            // IPLVMediaPlayer.
            setAutoContinue(configStorage.enableAutoContinue)
            eventListenerRegistryDelegate.delegate.set(internalPlayer?.eventListenerRegistry)
            stateListenerRegistryDelegate.delegate.set(internalPlayer?.stateListenerRegistry)
            // A player that is only IPLVMediaPlayerCore has no business registry, so the business
            // delegate is set to null in that case.
            businessListenerRegistryDelegate.delegate.set((internalPlayer as? IPLVMediaPlayer)?.businessListenerRegistry)
        }

    private val eventListenerRegistryDelegate = PLVMediaPlayerEventListenerRegistryDelegate()
    private val stateListenerRegistryDelegate = PLVMediaPlayerStateListenerRegistryDelegate()
    private val businessListenerRegistryDelegate = PLVMediaPlayerBusinessListenerRegistryDelegate()

    /**
     * Volatile so that a destroy on one thread is visible to reads on another.
     */
    @Volatile
    var isDestroy: Boolean = false

    /**
     * 弱持有的辅助播放器
     */
    private var mAuxiliaryPlayerRef: WeakReference<IPLVAuxiliaryMediaPlayer>? = null

    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = eventListenerRegistryDelegate

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = stateListenerRegistryDelegate

    override val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry
        get() = businessListenerRegistryDelegate

    /**
     * Tears down the stored config and the listener delegates before the inner player; the final
     * assignment goes through the internalPlayer setter, which clears the registry delegates'
     * targets.
     */
    override fun destroy() {
        isDestroy = true
        configStorage.destroy()
        businessListenerRegistryDelegate.resetListeners()
        businessListenerRegistryDelegate.destroy()
        eventListenerRegistryDelegate.destroy()
        stateListenerRegistryDelegate.destroy()
        internalPlayer?.destroy()
        internalPlayer = null
    }

    override fun getCurrentPosition(): Long {
        // Falls back to 0 when no inner player is attached, such as before the first assignment or
        // after destroy.
        return internalPlayer?.currentPosition ?: 0
    }

    /**
     * Always throws NotImplementedError; setDataSource and setMediaResource below do the same.
     */
    override fun identifier(): String = throw NotImplementedError("delegate not implemented, must be implemented by subclass")

    /**
     * Routed through the dynamic proxy rather than internalPlayer, so the result comes from
     * whatever player the MutableValue holds at call time.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun getStartTraceContent(): String? = delegate.startTraceContent

    override fun getTrackInfo(): List<PLVMediaTrackInfo> = internalPlayer?.trackInfo ?: emptyList()

    override fun getTrafficStatisticByteCount(): Long = internalPlayer?.trafficStatisticByteCount ?: 0

    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) {
        // Held weakly so this delegate does not keep the auxiliary player alive; the
        // internalPlayer setter reuses this reference on each swap.
        mAuxiliaryPlayerRef = WeakReference(auxiliaryPlayer)
        (internalPlayer as? IPLVMediaPlayer)?.bindAuxiliaryPlayer(auxiliaryPlayer)
    }

    override fun pause() = delegate.pause()

    override fun restart() {
        (internalPlayer as? IPLVMediaPlayer)?.restart()
    }

    override fun screenShot(): Bitmap? = delegate.screenShot()

    override fun seek(position: Long) = delegate.seek(position)

    /**
     * Same pattern as the other stored setters: record the value in configStorage first so a
     * player assigned later receives it, then forward it to the current player if there is one.
     */
    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        configStorage.aspectRatio = aspectRatio
        internalPlayer?.setAspectRatio(aspectRatio)
    }

    override fun setDataSource(dataSource: PLVMediaDataSource) {
        throw NotImplementedError("delegate not implemented, must be implemented by subclass")
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        configStorage.logLevel = logLevel
        internalPlayer?.setLogLevel(logLevel)
    }

    override fun setLoopCount(loopCount: Int) {
        configStorage.loopCount = loopCount
        internalPlayer?.setLoopCount(loopCount)
    }

    override fun setMediaResource(mediaResource: PLVMediaResource) {
        throw NotImplementedError("delegate not implemented, must be implemented by subclass")
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        // Options are keyed by option.option, so a later option with the same key replaces an
        // earlier one; two options sharing one key leave only the second stored.
        options.forEach { option ->
            configStorage.externalPlayerOptionStorage.set(option.option, option)
        }
        internalPlayer?.setPlayerOption(options)
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        configStorage.renderView = renderView
        internalPlayer?.setRenderView(renderView)
    }

    override fun setSpeed(speed: Float) {
        configStorage.speed = speed
        internalPlayer?.setSpeed(speed)
    }

    /**
     * Bit rate, output mode, route and subtitles are not stored, so they are not replayed when
     * internalPlayer changes and have no effect while no scene player is attached.
     */
    override fun changeBitRate(bitRate: PLVMediaBitRate) {
        (internalPlayer as? IPLVMediaPlayer)?.changeBitRate(bitRate)
    }

    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        (internalPlayer as? IPLVMediaPlayer)?.changeMediaOutputMode(outputMode)
    }

    override fun changeRoute(route: PLVMediaRoute) {
        (internalPlayer as? IPLVMediaPlayer)?.changeRoute(route)
    }

    override fun start() = delegate.start()

    override fun setVolume(volume: Int) {
        configStorage.volume = volume
        internalPlayer?.setVolume(volume)
    }

    /**
     * Stores the flag even when the inner player lacks IPLVMediaPlayer, so a scene player assigned
     * later still receives it through the setter.
     */
    override fun setAutoContinue(autoContinue: Boolean) {
        configStorage.enableAutoContinue = autoContinue
        (internalPlayer as? IPLVMediaPlayer)?.setAutoContinue(autoContinue)
    }

    override fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>) {
        (internalPlayer as? IPLVMediaPlayer)?.setShowSubtitles(subtitles)
    }
}
