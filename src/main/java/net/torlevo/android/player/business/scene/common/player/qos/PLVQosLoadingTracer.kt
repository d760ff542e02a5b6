/*
 * Times QoS loading steps. startEvent stamps a new event's start, and endEvent stamps its end and
 * stores it under its type, keeping at most that type's maxCountTimes. calculateDuration merges
 * the overlapping stored spans of one category and sums them. Events that were started but never
 * ended are not stored, so they never count.
 */
package net.torlevo.android.player.business.scene.common.player.qos

import kotlin.math.max

/**
 * 负责 QoS 卡顿追踪
 */
class PLVQosLoadingTracer {

    // 每种事件类型只保留最近的若干个事件，数量由 maxCountTimes 控制
    private val traces: LinkedHashMap<PLVQosLoadingTraceEventType, MutableList<PLVQosLoadingTraceEvent>> =
        linkedMapOf()

    /**
     * 计算指定分类的卡顿时间
     */
    fun calculateDuration(category: PLVQosLoadingTraceEventCategory) = runCatching {
        // Gathers the stored events of every type in the category and orders them by start, so
        // overlapping spans sit next to each other.
        val flattenTraces = traces
            .filter { it.key.category == category }
            .values.flatten()
            .sortedBy { it.startTime }

        val mergedTraces = mutableListOf<PLVQosLoadingTraceEvent>()
        // Example: spans 0–10, 5–20 and 30–40 merge to 0–20 and 30–40, giving 30. A span that
        // starts exactly at the previous end also merges.
        flattenTraces.forEachIndexed { _, currentEvent ->
            if (mergedTraces.isEmpty() || mergedTraces.last().endTime < currentEvent.startTime) {
                // 如果合并区间为空或者当前区间的开始时间大于合并区间的最后一个区间的结束时间，则直接添加当前区间
                mergedTraces.add(currentEvent.copy())
            } else {
                // 否则，合并区间
                val lastInterval = mergedTraces.last()
                // Only copies were added to the merged list, so widening endTime here leaves the
                // stored events unchanged.
                lastInterval.endTime = max(lastInterval.endTime, currentEvent.endTime)
            }
        }

        // Any exception in the computation yields 0 instead.
        mergedTraces.sumOf { it.duration }
    }.getOrElse { 0L }

    /**
     * 结束追踪事件的计时
     */
    fun endEvent(event: PLVQosLoadingTraceEvent) {
        event.endTime = System.currentTimeMillis()
        traces
            .getOrPut(event.type) { mutableListOf() }
            .let { list ->
                list.add(event)
                // 根据最大数量控制容器容量
                while (list.size > event.type.maxCountTimes) {
                    // Drops the oldest entries first; for example, LIVE_GET_VIDEO_BY_VID keeps its
                    // last two.
                    list.removeAt(0)
                }
            }
    }

    /**
     * 开始追踪事件的计时
     */
    fun startEvent(event: PLVQosLoadingTraceEventType): PLVQosLoadingTraceEvent {
        // endTime stays 0 until endEvent is called, and the tracer does not store the event until
        // then.
        return PLVQosLoadingTraceEvent(event, System.currentTimeMillis())
    }
}
