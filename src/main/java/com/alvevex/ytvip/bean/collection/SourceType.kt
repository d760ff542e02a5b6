/*
 * Pairs a source code with its display name, both parsed by Gson.
 */
package com.alvevex.ytvip.bean.collection

import com.google.gson.annotations.SerializedName

data class SourceType(
    @SerializedName("source")
    val source: String?,
    @SerializedName("source_name")
    val sourceName: String?
)
