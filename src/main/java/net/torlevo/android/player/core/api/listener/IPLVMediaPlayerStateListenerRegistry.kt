/*
 * Declares the player's observable current values as MutableState properties, such as play state,
 * buffering, progress, duration, speed, volume and video size.
 */
package net.torlevo.android.player.core.api.listener

import android.graphics.Rect
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.sdk.foundation.lang.MutableState

interface IPLVMediaPlayerStateListenerRegistry {

    val playingState: MutableState<PLVMediaPlayerPlayingState>

    val playerState: MutableState<PLVMediaPlayerState>

    val isBuffering: MutableState<Boolean>

    val progressState: MutableState<Long>

    val durationState: MutableState<Long>

    val bufferPercent: MutableState<Float>

    val speed: MutableState<Float>

    val volume: MutableState<Int>

    val videoSize: MutableState<Rect>

    /**
     * The only nullable state here; the default implementation starts it at null.
     */
    val aspectRatio: MutableState<PLVMediaPlayerAspectRatio?>

}
