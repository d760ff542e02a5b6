package net.torlevo.android.player.core.api.media

enum class PLVMediaTrackType {
    VIDEO,
    AUDIO,
    UNKNOWN
}
