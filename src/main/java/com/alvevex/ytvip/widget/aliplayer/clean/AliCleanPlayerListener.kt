/*
 * Lets the clean-mode player report to its host: control clicks plus progress, seek, error,
 * prepared and completion events; error and prepared default to no-ops.
 */
package com.alvevex.ytvip.widget.aliplayer.clean

/** 播放器控制事件。 */
interface AliCleanPlayerListener {
    fun onToggleFullscreen()

    fun onExitCleanMode()

    fun onBack()

    fun onSpeedSelectClick()

    fun onProgress(positionMs: Long, durationMs: Long, isPlaying: Boolean)

    fun onSeekCompleted()

    fun onPlaybackError(message: String) {}

    fun onPrepared(durationMs: Long) {}

    /** 播放器自然播放结束。 */
    fun onPlaybackCompleted()
}
