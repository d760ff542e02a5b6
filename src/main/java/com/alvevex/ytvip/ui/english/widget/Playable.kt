package com.alvevex.ytvip.ui.english.widget

/** A view inside AudioFrameLayout that plays audio and follows its play, pause and stop. */
interface Playable {
    fun play()

    fun pause()

    fun stop()
}
