/*
 * Decides whether a video can be played in clean mode from an Aliyun source and, if so, pairs the
 * original video id with the Aliyun id. resolve applies the same gate as canQueryAlternatives: a
 * section mold, when present, must be "video", and a trimmed original id must exist. It then takes
 * the Aliyun id from the response through aliyunVideoIdFromResponse, and each refusal carries a
 * Reason for the first check that failed.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import com.alvevex.ytvip.bean.course2024.AliVideoSourceBean
import com.alvevex.ytvip.bean.course2024.VideoInfo

/**
 * Resolves whether a video can be played in clean mode from an Aliyun source.
 */
object PlayerCleanModeSourceResolver {

    const val VIDEO_SOURCE_ALIYUN = "aliyun"
    const val VIDEO_SOURCE_TORLEVO = "torlevo"

    data class AliPlaybackSource(
        val videoId: String,
        val aliyunVideoId: String,
    )

    sealed class Result {
        data class Supported(val source: AliPlaybackSource) : Result()
        data class Unsupported(val reason: Reason) : Result()
    }

    enum class Reason {
        EMPTY_VIDEO_INFO,
        NOT_RECORDED_VIDEO,
        MISSING_VIDEO_ID,
        MISSING_ALIYUN_VIDEO_ID,
    }

    @JvmStatic
    fun aliyunVideoIdFromResponse(response: AliVideoSourceBean?): String? {
        // A non-blank top-level aliyunVideoId wins; otherwise the first "aliyun" alternative with
        // a non-blank vid is used, e.g. [torlevo:"a", aliyun:" ", aliyun:"b"] yields "b".
        response?.aliyunVideoId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        return response
            ?.alternatives
            ?.asSequence()
            ?.filter { it.source == VIDEO_SOURCE_ALIYUN }
            ?.mapNotNull { it.vid?.trim()?.takeIf { value -> value.isNotEmpty() } }
            ?.firstOrNull()
    }

    @JvmStatic
    fun canQueryAlternatives(videoInfo: VideoInfo?, preferDirectVideo: Boolean): Boolean {
        if (videoInfo == null) return false
        // A null section or null mold passes; only a mold other than "video" rejects.
        if (videoInfo.courseSection?.mold?.let { it != "video" } == true) return false
        return originalVideoId(videoInfo, preferDirectVideo) != null
    }

    @JvmStatic
    fun originalVideoId(videoInfo: VideoInfo?, preferDirectVideo: Boolean): String? {
        if (videoInfo == null) return null
        // There is no fallback to the other video when the chosen one lacks an id.
        val id = if (preferDirectVideo) {
            videoInfo.video?.videoId
        } else {
            videoInfo.courseSection?.video?.videoId
        }
        return id?.trim()?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun resolve(
        videoInfo: VideoInfo?,
        response: AliVideoSourceBean?,
        preferDirectVideo: Boolean,
    ): Result {
        // The response is examined only after the video itself qualifies.
        if (videoInfo == null) return Result.Unsupported(Reason.EMPTY_VIDEO_INFO)
        if (videoInfo.courseSection?.mold?.let { it != "video" } == true) {
            return Result.Unsupported(Reason.NOT_RECORDED_VIDEO)
        }
        val originalVideoId = originalVideoId(videoInfo, preferDirectVideo)
            ?: return Result.Unsupported(Reason.MISSING_VIDEO_ID)
        val aliyunVideoId = aliyunVideoIdFromResponse(response)
            ?: return Result.Unsupported(Reason.MISSING_ALIYUN_VIDEO_ID)
        return Result.Supported(
            AliPlaybackSource(
                videoId = originalVideoId,
                aliyunVideoId = aliyunVideoId,
            )
        )
    }
}
