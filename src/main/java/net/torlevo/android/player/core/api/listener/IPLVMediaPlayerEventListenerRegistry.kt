/*
 * Declares the player's event channels as MutableEvent properties, one per event: prepared,
 * completed, error, info, buffering, SEI refresh, seek start, seek complete and video size change.
 * Events carry a payload per occurrence and keep no current value, unlike the state registry's
 * properties.
 */
package net.torlevo.android.player.core.api.listener

import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnBufferingEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnErrorEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnInfoEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnPreparedEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeekCompleteEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeekStartEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeiRefreshEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnVideoSizeChangedEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent

/**
 * The properties are read-only references to mutable channels, so one object serves both the side
 * that emits and the side that listens. The delegate subclass calls relayTo on each of these nine
 * properties of any implementation it is given.
 */
interface IPLVMediaPlayerEventListenerRegistry {

    val onPrepared: MutableEvent<PLVMediaPlayerOnPreparedEvent>

    val onCompleted: MutableEvent<PLVMediaPlayerOnCompletedEvent>

    val onError: MutableEvent<PLVMediaPlayerOnErrorEvent>

    val onInfo: MutableEvent<PLVMediaPlayerOnInfoEvent>

    val onBuffering: MutableEvent<PLVMediaPlayerOnBufferingEvent>

    val onSeiRefresh: MutableEvent<PLVMediaPlayerOnSeiRefreshEvent>

    val onSeekStartEvent: MutableEvent<PLVMediaPlayerOnSeekStartEvent>

    val onSeekCompleteEvent: MutableEvent<PLVMediaPlayerOnSeekCompleteEvent>

    val onVideoSizeChangedEvent: MutableEvent<PLVMediaPlayerOnVideoSizeChangedEvent>

}
