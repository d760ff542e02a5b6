/*
 * One feedback choice that Gson maps from the JSON keys label, value and allow_input.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName

data class FeedbackOption(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String,
    @SerializedName("allow_input") val allowInput: Boolean,
)
