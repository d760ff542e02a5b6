/*
 * Returns each header value unchanged and appends it to the cookies array when the header name is
 * Set-Cookie, ignoring case.
 */
package com.syvonix.lib.applet.api.download

import org.json.JSONArray

internal class SetCookieCollector(private val name: String, private val cookies: JSONArray):
    (String) -> String{
    override fun invoke(value: String): String {
        if(name.equals("Set-Cookie", true)) {
            cookies.put(value)
        }
        return value
    }
}
