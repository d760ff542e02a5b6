package com.easefun.polyvsdk.download.listener.sdk;

public interface ITorlevoDownloaderSDKStopListener {
    void onStop();
}
