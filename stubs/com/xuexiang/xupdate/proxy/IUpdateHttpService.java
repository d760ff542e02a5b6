// Stand-in for XUpdate: the app's own network layer for the version check and the download.
package com.xuexiang.xupdate.proxy;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callback);

    void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callback);

    void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull DownloadCallback callback);

    void cancelDownload(@NonNull String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
