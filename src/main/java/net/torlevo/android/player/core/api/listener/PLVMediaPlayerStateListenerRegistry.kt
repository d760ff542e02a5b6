/*
 * Default state registry, seeding each state with a starting value: paused, idle, not buffering,
 * zero progress and duration. Speed 1.0 and volume 100 match the config storage defaults.
 */
package net.torlevo.android.player.core.api.listener

import android.graphics.Rect
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.sdk.foundation.lang.MutableSource
import net.torlevo.android.player.sdk.foundation.lang.MutableState

open class PLVMediaPlayerStateListenerRegistry : IPLVMediaPlayerStateListenerRegistry {

    override val playingState = MutableState(PLVMediaPlayerPlayingState.PAUSING)

    override val playerState = MutableState(PLVMediaPlayerState.STATE_IDLE)

    override val isBuffering = MutableState(false)

    override val progressState = MutableState(0L)

    override val durationState = MutableState(0L)

    override val bufferPercent = MutableState(0.0f)

    override val speed = MutableState(1.0f)

    override val volume = MutableState(100)

    /**
     * Zero width and height stand for no known video size yet.
     */
    override val videoSize = MutableState(Rect(0, 0, 0, 0))

    override val aspectRatio = MutableState<PLVMediaPlayerAspectRatio?>(null)

    /**
     * Like the event registry, disposes through MutableSource with the registry itself as
     * argument; the state objects stay in place.
     */
    fun destroy() {
        MutableSource.disposeAllSource(this)
    }

}
