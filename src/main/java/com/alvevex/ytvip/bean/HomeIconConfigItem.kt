/*
 * One home icon entry as Gson reads it: icon strings, url, redirect_tp and redirect_args; every
 * field defaults to null when absent.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class HomeIconConfigItem(
    @SerializedName("init_icon")
    val initIcon: String? = null,

    @SerializedName("up_icon")
    val upIcon: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("redirect_tp")
    val redirect_tp: Int? = null,

    @SerializedName("redirect_args")
    val redirect_args: String? = null
)
