/*
 * Wraps a block in a QoS loading trace event, marking the event's start before the block and its
 * end after it.
 */
@file:JvmName("VodQosTraceUseCaseKt")

package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventType

internal inline fun <T> VodQosTraceUseCase.traceEvent(
    type: PLVQosLoadingTraceEventType, block: () -> T
): T {
    // The event returned by markEventStart is the handle that markEventEnd closes.
    val event = markEventStart(type)
    // The end is marked only when the block returns normally; the block's result is passed through
    // unchanged.
    return block().apply {
        markEventEnd(event)
    }
}
