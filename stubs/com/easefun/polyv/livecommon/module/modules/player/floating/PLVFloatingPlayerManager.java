// Stand-in for the Polyv live-scenes SDK: tracks the floating live window. No live room plays on this build, so
// no window is ever showing and getFloatingWindow answers null.
package com.easefun.polyv.livecommon.module.modules.player.floating;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class PLVFloatingPlayerManager {

    private static final PLVFloatingPlayerManager INSTANCE = new PLVFloatingPlayerManager();

    private final MutableLiveData<Boolean> floatingViewShowState = new MutableLiveData<>(false);
    private String tag;

    public static PLVFloatingPlayerManager getInstance() {
        return INSTANCE;
    }

    public IPLVFloatingWindow getFloatingWindow() {
        return null;
    }

    public LiveData<Boolean> getFloatingViewShowState() {
        return floatingViewShowState;
    }

    public boolean isFloatingWindowShowing() {
        return Boolean.TRUE.equals(floatingViewShowState.getValue());
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
