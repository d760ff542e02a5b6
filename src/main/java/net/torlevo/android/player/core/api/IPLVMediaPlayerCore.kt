package net.torlevo.android.player.core.api

import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry

/**
 * A player core: its commands, and the registries of its events and states.
 */
interface IPLVMediaPlayerCore : IPLVMediaPlayerControl {

    val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry

    val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
}
