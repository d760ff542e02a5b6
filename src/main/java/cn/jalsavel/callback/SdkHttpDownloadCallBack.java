package cn.jalsavel.callback;

import java.io.File;

import okhttp3.Call;

/**
 * 文件下载异步回调接口
 */
public interface SdkHttpDownloadCallBack {
    void onError(Call call, Exception e);

    void inProgress(float progress, long total);

    /**
     * Receives the finished local file once the download completes.
     */
    void onResponse(File file);
}
