package com.easefun.polyvsdk.download.listener.sdk;

public interface ITorlevoDownloaderSDKStartListener {
    void onStart();
}
