// Stand-in for the Polyv live-scenes SDK: states of a live player.
package com.easefun.polyv.livecommon.module.modules.player;

public enum PLVPlayerState {
    IDLE,
    PREPARED,
    LIVE_END,
    NO_LIVE
}
