/*
 * Holds one snapshot of player settings, each nullable, and compares two snapshots to report which
 * settings changed. diffFrom names the changed settings with the companion's key strings, which
 * callers can match to update the screen.
 */
package com.alvevex.ytvip.ui.english.activity.walkman

import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo

/**
 * 全局播放器配置
 */
data class GlobalPlayConfig(
    val playMode: WalkmanInfo.PLAYER_MODE?,
    val voiceType: WalkmanInfo.VOICE_TYPE?,
    val playOrder: WalkmanInfo.PLAY_ORDER?,
    val playCount: Int?,
    val playSpeed: Float?) {

    /**
     * 比较当前配置和旧配置，返回配置有变化的所有字段，用于更新界面
     */
    fun diffFrom(other: GlobalPlayConfig?): List<String> {
        // A missing previous config yields only ALL rather than every field key, meaning
        // everything should refresh.
        return if (other == null) listOf(ALL)
        else {
            // Keys follow field declaration order; an identical config yields an empty list.
            mutableListOf<String>().apply {
                if (playMode != other.playMode)
                    add(PLAY_MODE)

                if (voiceType != other.voiceType)
                    add(VOICE_TYPE)

                if (playOrder != other.playOrder)
                    add(PLAY_ORDER)

                if (playCount != other.playCount)
                    add(PLAY_COUNT)

                if (playSpeed != other.playSpeed)
                    add(PLAY_SPEED)
            }
        }
    }

    companion object {
        const val ALL = "all"
        const val PLAY_MODE = "playMode"
        const val VOICE_TYPE = "voiceType"
        const val PLAY_ORDER = "playOrder"
        const val PLAY_COUNT = "playCount"
        const val PLAY_SPEED = "playSpeed"
    }
}
