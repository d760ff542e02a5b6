/*
 * Holds exercise share data that Gson fills from snake_case JSON keys, and builds two time ranges
 * from it: the practice range from the top-level times and the online class range from the nested
 * live object.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

/**
 * Scores, counts, rank and accuracy all stay nullable strings, so callers must parse them before
 * doing any arithmetic.
 */
data class ExerciseShare(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("participant_cnt")
    val participantCnt: String?,
    @SerializedName("face")
    val face: String?,
    @SerializedName("user_score")
    val userScore: String?,
    @SerializedName("full_marks")
    val fullMarks: String?,
    @SerializedName("accuracy")
    val accuracy: String?,
    @SerializedName("surpassed_cnt")
    val surpassedCnt: String?,
    @SerializedName("rank")
    val rank: String?,
    @SerializedName("deeplink_url")
    val deeplinkUrl: String?,
    @SerializedName("deeplink_qrcode")
    val deeplinkQrCode: String?,

    @SerializedName("live")
    val live: Live?,
) {
    /**
     * 自由练习时间，格式为[开始时间]-[结束时间]
     */
    fun getFreeTime(): String {
        // A null value is printed as the text null, so start "09:00" with no end time gives
        // "09:00-null".
        return "$startTime-$endTime"
    }

    /**
     * 线上课时间，格式为[开始时间]-[结束时间]
     */
    fun getLiveTime(): String {
        // If live is absent, both sides are null, so the result is "null-null".
        return "${live?.startTime}-${live?.endTime}"
    }

    data class Live(
        @SerializedName("classroom")
        val classroom: String?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("status")
        val status: String?,
    )
}
