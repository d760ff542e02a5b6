package com.alvevex.ytvip.ui.english.activity.enread.music

/** 播放顺序 */
enum class PlayOrder {
    /**
     * next() and previous() wrap around the ends.
     */
    LIST_LOOP,        // 列表循环
    LIST_LOOP_ONCE,   // 列表一次
    SINGLE_LOOP,      // 单曲循环
}
