/*
 * Declares the player plugin callbacks for loaded video info and for playback progress; each has
 * an empty default body, so implementers override only the ones they need.
 */
package com.alvevex.ytvip.ui.course.activity.player.plugin

import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper

interface IPlayerPlugin {
    fun onVideoInfoLoaded(playerParametersHelper: PlayerParametersHelper?, videoInfo: VideoInfo?) {}

    fun onVideoProgress(
        playerParametersHelper: PlayerParametersHelper?,
        courseSectionId: String?,
        progressMs: Float,
        durationMs: Float
    ) {
    }
}
