package net.torlevo.android.player.core.api.listener.state

/**
 * The life stage of a player core.
 */
enum class PLVMediaPlayerState {
    STATE_IDLE,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_COMPLETED,
    STATE_ERROR
}
