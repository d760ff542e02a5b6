/*
 * Playback controls: step through tracks, toggle play or pause, or select a track.
 */
package com.alvevex.ytvip.ui.english.activity.enread.music

interface IMusicProxy {
    fun next()
    fun previous()
    fun playOrPause()
    fun select(music:IMusic)
}
