/*
 * Downloads a URL to a file using one shared OkHttpClient with 30-second connect and read
 * timeouts. download builds a request and enqueues it, and OkHttp then calls back on its own
 * worker thread. On that thread the body is streamed into saveDir/fileName, and the
 * OnDownloadListener receives progress, success or failure. get lazily creates the single instance
 * that owns the client. trustAllHosts sets the process-wide default socket factory of
 * HttpsURLConnection, which this OkHttp client does not use.
 */
package com.alvevex.ytvip.utils;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil instance;
    private final OkHttpClient client;

    /**
     * These callbacks are invoked on OkHttp's worker thread, not the main thread, so any UI work
     * inside them has to be posted.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载中
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }

    private DownloadUtil() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 确保创建了这个目录
     */
    private String ensureDirectory(String saveDirectory) throws IOException {
        File file = new File(saveDirectory);
        if (!file.mkdirs()) {
            file.mkdirs();
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /**
     * 添加请求头的拦截器
     */
    private Interceptor createHeaderInterceptor(ArrayMap<String, String> header) {

        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder().removeHeader("Pragma");
                for (int i = 0; header != null && i < header.size(); i++) {
                    if (header.valueAt(i) != null) {
                        builder.addHeader(header.keyAt(i), header.valueAt(i));
                    }
                }
                return chain.proceed(builder.build()).newBuilder().build();
            }
        };
    }

    /**
     * 单例模式
     */
    public static DownloadUtil get() {
        // The instance is created on the first call and reused afterwards, so every download
        // shares one client, its connection pool and its timeouts.
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * @param url      下载链接
     * @param saveDir  保存目录
     * @param fileName 保存的文件名
     * @param listener 下载回调
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = null;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed or non-http(s)
            // URL, and that exception is caught here.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            // When building the request fails, report it once and stop here.
            listener.onDownloadFailed();
            return;
        }
        if (request == null) {
            listener.onDownloadFailed();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-2xx response is closed so its connection can be released, then reported as
                // a failure without creating any file.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                InputStream is = null;
                // The body is copied in chunks of up to 4096 bytes, and progress is reported after
                // each chunk, so the same percentage can be delivered many times.
                byte[] buf = new byte[4096];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String dirPath = ensureDirectory(saveDir);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(dirPath, fileName);
                    // FileOutputStream truncates any existing file of the same name before
                    // writing.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength() is -1 when unknown, so progress is only reported when it
                        // is known; for example, 2048 of 4096 bytes gives 50.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                    }
                    // The success callback runs inside the try, so an exception thrown by the
                    // listener itself is caught below and also reported through onDownloadFailed.
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);

                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }

    /**
     * @param urlStr 下载链接的url
     * @return 返回文件的名字
     */
    @NonNull
    public static String getNameFromUrl(String urlStr) {
        // Returns everything after the last slash, so ".../files/a.apk" gives "a.apk" and
        // ".../a.apk?v=2" keeps "?v=2". A trailing slash gives the empty string, and text without
        // a slash is returned whole because lastIndexOf returns -1.
        return urlStr.substring(urlStr.lastIndexOf("/") + 1);
    }

    public static void trustAllHosts() {
        // Install the platform's default trust managers
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising the factory with a null KeyStore makes it use the platform's default
            // trust store, so the new context trusts the same certificates as the system default.
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            // This changes the default for HttpsURLConnection instances created later in the
            // process, but OkHttp clients such as the one above are unaffected. If any step
            // throws, the stack trace is printed and the previous default stays in place.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
