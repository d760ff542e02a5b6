package com.easefun.polyvsdk.download.listener.sdk;

public interface ITorlevoDownloaderSDKBeforeStartListener {
    boolean onBeforeStart();
}
