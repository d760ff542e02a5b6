// Stand-in for OkServer's download task: downloads for real through OkHttp on OkDownload's thread pool, resuming
// a partial file with a Range request, keeps its Progress in db.DownloadManager and reports to its listeners on
// the main thread.
package com.lzy.okserver.download;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {

    private static final long REFRESH_INTERVAL_MS = 300L;
    private static final Pattern DISPOSITION_FILENAME =
            Pattern.compile("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Object runLock = new Object();
    private volatile int generation;

    public DownloadTask(String tag, Request<File, ?> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.request = request;
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
        if (progress.request == null && progress.url != null) {
            progress.request = new GetRequest<File>(progress.url);
        }
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(Object tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    public void start() {
        File finished = null;
        synchronized (this) {
            int status = progress.status;
            if (status == Progress.WAITING || status == Progress.LOADING) {
                return;
            }
            if (status == Progress.FINISH) {
                if (progress.filePath != null && new File(progress.filePath).exists()) {
                    finished = new File(progress.filePath);
                } else {
                    resetProgress();
                }
            }
            if (finished == null) {
                progress.status = Progress.WAITING;
                progress.exception = null;
                progress.speed = 0;
            }
        }
        if (finished != null) {
            postOnFinish(finished);
            return;
        }
        DownloadManager.getInstance().replace(progress);
        postOnStart();
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    public void restart() {
        pause();
        deleteFile();
        synchronized (this) {
            resetProgress();
        }
        DownloadManager.getInstance().replace(progress);
        start();
    }

    public void pause() {
        synchronized (this) {
            int status = progress.status;
            if (status != Progress.WAITING && status != Progress.LOADING) {
                return;
            }
            generation++;
            progress.status = Progress.PAUSE;
            progress.speed = 0;
        }
        OkDownload.getInstance().getThreadPool().remove(this);
        DownloadManager.getInstance().replace(progress);
        postOnProgress();
    }

    public DownloadTask remove() {
        return remove(false);
    }

    public DownloadTask remove(boolean deleteFile) {
        pause();
        synchronized (this) {
            generation++;
        }
        if (deleteFile) {
            deleteFile();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        postOnRemove();
        return this;
    }

    @Override
    public void run() {
        synchronized (runLock) {
            int runGeneration;
            synchronized (this) {
                if (progress.status != Progress.WAITING) {
                    return;
                }
                runGeneration = generation;
                progress.status = Progress.LOADING;
            }
            download(runGeneration);
        }
    }

    private void download(int runGeneration) {
        Response response = null;
        try {
            if (progress.request == null) {
                throw new IOException("No request for " + progress.tag);
            }
            String folder = progress.folder != null ? progress.folder : OkDownload.getInstance().getFolder();
            progress.folder = folder;
            File dir = new File(folder);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create folder " + folder);
            }

            long resumeFrom = 0;
            File target = TextUtils.isEmpty(progress.fileName) ? null : new File(dir, progress.fileName);
            if (target != null && target.isFile() && progress.currentSize > 0
                    && target.length() == progress.currentSize) {
                resumeFrom = progress.currentSize;
            }
            okhttp3.Request request = progress.request.generateRequest();
            if (resumeFrom > 0) {
                request = request.newBuilder().header("Range", "bytes=" + resumeFrom + "-").build();
            }
            response = OkGo.getInstance().getOkHttpClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            if (resumeFrom > 0 && response.code() != 206) {
                resumeFrom = 0;
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty response for " + progress.url);
            }
            if (target == null) {
                progress.fileName = fileNameOf(response);
                target = new File(dir, progress.fileName);
            }
            long length = body.contentLength();
            synchronized (this) {
                if (generation != runGeneration) {
                    return;
                }
                progress.filePath = target.getAbsolutePath();
                progress.currentSize = resumeFrom;
                progress.totalSize = length < 0 ? -1 : resumeFrom + length;
                progress.fraction = fraction();
            }
            DownloadManager.getInstance().update(progress);
            postOnProgress();

            boolean stopped = false;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target, resumeFrom > 0)) {
                byte[] buffer = new byte[8192];
                long lastRefresh = System.currentTimeMillis();
                long bytesSinceRefresh = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (generation != runGeneration) {
                        stopped = true;
                        break;
                    }
                    out.write(buffer, 0, read);
                    bytesSinceRefresh += read;
                    long now = System.currentTimeMillis();
                    synchronized (this) {
                        progress.currentSize += read;
                        progress.fraction = fraction();
                        if (now - lastRefresh >= REFRESH_INTERVAL_MS) {
                            progress.speed = bytesSinceRefresh * 1000L / (now - lastRefresh);
                        }
                    }
                    if (now - lastRefresh >= REFRESH_INTERVAL_MS) {
                        lastRefresh = now;
                        bytesSinceRefresh = 0;
                        DownloadManager.getInstance().update(progress);
                        postOnProgress();
                    }
                }
            }
            if (stopped) {
                // Paused or removed: the size written so far is kept for a later resume (a removed record stays
                // removed, as update changes no missing row).
                DownloadManager.getInstance().update(progress);
                return;
            }
            synchronized (this) {
                if (generation != runGeneration) {
                    return;
                }
                if (progress.totalSize < 0) {
                    progress.totalSize = progress.currentSize;
                }
                progress.fraction = 1f;
                progress.speed = 0;
                progress.status = Progress.FINISH;
            }
            DownloadManager.getInstance().update(progress);
            postOnFinish(target);
        } catch (Exception e) {
            synchronized (this) {
                if (generation != runGeneration) {
                    return;
                }
                progress.status = Progress.ERROR;
                progress.speed = 0;
                progress.exception = e;
            }
            DownloadManager.getInstance().update(progress);
            postOnError();
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    private float fraction() {
        return progress.totalSize > 0 ? Math.min(1f, (float) progress.currentSize / progress.totalSize) : 0f;
    }

    private void resetProgress() {
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.totalSize = -1;
        progress.fraction = 0;
        progress.speed = 0;
        progress.exception = null;
    }

    private void deleteFile() {
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
    }

    private String fileNameOf(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            Matcher matcher = DISPOSITION_FILENAME.matcher(disposition);
            if (matcher.find()) {
                String name = decode(matcher.group(1).trim());
                if (!name.isEmpty()) {
                    return new File(name).getName();
                }
            }
        }
        List<String> segments = response.request().url().pathSegments();
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (!segments.get(i).isEmpty()) {
                return decode(segments.get(i));
            }
        }
        return "nofilename";
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    private List<DownloadListener> listenerSnapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.values());
        }
    }

    private void postOnStart() {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener listener : listenerSnapshot()) {
                listener.onStart(progress);
            }
        });
    }

    private void postOnProgress() {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener listener : listenerSnapshot()) {
                listener.onProgress(progress);
            }
        });
    }

    private void postOnError() {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener listener : listenerSnapshot()) {
                listener.onProgress(progress);
                listener.onError(progress);
            }
        });
    }

    private void postOnFinish(final File file) {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener listener : listenerSnapshot()) {
                listener.onProgress(progress);
                listener.onFinish(file, progress);
            }
        });
    }

    private void postOnRemove() {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener listener : listenerSnapshot()) {
                listener.onRemove(progress);
            }
            synchronized (listeners) {
                listeners.clear();
            }
        });
    }
}
