package com.alvevex.ytvip.ftapi

/**
 * The startApplet argument of the web bridge: a JSONObject turned into JSON by Gson, which keeps
 * its entries under "nameValuePairs".
 */
data class FinArgsBean(val nameValuePairs: NameValuePairs? = null) {

    data class NameValuePairs(
        val appId: String? = null,
        val path: String? = null,
    )
}
