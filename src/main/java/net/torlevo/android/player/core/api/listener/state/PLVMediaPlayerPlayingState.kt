package net.torlevo.android.player.core.api.listener.state

/**
 * Whether the player is playing or paused.
 */
enum class PLVMediaPlayerPlayingState {
    PLAYING,
    PAUSING
}
