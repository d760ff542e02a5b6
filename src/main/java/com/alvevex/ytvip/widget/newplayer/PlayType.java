/*
 * Kinds of playback source, each carrying a fixed integer code exposed by getCode.
 */
package com.alvevex.ytvip.widget.newplayer;

/**
 * 播放类型，本地或线上
 */
public enum PlayType {
    URL(1),
    VID(2),
    PATH(3);
    private final int code;

    PlayType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
