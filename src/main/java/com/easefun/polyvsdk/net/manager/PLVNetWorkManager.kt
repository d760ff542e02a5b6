package com.easefun.polyvsdk.net.manager

import android.content.Context
import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.util.PolyvDnsUtil
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.InetAddress
import java.util.concurrent.TimeUnit

object PLVNetWorkManager {
    private const val TIMEOUT_SECONDS = 10L

    /**
     * A client whose host lookups go through the SDK's HttpDns service while it is enabled, and
     * through the system otherwise or when HttpDns has no answer.
     */
    @JvmStatic
    fun createBaseDnsClient(context: Context): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .dns(HttpDns)
    }

    private object HttpDns : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            val service = PolyvSDKClient.getInstance().httpDnsService
            if (PolyvDnsUtil.isEnable() && service != null) {
                val ips = service.getIpsByHostAsync(hostname)
                    ?.filter { it.isNotBlank() }
                    ?.mapNotNull { runCatching { InetAddress.getByName(it) }.getOrNull() }
                if (!ips.isNullOrEmpty()) {
                    return ips
                }
            }
            return Dns.SYSTEM.lookup(hostname)
        }
    }
}
