/*
 * Holds one live session as mapped by Gson from snake_case JSON keys, and derives a short
 * start-time label from the raw start_time string for display.
 */
package com.alvevex.ytvip.bean.course2024

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName

data class Living(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("classroom")
    val classRoom: String? = null,
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("has_record")
    val hasRecord: Boolean? = null,
    @SerializedName("no_playback")
    var noPlayback: Boolean? = null,
    @SerializedName("record")
    val record: Record? = null
) {
    /**
     * Computed on every read: startTime is parsed with pattern yyyy-MM-dd HH:mm:ss and reformatted
     * as MM-dd HH:mm, so "2024-03-05 19:30:00" becomes "03-05 19:30".
     */
    val timeDisplay: String
        get() = TimeUtils.millis2String(
            TimeUtils.string2Millis(
                startTime,
                "yyyy-MM-dd HH:mm:ss"
            ), TimeUtils.getSafeDateFormat("MM-dd HH:mm")
        )
}
