/*
 * Holds share and redirect data for a quiz package, read from snake_case JSON keys; every field is
 * nullable, so a missing key leaves it null.
 */
package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName

data class QuizPkgShareDetail(

    @SerializedName("deeplink_id")
    val deeplinkId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("redirect_tp")
    val redirectTp: String?,
    @SerializedName("redirect_args")
    val redirectArgs: String?,
    @SerializedName("share_img")
    val shareImg: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("share_title")
    val shareTitle: String?,
    @SerializedName("share_desc")
    val shareDesc: String?
)
