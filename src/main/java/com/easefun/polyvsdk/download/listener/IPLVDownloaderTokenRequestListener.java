package com.easefun.polyvsdk.download.listener;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

public interface IPLVDownloaderTokenRequestListener {

    @WorkerThread
    @Nullable
    String onRequestToken(String videoId, int bitRate);
}
