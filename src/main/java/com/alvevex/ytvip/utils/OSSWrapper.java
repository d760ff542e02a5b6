package com.alvevex.ytvip.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.StsTokenBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Uploads local files to the app's object storage with the temporary credentials from
 * ApiService.getStsToken, through the storage's REST API (signed PUT per file). Each upload gives
 * the file's public url (or its object name); a file that fails gives "" at its place, so callers
 * can tell which ones are missing. Failing to get credentials fails the whole upload.
 */
public class OSSWrapper {
    private static final String STORAGE_HOST = "oss.studyapp.example";
    private static final String PUBLIC_HOST = "https://oss.cdn.example/";

    /**
     * Java system property that points the uploads and their public urls at another storage
     * server, e.g. one on this machine: -Dytvip.storageUrl=http://127.0.0.1:8080/oss/ . Without it
     * STORAGE_HOST and PUBLIC_HOST are used.
     */
    public static final String PROPERTY_STORAGE_URL = "ytvip.storageUrl";

    private static final OSSWrapper instance = new OSSWrapper();

    private final OkHttpClient client = new OkHttpClient();

    private OSSWrapper() {
    }

    public static OSSWrapper sharedWrapper() {
        return instance;
    }

    /**
     * Uploads under the credentials' path and emits the public urls, in the order of localFiles.
     */
    public Observable<List<String>> putFileListAsObservable(List<String> localFiles) {
        return upload(localFiles, null, false);
    }

    /**
     * Uploads under directory (inside the credentials' path). With nameOnly the object names are
     * emitted instead of urls; packageFullPath turns a name into its url.
     */
    public Observable<List<String>> putFileListAsObservableWithName(List<String> localFiles, boolean nameOnly, String directory) {
        return upload(localFiles, directory, nameOnly);
    }

    /**
     * The public url of an object name; a value that already is a url is returned as it is.
     */
    public String packageFullPath(String name) {
        if (TextUtils.isEmpty(name) || name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        return storageUrl(PUBLIC_HOST) + (name.startsWith("/") ? name.substring(1) : name);
    }

    /** The storage server that the setting names, ending in "/", or the given one without it. */
    private static String storageUrl(String fallback) {
        String url = System.getProperty(PROPERTY_STORAGE_URL);
        return TextUtils.isEmpty(url) ? fallback : url.endsWith("/") ? url : url + "/";
    }

    private Observable<List<String>> upload(List<String> localFiles, String directory, boolean nameOnly) {
        return Api.getService(ApiService.class).getStsToken()
                .map(BaseBean::getData)
                .map(token -> {
                    if (token == null) {
                        throw new IllegalStateException("no storage credentials");
                    }
                    List<String> result = new ArrayList<>();
                    for (String localFile : localFiles) {
                        String name = putFile(token, localFile, directory);
                        result.add(name == null ? "" : nameOnly ? name : packageFullPath(name));
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Null when the file is missing or the upload fails.
     */
    private String putFile(StsTokenBean token, String localFile, String directory) {
        File file = localFile == null ? null : new File(localFile);
        if (file == null || !file.isFile()) {
            return null;
        }
        String name = objectName(token.getPath(), directory, file.getName());
        String contentType = MimeTypeUtil.getMimeTypeBySuffix(suffixOf(file.getName()));
        String date = httpDate();
        String stringToSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + "x-oss-security-token:" + token.getSecurityToken() + "\n"
                + "/" + token.getBucket() + "/" + name;
        Request request = new Request.Builder()
                .url(storageUrl("https://" + token.getBucket() + "." + STORAGE_HOST + "/") + name)
                .put(RequestBody.create(MediaType.parse(contentType), file))
                .header("Date", date)
                .header("x-oss-security-token", token.getSecurityToken())
                .header("Authorization", "OSS " + token.getAccessKeyId() + ":" + sign(token.getAccessKeySecret(), stringToSign))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() ? name : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String objectName(String basePath, String directory, String fileName) {
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(basePath)) {
            name.append(trimSlashes(basePath)).append('/');
        }
        if (!TextUtils.isEmpty(directory)) {
            name.append(trimSlashes(directory)).append('/');
        }
        name.append("file").append(System.currentTimeMillis()).append(UUID.randomUUID().toString(), 0, 8);
        String suffix = suffixOf(fileName);
        if (!suffix.isEmpty()) {
            name.append('.').append(suffix);
        }
        return name.toString();
    }

    private static String trimSlashes(String value) {
        int start = 0;
        int end = value.length();
        while (start < end && value.charAt(start) == '/') start++;
        while (end > start && value.charAt(end - 1) == '/') end--;
        return value.substring(start, end);
    }

    private static String suffixOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    private static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String sign(String secret, String stringToSign) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
