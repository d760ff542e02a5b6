/*
 * Turns a scene parameter into the playback state for the clean-mode learning page. loadBootstrap
 * fetches the start-time video info and picks a video id through PlayerCleanModeSourceResolver. It
 * then fetches the source alternatives and lets the resolver choose a source. Each result is kept
 * in a local variable that only the executeResponse callback sets, so if the callback does not
 * run, the result stays null. fetchPlayAuth is a separate request for an aliyun video id.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import com.alvevex.common.base.arch.ext.executeResponse
import com.alvevex.ytvip.bean.course2024.AliVideoSourceBean
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.service.courseService

/**
 * 干净模式学习页网络层
 *
 * 课程相关接口统一通过 [courseService] 请求。
 */
object CleanModeLearnApi {

    /**
     * Sent as the third argument of the play-auth request and used nowhere else here.
     */
    private const val DEFAULT_PAGE_SIZE = 100

    suspend fun loadBootstrap(
        videoSceneParam: String,
        preferDirectVideo: Boolean
    ): AliPlaybackBootstrapState {
        val sceneParam = videoSceneParam.trim()
        // A blank parameter such as "  " trims to empty and skips every request.
        if (sceneParam.isEmpty()) {
            return AliPlaybackBootstrapState.Unsupported
        }
        var playStartTime: VideoInfo? = null
        executeResponse(courseService.getPlayStartTime(sceneParam)) { playStartTime = it }
        // A null value here means the start-time callback never set it.
        val videoInfo = playStartTime ?: return AliPlaybackBootstrapState.Unsupported
        val videoId = PlayerCleanModeSourceResolver.originalVideoId(
            videoInfo = videoInfo,
            preferDirectVideo = preferDirectVideo
        )?.trim()?.takeIf { it.isNotEmpty() } ?: return AliPlaybackBootstrapState.Unsupported

        val sourceList = fetchSourceAlternatives(
            torlevoVideoId = videoId,
            videoSceneParam = sceneParam
        )
        // Any resolver result other than Supported ends as Unsupported.
        return when (val resolved = PlayerCleanModeSourceResolver.resolve(
            videoInfo = videoInfo,
            response = sourceList,
            preferDirectVideo = preferDirectVideo
        )) {
            is PlayerCleanModeSourceResolver.Result.Supported -> AliPlaybackBootstrapState.Ready(
                videoInfo = videoInfo,
                source = resolved.source
            )
            else -> AliPlaybackBootstrapState.Unsupported
        }
    }

    suspend fun fetchSourceAlternatives(
        torlevoVideoId: String,
        videoSceneParam: String
    ): AliVideoSourceBean? {
        var sourceList: AliVideoSourceBean? = null
        executeResponse(courseService.getVideoSourceAlternatives(
            torlevoVideoId,
            "torlevo",
            videoSceneParam.trim()
        )) {
            sourceList = it
        }
        return sourceList
    }

    suspend fun fetchPlayAuth(aliyunVideoId: String): String? {
        val videoId = aliyunVideoId.trim()
        if (videoId.isEmpty()) {
            return null
        }
        var playAuth: String? = null
        executeResponse(courseService.getVideoPlayAuth(
            videoId,
            "aliyun",
            DEFAULT_PAGE_SIZE
        )) {
            // An auth value made only of whitespace becomes null, so callers get either a
            // non-blank token or null.
            playAuth = it?.playAuth?.trim()?.takeIf { value -> value.isNotEmpty() }
        }
        return playAuth
    }
}
