/*
 * Gson maps the JSON key has_capability onto this flag, which may be null.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName

data class AiCapability(
    @SerializedName("has_capability")
    val hasCapability: Boolean?
)
