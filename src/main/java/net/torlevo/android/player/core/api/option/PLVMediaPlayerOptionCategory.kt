package net.torlevo.android.player.core.api.option

/**
 * The option group of the player core; [type] is the core's number for it.
 */
enum class PLVMediaPlayerOptionCategory(val type: Int) {
    CATEGORY_FORMAT(1),
    CATEGORY_CODEC(2),
    CATEGORY_PLAYER(4)
}
