package net.torlevo.android.player.sdk.foundation.network.httpdns

import android.net.Uri
import com.plv.httpdns.IPLVHttpDnsService
import com.plv.httpdns.PLVHttpDnsServiceFactory
import net.torlevo.android.player.sdk.foundation.app.PLVApplicationContext

/**
 * Host lookups through the HttpDns service of the account whose key the video json carried.
 */
object PLVMediaPlayerHttpDns {

    @Volatile
    private var service: IPLVHttpDnsService? = null

    @Volatile
    private var httpDnsKey: String? = null

    @JvmStatic
    @Synchronized
    fun setHttpDnsKey(key: String) {
        if (key.isBlank() || key == httpDnsKey) {
            return
        }
        val context = PLVApplicationContext.getApplicationContext() ?: return
        service = PLVHttpDnsServiceFactory.create(context, key)
        httpDnsKey = key
    }

    /**
     * The IP HttpDns knows for the host of [url]; null without a key, for a URL without host, or while the
     * asynchronous lookup has no answer yet.
     */
    @JvmStatic
    fun getIp(url: String): String? {
        val host = Uri.parse(url).host ?: return null
        return service?.getIpByHostAsync(host)?.takeIf { it.isNotBlank() }
    }
}
