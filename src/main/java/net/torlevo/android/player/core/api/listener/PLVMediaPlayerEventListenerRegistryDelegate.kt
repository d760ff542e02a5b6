/*
 * Gives listeners one stable set of events while the registry feeding them can be swapped.
 * Listeners subscribe on this object once; assigning a registry to delegate re-points every relay,
 * and assigning null just detaches.
 */
package net.torlevo.android.player.core.api.listener

import net.torlevo.android.player.sdk.foundation.lang.MutableObserver
import net.torlevo.android.player.sdk.foundation.lang.MutableValue

class PLVMediaPlayerEventListenerRegistryDelegate : PLVMediaPlayerEventListenerRegistry() {

    /**
     * Holds the relay subscriptions to the current source, so they can be disposed on the next
     * assignment.
     */
    private val observers = mutableListOf<MutableObserver<*>>()

    val delegate = MutableValue<IPLVMediaPlayerEventListenerRegistry?>().apply {
        onMutate { registry ->
            MutableObserver.disposeAll(observers)
            observers.clear()
            registry?.apply {
                // Inside apply, an unqualified onPrepared is the source's own event, so the label
                // is needed to target this object's event.
                onPrepared.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onPrepared).addTo(observers)
                onCompleted.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onCompleted).addTo(observers)
                onError.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onError).addTo(observers)
                onInfo.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onInfo).addTo(observers)
                onBuffering.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onBuffering).addTo(observers)
                onSeiRefresh.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onSeiRefresh).addTo(observers)
                onSeekStartEvent.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onSeekStartEvent).addTo(observers)
                onSeekCompleteEvent.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onSeekCompleteEvent).addTo(observers)
                onVideoSizeChangedEvent.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onVideoSizeChangedEvent).addTo(observers)
            }
        }
    }

}
