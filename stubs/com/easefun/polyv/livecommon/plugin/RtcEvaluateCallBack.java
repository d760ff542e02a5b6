// Stand-in for the Polyv live-scenes evaluation plugin: what the live room lets the evaluation plugin do.
package com.easefun.polyv.livecommon.plugin;

public interface RtcEvaluateCallBack {
    /** Pauses playback; answers whether it was playing before. */
    boolean pause();

    void play();

    /** Tells the live room whether the plugin takes over the back press. */
    void intercept(boolean intercept);
}
