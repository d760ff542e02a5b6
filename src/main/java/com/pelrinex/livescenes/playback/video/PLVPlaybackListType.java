package com.pelrinex.livescenes.playback.video;

/**
 * 回放列表类型
 */
public enum PLVPlaybackListType {
    PLAYBACK
}
