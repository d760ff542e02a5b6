// Stand-in for the Polyv live-scenes SDK: a floating live player window.
package com.easefun.polyv.livecommon.module.modules.player.floating;

public interface IPLVFloatingWindow {
    void close();

    void mutePlayer(boolean mute);
}
