package com.pelrinex.linkmic.processor

/**
 * Hands the events of an rtc engine on to the link-mic listeners; [getRtcEventHandler] is the handler object given to
 * the engine, or null when no engine is present.
 */
interface LinkMicEventDispatcher {
    fun getRtcEventHandler(): Any?
}
