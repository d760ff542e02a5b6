/*
 * Outcome of the playback bootstrap: Ready carries the video info and resolved source, while
 * Unsupported and Failed carry no data.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import com.alvevex.ytvip.bean.course2024.VideoInfo

sealed class AliPlaybackBootstrapState {
    data class Ready(
        val videoInfo: VideoInfo,
        val source: PlayerCleanModeSourceResolver.AliPlaybackSource
    ) : AliPlaybackBootstrapState()

    object Unsupported : AliPlaybackBootstrapState()

    object Failed : AliPlaybackBootstrapState()
}
