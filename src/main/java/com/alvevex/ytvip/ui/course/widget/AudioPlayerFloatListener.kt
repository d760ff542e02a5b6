/*
 * Callbacks for a floating audio player: start, pause, and playing/closed status changes.
 */
package com.alvevex.ytvip.ui.course.widget

interface AudioPlayerFloatListener {
    fun start()

    fun pause()

    fun onStatusChanged(isPlaying: Boolean, isClose: Boolean)
}
