/*
 * Maps an RTC type string ("trtc", "urtc", "volc" or "agora") to a matching link-mic processor or
 * event dispatcher. Before building either one, it checks that the engine class for that type can
 * be loaded. When the check fails, both factory methods log a warning and return a no-op fallback
 * instead of throwing. An unrecognized type string also fails the check, so it gets the fallback
 * too.
 */
package com.pelrinex.linkmic.processor.factory

import com.pelrinex.foundationsdk.log.PLVCommonLog
import com.pelrinex.linkmic.processor.BaseEventDispatcher
import com.pelrinex.linkmic.processor.EmptyLinkMicProcessor
import com.pelrinex.linkmic.processor.LinkMicEventDispatcher
import com.pelrinex.linkmic.processor.LinkMicProcessor
import com.pelrinex.linkmic.processor.agora.AgoraEventDispatcher
import com.pelrinex.linkmic.processor.agora.AgoraLinkMicProcessor
import com.pelrinex.linkmic.processor.trtc.TrtcEventDispatcher
import com.pelrinex.linkmic.processor.trtc.TrtcLinkMicProcessor
import com.pelrinex.linkmic.processor.urtc.UrtcEventDispatcher
import com.pelrinex.linkmic.processor.urtc.UrtcLinkMicProcessor
import com.pelrinex.linkmic.processor.volc.VolcEventDispatcher
import com.pelrinex.linkmic.processor.volc.VolcLinkMicProcessor
import com.pelrinex.rtc.PLVARTCEngine
import com.pelrinex.rtc.trtc.PLVTRTCEngine
import com.pelrinex.rtc.urtc.PLVURTCEngine
import com.pelrinex.rtc.vrtc.PLVVRTCEngine

object PLVLinkMicProcessorFactory {
    private val TAG = PLVLinkMicProcessorFactory::class.java.simpleName

    @JvmStatic
    fun createProcessor(type: String): LinkMicProcessor {
        if (isRtcAvailable(type).not()) {
            PLVCommonLog.w(TAG, "Require rtc dependency for type $type not exist, use empty processor instead")
            return EmptyLinkMicProcessor()
        }

        // Reaching this point means the type passed isRtcAvailable, so it is one of the four
        // strings that method accepts.
        return when(type) {
            "trtc" -> TrtcLinkMicProcessor()
            "urtc" -> UrtcLinkMicProcessor()
            "volc" -> VolcLinkMicProcessor()
            "agora" -> AgoraLinkMicProcessor()
            else -> throw IllegalArgumentException("rtc type $type is not supported")
        }
    }

    // Checks whether the engine class of the given rtc type can be loaded
    private fun isRtcAvailable(type: String): Boolean {
        // Naming the class literal forces the engine class to load. If that SDK dependency is
        // missing, the resulting loading error is caught by runCatching, which catches any
        // Throwable. An unknown type throws inside the block as well. In both cases the result is
        // false.
        return runCatching {
            when (type) {
                "trtc" -> PLVTRTCEngine::class.java
                "urtc" -> PLVURTCEngine::class.java
                "volc" -> PLVVRTCEngine::class.java
                "agora" -> PLVARTCEngine::class.java
                else -> throw IllegalArgumentException("rtc type $type is not supported")
            }
        }.isSuccess
    }

    @JvmStatic
    fun createEventDispatcher(type: String, uid: String): LinkMicEventDispatcher {
        if (isRtcAvailable(type).not()) {
            PLVCommonLog.w(TAG, "Require rtc dependency for type $type not exist, use empty event dispatcher instead")
            // The fallback dispatcher reports a null RTC event handler, so there is no engine
            // callback object for callers to attach.
            return object : BaseEventDispatcher() {
                override fun getRtcEventHandler(): Any? = null
            }
        }

        // The uid is passed unchanged to whichever engine-specific dispatcher is chosen.
        return when(type) {
            "trtc" -> TrtcEventDispatcher(uid)
            "urtc" -> UrtcEventDispatcher(uid)
            "volc" -> VolcEventDispatcher(uid)
            "agora" -> AgoraEventDispatcher(uid)
            else -> throw IllegalArgumentException("rtc type $type is not supported")
        }
    }
}
