/*
 * Holds one timed loading step: its type and its start and end timestamps. The duration clamps to
 * zero, so an unended event (endTime 0) reads as zero.
 */
package net.torlevo.android.player.business.scene.common.player.qos

/**
 * 用于 QoS 卡顿追踪的事件
 */
data class PLVQosLoadingTraceEvent(
    val type: PLVQosLoadingTraceEventType,
    internal var startTime: Long = 0L,
    internal var endTime: Long = 0L,
) {

    /**
     * 事件持续时间
     */
    val duration: Long
        get() = (endTime - startTime).coerceAtLeast(0L)

    override fun toString(): String {
        return "PLVQosLoadingTraceEvent(type=$type, startTime=$startTime, endTime=$endTime)"
    }
}
