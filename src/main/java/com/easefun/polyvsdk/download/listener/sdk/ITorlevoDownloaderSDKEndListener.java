package com.easefun.polyvsdk.download.listener.sdk;

public interface ITorlevoDownloaderSDKEndListener {
    void onSuccess();

    void onFail();
}
