/*
 * Playback states a MusicRepository holds in its currentState flow.
 */
package com.alvevex.ytvip.ui.english.activity.enread.music

/** 播放状态 */
enum class MusicState {
    LOADING, PLAYING, PAUSED, FINISHED, ERROR
}
