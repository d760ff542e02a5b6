package net.torlevo.android.player.core.api.option

/**
 * A player option together with its value
 */
data class PLVMediaPlayerOption(val option: PLVMediaPlayerOptionEnum, val value: String)
