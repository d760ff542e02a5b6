/*
 * Times loading steps: startEvent stamps a start time, endEvent stamps the end and stores the
 * event under its type, and calculateDuration totals the stored time of one category. An event
 * counts only after it is passed to endEvent.
 */
package com.easefun.polyvsdk.qos.loading

class PLVQosLoadingTracer {
    private val eventsByType = LinkedHashMap<PLVQosLoadingTraceEventType, MutableList<PLVQosLoadingTraceEvent>>()

    private fun <T> Iterable<T>.sumOfValues(function: (T) -> Long): Long {
        var sum = 0L
        for (element in this) {
            sum += function(element)
        }
        return sum
    }

    fun calculateDuration(category: PLVQosLoadingTraceEventCategory): Long {
        return try {
            eventsByType
                .filter { it.key.category == category }
                .values
                .flatten()
                .sortedBy { it.startTime }
                // merge overlapping time ranges so overlaps are counted once
                .fold(mutableListOf<PLVQosLoadingTraceEvent>()) { acc, next ->
                    if (acc.isNotEmpty()) {
                        val last = acc.last()
                        // With events sorted by start, one that begins at or before the merged
                        // range's end extends that range, so [0,100] and [50,150] count as 150 ms,
                        // not 200.
                        if (last.endTime >= next.startTime) {
                            last.endTime = last.endTime.coerceAtLeast(next.endTime)
                            return@fold acc
                        }
                    }
                    // A copy is added so that widening endTime never changes the stored events.
                    acc += next.copy()
                    acc
                }
                .sumOfValues { it.duration }
        } catch (t: Throwable) {
            0L
        }
    }

    fun endEvent(event: PLVQosLoadingTraceEvent) {
        event.endTime = System.currentTimeMillis()
        val traceEvents = eventsByType.getOrPut(event.type) { mutableListOf() }
        traceEvents += event

        // Only the newest maxCountTimes events are kept, so with a limit of 1, ending a type again
        // drops the older event.
        while (traceEvents.size > event.type.maxCountTimes) {
            traceEvents.removeAt(0)
        }
    }

    fun startEvent(event: PLVQosLoadingTraceEventType): PLVQosLoadingTraceEvent =
        PLVQosLoadingTraceEvent(event, System.currentTimeMillis())
}
