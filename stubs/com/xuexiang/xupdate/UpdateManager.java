// Stand-in for XUpdate's update run: asks the app's IUpdateHttpService for the version JSON, parses it with the
// app's IUpdateParser and shows a new version through the IUpdatePrompter, or reports "no new version" / failure
// to the failure listener. A download runs through IUpdateHttpService.download and stops at its callback.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateManager implements IUpdateProxy {

    private static final String TAG = "XUpdate";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String url;
    private final Map<String, Object> params;
    private final IUpdatePrompter prompter;
    private UpdateEntity updateEntity;

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.params = builder.params;
        this.prompter = builder.prompter;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void update() {
        final XUpdate settings = XUpdate.get();
        if (settings.httpService == null || settings.parser == null) {
            throw new IllegalStateException("XUpdate.get()...setIUpdateHttpService(...).setIUpdateParser(...) first");
        }
        if (settings.wifiOnly && !isOnWifi()) {
            fail(new UpdateError(UpdateError.CHECK_NO_WIFI, "没有连接WiFi"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                main.post(() -> onCheckResult(result));
            }

            @Override
            public void onError(final Throwable throwable) {
                String message = throwable == null ? null : throwable.getMessage();
                fail(new UpdateError(UpdateError.CHECK_NET_REQUEST,
                        "查询更新失败" + (TextUtils.isEmpty(message) ? "" : "：" + message), throwable));
            }
        };
        log("checking " + url);
        if (settings.get) {
            settings.httpService.asyncGet(url, params, callback);
        } else {
            settings.httpService.asyncPost(url, params, callback);
        }
    }

    private void onCheckResult(String json) {
        if (TextUtils.isEmpty(json)) {
            fail(new UpdateError(UpdateError.CHECK_JSON_EMPTY, "版本信息为空"));
            return;
        }
        UpdateEntity entity;
        try {
            entity = XUpdate.get().parser.parseJson(json);
        } catch (Exception e) {
            fail(new UpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败", e));
            return;
        }
        if (entity == null) {
            fail(new UpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败"));
            return;
        }
        if (!entity.isHasUpdate()) {
            fail(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本"));
            return;
        }
        if (!entity.isForce() && UpdateUtils.isIgnoreVersion(context, entity.getVersionName())) {
            fail(new UpdateError(UpdateError.CHECK_IGNORED_VERSION, "该版本已被忽略"));
            return;
        }
        updateEntity = entity;
        if (XUpdate.get().autoMode || prompter == null) {
            startDownload(entity, null);
        } else {
            prompter.showPrompt(entity, this, new PromptEntity());
        }
    }

    @Override
    public void startDownload(final UpdateEntity entity, final OnFileDownloadListener listener) {
        updateEntity = entity;
        String downloadUrl = entity.getDownloadUrl();
        if (TextUtils.isEmpty(downloadUrl)) {
            UpdateError error = new UpdateError(UpdateError.DOWNLOAD_FAILED, "下载地址为空");
            if (listener != null) {
                listener.onError(error);
            }
            fail(error);
            return;
        }
        log("downloading " + downloadUrl);
        XUpdate.get().httpService.download(downloadUrl, apkFolder(), apkFileName(entity),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        if (listener != null) {
                            listener.onProgress(progress, total);
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener != null) {
                            listener.onCompleted(file);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                        String message = throwable == null ? null : throwable.getMessage();
                        fail(new UpdateError(UpdateError.DOWNLOAD_FAILED,
                                "新版本下载失败" + (TextUtils.isEmpty(message) ? "" : "：" + message), throwable));
                    }
                });
    }

    @Override
    public void cancelDownload() {
        if (updateEntity != null && !TextUtils.isEmpty(updateEntity.getDownloadUrl())) {
            XUpdate.get().httpService.cancelDownload(updateEntity.getDownloadUrl());
        }
    }

    private String apkFolder() {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, "xupdate").getAbsolutePath();
    }

    private static String apkFileName(UpdateEntity entity) {
        String name = Uri.parse(entity.getDownloadUrl()).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "update_" + entity.getVersionName();
        }
        return name.endsWith(".apk") ? name : name + ".apk";
    }

    private boolean isOnWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private void fail(final UpdateError error) {
        log("failed " + error.getCode() + ": " + error.getMessage());
        main.post(() -> {
            if (XUpdate.get().failureListener != null) {
                XUpdate.get().failureListener.onFailure(error);
            }
        });
    }

    private void log(String message) {
        if (XUpdate.get().debug) {
            Log.d(TAG, message);
        }
    }

    public static class Builder {

        private final Context context;
        private final String url;
        private final Map<String, Object> params = new HashMap<>();
        private IUpdatePrompter prompter;

        Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
