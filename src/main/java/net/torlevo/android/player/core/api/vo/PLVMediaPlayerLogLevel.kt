package net.torlevo.android.player.core.api.vo

/**
 * Log level of the player core; [level] is the core's number for it.
 */
enum class PLVMediaPlayerLogLevel(val level: Int) {
    LOG_DEBUG(3),
    LOG_INFO(4),
    LOG_WARN(5),
    LOG_ERROR(6)
}
