/*
 * One shared instance, usable as a (JSONObject) -> Unit callback, that passes each JSON object to
 * SensorsDataUtil.track as "DocumentsViewScreen".
 */
package com.alvevex.ytvip.utils

import org.json.JSONObject

class DocumentsViewScreenTracker private constructor() : (JSONObject) -> Unit {

    companion object {
        val instance = DocumentsViewScreenTracker()
    }

    override fun invoke(p1: JSONObject) {
        trackDocumentsViewScreen(p1)
    }
    private fun trackDocumentsViewScreen(it: JSONObject) {
        SensorsDataUtil.track("DocumentsViewScreen",it)
    }
}
