/*
 * Default implementation of the event registry, giving each instance its own fresh MutableEvent
 * for all nine channels and a destroy step. It is open so the relaying delegate can reuse these
 * channels as its outward-facing ones.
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
import net.torlevo.android.player.sdk.foundation.lang.MutableSource

/**
 * Events belong to the instance, so two registries never share a channel; a listener added to one
 * sees nothing emitted on another.
 */
open class PLVMediaPlayerEventListenerRegistry : IPLVMediaPlayerEventListenerRegistry {

    override val onPrepared = MutableEvent<PLVMediaPlayerOnPreparedEvent>()

    override val onCompleted = MutableEvent<PLVMediaPlayerOnCompletedEvent>()

    override val onError = MutableEvent<PLVMediaPlayerOnErrorEvent>()

    override val onInfo = MutableEvent<PLVMediaPlayerOnInfoEvent>()

    override val onBuffering = MutableEvent<PLVMediaPlayerOnBufferingEvent>()

    override val onSeiRefresh = MutableEvent<PLVMediaPlayerOnSeiRefreshEvent>()

    override val onSeekStartEvent = MutableEvent<PLVMediaPlayerOnSeekStartEvent>()

    override val onSeekCompleteEvent = MutableEvent<PLVMediaPlayerOnSeekCompleteEvent>()

    override val onVideoSizeChangedEvent = MutableEvent<PLVMediaPlayerOnVideoSizeChangedEvent>()

    /**
     * Passes the whole registry to MutableSource.disposeAllSource instead of naming each event.
     * The properties are vals, so the same event objects stay on the registry afterwards.
     */
    fun destroy() {
        MutableSource.disposeAllSource(this)
    }

}
