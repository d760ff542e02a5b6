/*
 * Holds one video's data parsed from JSON by Gson, with each snake_case key mapped to a property
 * through SerializedName.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null.
 */
data class Video(
    @SerializedName("video_id")
    val videoId: String? = null,

    @SerializedName("duration")
    val duration: Long? = null,

    @SerializedName("video_name")
    val videoName: String? = null,

    @SerializedName("bytes_size")
    val bytesSize: Long? = null,

    @SerializedName("last_watch_time")
    val lasWatchTime: Long? = null,

    @SerializedName("first_image")
    val firstImage: String? = null
)
