package net.torlevo.android.player.business.scene.common.player.qos

/**
 * The sums a loading trace reports: the whole loading time, the part spent in business requests, and the part
 * spent in the player.
 */
enum class PLVQosLoadingTraceEventCategory {
    TIME,
    TIME_BUSINESS,
    TIME_PLAYER
}
