/*
 * Gson fills a date and a list of string ids; both are private, so no other class can read them.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class CSTask(
    @SerializedName("date")
    private val date: String? = null,
    @SerializedName("cs_ids")
    private val csIds: List<String>? = null
)
