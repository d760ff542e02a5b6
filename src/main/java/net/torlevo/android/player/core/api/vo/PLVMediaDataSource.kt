package net.torlevo.android.player.core.api.vo

/**
 * What a player core opens.
 */
abstract class PLVMediaDataSource {
    abstract val url: String
}
