/*
 * Presents one fixed IPLVMediaPlayerBusinessListenerRegistry to callers while the registry that
 * actually produces events can be swapped at run time through the delegate holder. Every
 * overridden member reads or writes through a dynamic proxy that is built over the owned
 * selfRegistry and a forwarder to the delegate holder. On each change of delegate, the init block
 * disposes the relays made for the previous delegate. It then relays every event and state of the
 * new one into selfRegistry, so observers attached to selfRegistry's streams keep receiving values
 * across swaps.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitleSetting
import net.torlevo.android.player.business.scene.common.model.vo.PLVViewLogStatisticsVO
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.listener.callback.IPLVVodMediaTokenRequestListener
import net.torlevo.android.player.business.scene.common.player.listener.event.PLVMediaPlayerAutoContinueEvent
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodSubtitleText
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableObserver
import net.torlevo.android.player.sdk.foundation.lang.MutableState
import net.torlevo.android.player.sdk.foundation.lang.MutableValue
import net.torlevo.android.player.sdk.foundation.lang.PLVDynamicProxy

/**
 * The default arguments give each instance its own fresh registry and an empty delegate holder.
 */
class PLVMediaPlayerBusinessListenerRegistryDelegate(
    private val selfRegistry: PLVMediaPlayerBusinessListenerRegistry = PLVMediaPlayerBusinessListenerRegistry(),
    val delegate: MutableValue<IPLVMediaPlayerBusinessListenerRegistry> = MutableValue()
) : IPLVMediaPlayerBusinessListenerRegistry {
    /**
     * Built once at construction; the inner proxy is handed the delegate holder itself rather than
     * a registry instance, so later calls to delegate.set need no rebuild of this proxy.
     */
    private val registryProxy = PLVDynamicProxy.forClass(IPLVMediaPlayerBusinessListenerRegistry::class.java)
        .proxyAll(
            selfRegistry, PLVDynamicProxy.forClass(IPLVMediaPlayerBusinessListenerRegistry::class.java)
                .delegateToMutable(delegate)
        )

    /**
     * Holds only the relay subscriptions made from the current delegate; each mutation disposes
     * and empties it before adding new ones.
     */
    private val observers: MutableList<MutableObserver<*>> = mutableListOf()

    init {
        // Whenever the delegate changes, relay its events and states into the own registry
        delegate.onMutate { registry ->
            MutableObserver.disposeAll(observers)
            // Clearing after disposal stops already disposed observers from piling up across
            // repeated delegate swaps.
            observers.clear()
            // A null registry, as set by destroy, skips the whole block and leaves the list empty,
            // so nothing is relayed.
            registry?.apply {
                // relayTo can return null; ?.addTo then skips it, and there is nothing for the
                // next swap to dispose.
                onBusinessErrorEvent.relayTo(selfRegistry.onBusinessErrorEvent)
                    ?.addTo(observers)
                onAutoContinueEvent.relayTo(selfRegistry.onAutoContinueEvent)?.addTo(observers)
                businessErrorState.relayTo(selfRegistry.businessErrorState)?.addTo(observers)
                currentMediaResource.relayTo(selfRegistry.currentMediaResource)?.addTo(observers)
                currentPlayStage.relayTo(selfRegistry.currentPlayStage)?.addTo(observers)
                supportMediaBitRates.relayTo(selfRegistry.supportMediaBitRates)?.addTo(observers)
                currentMediaBitRate.relayTo(selfRegistry.currentMediaBitRate)?.addTo(observers)
                supportMediaRoutes.relayTo(selfRegistry.supportMediaRoutes)?.addTo(observers)
                currentMediaRoute.relayTo(selfRegistry.currentMediaRoute)?.addTo(observers)
                supportMediaOutputModes.relayTo(selfRegistry.supportMediaOutputModes)?.addTo(observers)
                currentMediaOutputMode.relayTo(selfRegistry.currentMediaOutputMode)?.addTo(observers)
                supportSubtitleSetting.relayTo(selfRegistry.supportSubtitleSetting)?.addTo(observers)
                currentShowSubTitles.relayTo(selfRegistry.currentShowSubTitles)?.addTo(observers)
                viewLogStatistics.relayTo(selfRegistry.viewLogStatistics)?.addTo(observers)
                vodVideoJson.relayTo(selfRegistry.vodVideoJson)?.addTo(observers)
                vodCurrentSubTitleTexts.relayTo(selfRegistry.vodCurrentSubTitleTexts)?.addTo(observers)
                // The token listener is copied from selfRegistry into the new delegate only at the
                // moment of the swap. A listener set on the delegate before that is overwritten.
                vodTokenRequestListener = selfRegistry.vodTokenRequestListener
            }
        }
    }

    /**
     * The owned registry is destroyed first. Clearing the holder then passes null to the mutate
     * handler above, which disposes the relays of the last delegate.
     */
    fun destroy() {
        selfRegistry.destroy()
        delegate.set(null)
    }

    /**
     * Like every member below, this getter resolves through registryProxy on each access, so its
     * result follows whatever delegate the holder has at that moment.
     */
    override val onBusinessErrorEvent: MutableEvent<PLVMediaPlayerBusinessError>
        get() = registryProxy.onBusinessErrorEvent
    override val onAutoContinueEvent: MutableEvent<PLVMediaPlayerAutoContinueEvent>
        get() = registryProxy.onAutoContinueEvent

    override fun resetListeners() {
        registryProxy.resetListeners()
    }

    override val businessErrorState: MutableState<PLVMediaPlayerBusinessError?>
        get() = registryProxy.businessErrorState
    override val currentMediaResource: MutableState<PLVMediaResource?>
        get() = registryProxy.currentMediaResource
    override val currentPlayStage: MutableState<PLVMediaPlayStage?>
        get() = registryProxy.currentPlayStage
    override val supportMediaBitRates: MutableState<List<PLVMediaBitRate>>
        get() = registryProxy.supportMediaBitRates
    override val currentMediaBitRate: MutableState<PLVMediaBitRate?>
        get() = registryProxy.currentMediaBitRate
    override val supportMediaRoutes: MutableState<List<PLVMediaRoute>>
        get() = registryProxy.supportMediaRoutes
    override val currentMediaRoute: MutableState<PLVMediaRoute?>
        get() = registryProxy.currentMediaRoute
    override val supportMediaOutputModes: MutableState<List<PLVMediaOutputMode>>
        get() = registryProxy.supportMediaOutputModes
    override val currentMediaOutputMode: MutableState<PLVMediaOutputMode>
        get() = registryProxy.currentMediaOutputMode
    override val supportSubtitleSetting: MutableState<PLVMediaSubtitleSetting?>
        get() = registryProxy.supportSubtitleSetting
    override val currentShowSubTitles: MutableState<List<PLVMediaSubtitle>?>
        get() = registryProxy.currentShowSubTitles
    override val viewLogStatistics: MutableState<PLVViewLogStatisticsVO>
        get() = registryProxy.viewLogStatistics
    /**
     * Writes also go through the proxy. The init block reads selfRegistry's value only when a new
     * delegate arrives.
     */
    override var vodTokenRequestListener: IPLVVodMediaTokenRequestListener?
        get() = registryProxy.vodTokenRequestListener
        set(value) {
            registryProxy.vodTokenRequestListener = value
        }
    override val vodVideoJson: MutableState<PLVVodVideoJsonVO?>
        get() = registryProxy.vodVideoJson
    override val vodCurrentSubTitleTexts: MutableState<List<PLVVodSubtitleText>?>
        get() = registryProxy.vodCurrentSubTitleTexts
}
