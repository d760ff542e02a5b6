/*
 * Record describing one subtitle track and its source; every field is nullable.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class SrtBean(
    val rank: Int?,
    val name: String?,
    val url: String?,
    val language: String?,
    val content: String?,
    val source: Source?
) {
    /**
     * Gson maps the JSON strings "manual" and "ai" here; any other string deserializes to null.
     */
    enum class Source {
        @SerializedName("manual")
        MANUAL,

        @SerializedName("ai")
        AI
    }
}
