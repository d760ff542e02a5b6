package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so the no-argument constructor builds an empty record and a
 * missing JSON key stays null.
 */
data class Record(
    @SerializedName("video_id")
    val videoId: String? = null,      // 使用 Kotlin 的可空类型
    @SerializedName("video_url")
    val videoUrl: String? = null,     // 使用 Kotlin 的可空类型
    @SerializedName("duration")
    val duration: Int? = null,        // 使用 Kotlin 的可空类型
    @SerializedName("bytes_size")
    val bytesSize: Long? = null,      // 使用 Kotlin 的可空类型
    @SerializedName("first_image")
    val firstImage: String? = null    // 使用 Kotlin 的可空类型
)
