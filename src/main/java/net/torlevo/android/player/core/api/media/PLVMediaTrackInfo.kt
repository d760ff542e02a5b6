package net.torlevo.android.player.core.api.media

/**
 * One track of the playing media.
 */
data class PLVMediaTrackInfo(
    val trackType: PLVMediaTrackType
)
