/*
 * Records one timed loading step: its type plus start and end times in milliseconds.
 */
package com.easefun.polyvsdk.qos.loading

data class PLVQosLoadingTraceEvent(
    val type: PLVQosLoadingTraceEventType,
    internal var startTime: Long = 0L,
    internal var endTime: Long = 0L
) {
    /**
     * An event not yet ended keeps endTime 0, so the negative difference is clamped to 0.
     */
    val duration: Long
        get() = (endTime - startTime).coerceAtLeast(0)
}
