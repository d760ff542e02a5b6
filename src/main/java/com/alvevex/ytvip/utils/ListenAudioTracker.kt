/*
 * One shared instance that can be called as a (JSONObject) -> Unit and sends each object to
 * SensorsDataUtil.track as "ListenAudio".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class ListenAudioTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = ListenAudioTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackListenAudio(p1)
    }
    private fun trackListenAudio(it: JSONObject) {
        SensorsDataUtil.track("ListenAudio",it)
    }
}
