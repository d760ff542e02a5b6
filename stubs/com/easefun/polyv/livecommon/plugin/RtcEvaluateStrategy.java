// Stand-in for the Polyv live-scenes evaluation plugin: the calls a live room makes into the plugin.
package com.easefun.polyv.livecommon.plugin;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public interface RtcEvaluateStrategy {
    void onInit(AppCompatActivity activity, ViewGroup verticalRootView, ViewGroup horizonRootView,
                RtcEvaluateCallBack callback, String channelId);

    void onBackPress();

    void onRtcProgress(float progress, float total);
}
