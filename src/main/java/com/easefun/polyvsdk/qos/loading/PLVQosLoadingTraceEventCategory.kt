package com.easefun.polyvsdk.qos.loading

/**
 * The sums a loading trace reports: the whole loading time, the part spent in business requests,
 * and the part spent in the player.
 */
enum class PLVQosLoadingTraceEventCategory {
    TIME,
    TIME_BUSINESS,
    TIME_PLAYER
}
