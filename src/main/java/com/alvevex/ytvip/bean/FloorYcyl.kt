/*
 * Gson model pairing a redirect type code and its arguments with several image and media URL
 * strings, each of them nullable.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class FloorYcyl(
        @SerializedName("redirect_args")
        val redirectArgs: String?,
        @SerializedName("redirect_tp")
        val redirectTp: Int?,
        @SerializedName("rights_image")
        val rightsImage: String?,
        @SerializedName("video_url")
        val videoUrl: String?,
        @SerializedName("word_url")
        val wordUrl: String?,
        @SerializedName("book_img")
        val bookImg: String?
        )
