package com.alvevex.ytvip.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.alvevex.ytvip.utils.download.OperationOkDownload;

import java.io.File;

/**
 * Single-file downloads through OkDownload, reported to an update-style download callback.
 */
public class OkDownloadUtil {

    /**
     * Starts downloading url into folder/fileName (the url is the task tag) and returns the task,
     * so the caller can pause or remove it.
     */
    public static DownloadTask startDownload(String url, String folder, String fileName, IUpdateHttpService.DownloadCallback callback) {
        OperationOkDownload.getInstance();
        DownloadTask task = OkDownload.request(url, OkGo.<File>get(url))
                .folder(folder)
                .fileName(fileName)
                .register(new DownloadListener(url) {
                    @Override
                    public void onStart(Progress progress) {
                        callback.onStart();
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        callback.onProgress(progress.fraction, progress.totalSize);
                    }

                    @Override
                    public void onError(Progress progress) {
                        callback.onError(progress.exception);
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        callback.onSuccess(file);
                    }

                    @Override
                    public void onRemove(Progress progress) {
                    }
                });
        task.start();
        return task;
    }
}
