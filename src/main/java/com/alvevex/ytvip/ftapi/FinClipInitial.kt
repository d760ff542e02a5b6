package com.alvevex.ytvip.ftapi

import android.content.Context
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest

/**
 * Opens mini programs in the applet runtime.
 */
object FinClipInitial {

    /**
     * Opens the applet appId at path (a page path, optionally with a "?query"). A search id, when
     * given, is added to the query so the applet knows which search led to it. Nothing happens
     * without a context or an appId.
     */
    @JvmStatic
    @JvmOverloads
    fun startApplet(context: Context?, appId: String?, path: String?, searchId: String? = null) {
        if (context == null || appId.isNullOrEmpty()) return
        val request = IFinAppletRequest.fromAppId(appId)
        var query = path?.substringAfter('?', "").orEmpty()
        if (!searchId.isNullOrEmpty()) {
            query = if (query.isEmpty()) "search_id=$searchId" else "$query&search_id=$searchId"
        }
        val page = path?.substringBefore('?')
        if (!page.isNullOrEmpty() || query.isNotEmpty()) {
            request.setStartParams(FinAppInfo.StartParams(page, query, null))
        }
        FinAppClient.appletApiManager.startApplet(context, request)
    }
}
