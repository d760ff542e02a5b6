/*
 * Re-exposes the playback state of whichever registry is currently assigned to delegate through
 * this registry's own observables. Each assignment first disposes the relay links to the previous
 * source, then links all ten state observables of the new source to the same-named ones here, so
 * listeners attached here keep working across switches.
 */
package net.torlevo.android.player.core.api.listener

import net.torlevo.android.player.sdk.foundation.lang.MutableObserver
import net.torlevo.android.player.sdk.foundation.lang.MutableValue

/**
 * 状态监听器委托注册中心。
 *
 * 通过 [delegate] 指定源注册中心，内部通过中转 relayTo 将所有源中心的数据
 * 转发到本中心的对应 Observable，实现运行时切换源注册中心时自动重新绑定，
 * 而调用方监听本中心的 Observable 无需重新注册。
 */
class PLVMediaPlayerStateListenerRegistryDelegate : PLVMediaPlayerStateListenerRegistry() {

    /**
     * Relay handles for the current source, kept so the next assignment can dispose them and stop
     * the old source from still pushing values here.
     */
    private val observers = ArrayList<MutableObserver<*>>()

    /**
     * 当前源状态监听器委托注册中心。
     */
    val delegate: MutableValue<IPLVMediaPlayerStateListenerRegistry?> =
        MutableValue<IPLVMediaPlayerStateListenerRegistry?>().apply {
            onMutate { registry ->
                MutableObserver.disposeAll(observers)
                // Emptied after disposal so the list holds only the new source's handles.
                observers.clear()
                // Assigning null just detaches, so nothing is relayed until a non-null registry is
                // set.
                if (registry != null) {
                    registry.playingState.relayTo(playingState).addTo(observers)
                    registry.playerState.relayTo(playerState).addTo(observers)
                    registry.isBuffering.relayTo(isBuffering).addTo(observers)
                    registry.progressState.relayTo(progressState).addTo(observers)
                    registry.durationState.relayTo(durationState).addTo(observers)
                    registry.bufferPercent.relayTo(bufferPercent).addTo(observers)
                    registry.speed.relayTo(speed).addTo(observers)
                    registry.volume.relayTo(volume).addTo(observers)
                    registry.videoSize.relayTo(videoSize).addTo(observers)
                    registry.aspectRatio.relayTo(aspectRatio).addTo(observers)
                }
            }
        }
}
