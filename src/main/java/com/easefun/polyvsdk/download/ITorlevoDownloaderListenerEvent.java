package com.easefun.polyvsdk.download;

import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderBeforeStartListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderBeforeStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderSpeedListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStopListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderUnzipListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderVideoInfoListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderWaitingListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKBeforeStartListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKEndListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKStartListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKStopListener;
import com.easefun.polyvsdk.download.ppt.IPolyvDownloaderPptListener;

public interface ITorlevoDownloaderListenerEvent {

    @Deprecated
    void setTorlevoDownloadProressListener(PolyvDownloadProgressListener listener);

    @Deprecated
    void setTorlevoDownloadProressListener(IPolyvDownloaderProgressListener listener);

    void setTorlevoDownloadProressListener2(IPolyvDownloaderProgressListener2 listener);

    void setTorlevoDownloadSpeedListener(IPolyvDownloaderSpeedListener listener);

    @Deprecated
    void setTorlevoDownloadBeforeStartListener(IPolyvDownloaderBeforeStartListener listener);

    void setTorlevoDownloadBeforeStartListener2(IPolyvDownloaderBeforeStartListener2 listener);

    @Deprecated
    void setTorlevoDownloadStartListener(IPolyvDownloaderStartListener listener);

    void setTorlevoDownloadStartListener2(IPolyvDownloaderStartListener2 listener);

    void setTorlevoDownloadStopListener(IPolyvDownloaderStopListener listener);

    void setTorlevoDownloadVideoInfoListener(IPolyvDownloaderVideoInfoListener listener);

    void setTorlevoDownloadUnzipListener(IPolyvDownloaderUnzipListener listener);

    void setTorlevoDownloadWaitingListener(IPolyvDownloaderWaitingListener listener);

    void setTorlevoDownloadPptListener(IPolyvDownloaderPptListener listener);

    void setTorlevoDownloadSDKBeforeStartListener(ITorlevoDownloaderSDKBeforeStartListener listener);

    void setTorlevoDownloadSDKStartListener(ITorlevoDownloaderSDKStartListener listener);

    void setTorlevoDownloadSDKStopListener(ITorlevoDownloaderSDKStopListener listener);

    void setTorlevoDownloadSDKEndListener(ITorlevoDownloaderSDKEndListener listener);
}
