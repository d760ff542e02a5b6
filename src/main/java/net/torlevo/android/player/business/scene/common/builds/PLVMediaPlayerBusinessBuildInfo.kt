/*
 * Compile-time constants naming this player SDK and its version; the full version is the build
 * version and build time joined by a hyphen.
 */
package net.torlevo.android.player.business.scene.common.builds

/**
 * Build info
 */
internal const val MEDIA_PLAYER_NAME: String = "android-media-player-sdk"
internal const val MEDIA_PLAYER_VERSION: String = "2.5.1-20250418"
internal const val MEDIA_PLAYER_BUILD_VERSION: String = "2.5.1"
internal const val MEDIA_PLAYER_BUILD_TIME: String = "20250418"
