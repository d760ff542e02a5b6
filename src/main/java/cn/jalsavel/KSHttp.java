/*
 * Wraps the chat service's HTTP endpoints for an Android SDK. Each public method builds a form
 * body from per-company state held in a KSData (mostly its app info, record id and visitor id),
 * posts it through one shared OkHttpClient, and turns the JSON reply into a ModelApi. Single calls
 * go through okHttpRequest, which runs asynchronously and hands results to the caller's callback
 * on the main thread. Batch calls instead submit blocking Callable tasks to a fixed thread pool
 * and read the futures on a separate thread. A map from company id to KSData, shared by reference
 * with whoever built this object, holds every initialized company, and most per-company calls need
 * that company to have been initialized first so its config and app info are set.
 */
package cn.jalsavel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cn.jalsavel.callback.SdkDownloadFileProgressCallback;
import cn.jalsavel.callback.SdkGetAppKeysCallback;
import cn.jalsavel.callback.SdkHttpCallBack;
import cn.jalsavel.callback.SdkHttpDownloadCallBack;
import cn.jalsavel.callback.SdkInitBlocCallback;
import cn.jalsavel.callback.SdkLastQueryCallback;
import cn.jalsavel.callback.SdkOpenCallback;
import cn.jalsavel.callback.SdkQueryVisitorInfoBatchCallback;
import cn.jalsavel.callback.SdkRobotFormFeedBackCallback;
import cn.jalsavel.callback.SdkRobotToManualCallback;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.callback.SdkServiceEvaluateCallback;
import cn.jalsavel.callback.SdkSyncDialogRecordsCallback;
import cn.jalsavel.callback.SdkVipCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.core.KSService;
import cn.jalsavel.listener.KsInitListener;
import cn.jalsavel.model.KsEcg;
import cn.jalsavel.model.KsEco;
import cn.jalsavel.model.KsEcv;
import cn.jalsavel.model.ModelApi;
import cn.jalsavel.model.ModelAppConfigStyle;
import cn.jalsavel.model.ModelAppInfo;
import cn.jalsavel.model.ModelCompany;
import cn.jalsavel.model.ModelConfig;
import cn.jalsavel.model.ModelCustomerInfo;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.model.ModelVcaInfo;
import cn.jalsavel.model.ModelVisitorInfo;
import cn.jalsavel.runnable.KSMessageSaveRunnable;
import cn.jalsavel.util.KSConstant;
import cn.jalsavel.util.KSJson;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * http请求管理器
 */
public class KSHttp {

    /**
     * The KSData used by every method that takes no compId argument. setKsDataByCompId replaces it
     * with another entry from the shared map, and initSdk and closeDialog() write their results
     * into whichever object is current at the time.
     */
    private KSData ksData;
    /**
     * Used for toasts, visitor ids, device and app details in request bodies, and access to the
     * local store through KSManager.
     */
    private final Context mContext;
    /**
     * Static, so every KSHttp instance shares it. getDefaultOkClient creates it the first time it
     * is needed.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Only the reference to the caller's map is stored, so entries that updateKsDataMap adds later
     * are visible through the caller's map, and the caller's changes are visible here. Every
     * lookup dereferences this map, so passing null makes the later lookups throw
     * NullPointerException.
     */
    public KSHttp(Context mContext, KSData ksData, Map<String, KSData> ksDataMap) {
        this.mContext = mContext;
        this.ksData = ksData;
        atomicReferenceKsDataMap.set(ksDataMap);
    }


    /**
     * Connect, read, write and whole-call timeouts are each 30 seconds. The call timeout bounds
     * the entire exchange, including retries after a connection failure and reading the body.
     */
    public static OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Creates the client once, under a lock on OkHttpClient.class. The second null check inside
     * the lock stops two threads that both passed the first check from building two clients. Later
     * calls skip the lock.
     */
    public static OkHttpClient getDefaultOkClient() {
        if (okHttpClient == null) {
            synchronized (OkHttpClient.class) {
                if (okHttpClient == null) {
                    okHttpClient = buildOkHttpClient();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * Created lazily by getMainThreadExecutor and shared by all instances.
     */
    private static MainThreadExecutor mainThreadExecutor;


    /**
     * Uses the same double-checked pattern as getDefaultOkClient, locking on
     * MainThreadExecutor.class.
     */
    public static MainThreadExecutor getMainThreadExecutor() {
        if (mainThreadExecutor == null) {
            synchronized (MainThreadExecutor.class) {
                if (mainThreadExecutor == null) {
                    mainThreadExecutor = new MainThreadExecutor();
                }
            }
        }
        return mainThreadExecutor;
    }

    /**
     * Sized from the core count, so a 4-core device gets 4 * 2 + 1 = 9 threads. Every batch
     * Callable runs here, one task per company. A batch with more companies than threads queues
     * the rest until a thread frees up.
     */
    private ExecutorService mExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1);

    /**
     * Both base hosts pass through host() when the instance is constructed, so the system property
     * must be set before construction to take effect.
     */
    private final String hostInsite = host("http://203.0.113.10:8889/OnlineReg");
    private final String hostOutsite = host("https://shop.chatvendor.example");

    /**
     * Appended to either base host to form the two init endpoints below.
     */
    private final String urlInit = "/app/init";

    /**
     * Ends in a slash because getAppKeys appends the company id directly after it.
     */
    private final String utlConfigs = "/app/configs/";

    /**
     * The inside and outside config URLs. Only one of them is active at a time, through CONFIGURL.
     */
    private final String urlInConfigs = hostInsite + utlConfigs;
    private final String urlOutConfigs = hostOutsite + utlConfigs;

    /**
     * The inside and outside init URLs. Only one of them is active at a time, through INITURL.
     */
    private final String urlInsite = hostInsite + urlInit;
    private final String urlOutsite = hostOutsite + urlInit;
    /**
     * Both default to the outside pair. setUrlInsite and setUrlOutsite always switch them
     * together. The batch initializers read INITURL when they submit their tasks, so switching
     * afterwards does not affect tasks already queued.
     */
    private String CONFIGURL = urlOutConfigs;
    private String INITURL = urlOutsite;

    /**
     * Maps an environment constant to its tenant-list endpoint for initBlocInfo. This static
     * initializer runs once when the class loads, so the host override must already be set by then
     * to change these URLs. An environment missing from the map gives a null URL, and the request
     * builder in initBlocInfo then throws.
     */
    private static final Map<String, String> blockInitUrlMap = new HashMap<String, String>() {{
        put(KSConstant.DKF, host("https://dkf-tenant.chatvendor.example") + "/app/listTenant.do");
        put(KSConstant.TKF, host("https://tkf-tenant.chatvendor.example") + "/app/listTenant.do");
        put(KSConstant.TEST, host("https://test-tenant.chatvendor.example") + "/app/listTenant.do");
        put(KSConstant.ONLINE, host("https://tenant.chatvendor.example") + "/app/listTenant.do");
    }};

    /**
     * The system property ytvip.ksHost (runs and tests: the stand-in chat server) replaces every host; without it
     * the host stays as given.
     */
    private static String host(String own) {
        // The property is read on every call, and an empty value counts as absent.
        String host = System.getProperty("ytvip.ksHost");
        return host == null || host.isEmpty() ? own : host;
    }

    /**
     * The AtomicReference only makes the map reference itself visible across threads. Puts from
     * the batch threads go straight into the caller's map object.
     */
    private final AtomicReference<Map<String, KSData>> atomicReferenceKsDataMap = new AtomicReference<>(null);


    /**
     * 工具方法
     *
     * @param file 获取文件的mimetype
     */
    public static String getMimeType(File file) {
        // Falls back to a generic binary type when the lookup throws or finds nothing.
        String type = "application/octet-stream";
        try {
            // The JDK table is keyed by file-name extension. For example, "photo.jpg" gives
            // "image/jpeg", while a name with an unknown or missing extension gives null, which
            // the check below replaces with the default. The result is never null.
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            type = fileNameMap.getContentTypeFor(file.getName());
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * Streams a GET response to a file in localPath named localName. Every callback here,
     * including progress, runs on OkHttp's worker thread, not on the main thread.
     */
    private void okHttpDownloadRequest(Request request, final String localPath, final String localName, final SdkHttpDownloadCallBack sdkHttpDownloadCallBack) {
        // newBuilder().build() gives a client that shares the default client's connection pool and
        // dispatcher, so the per-call copy adds no new pool.
        Call call = KSHttp.getDefaultOkClient().newBuilder().build().newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                InputStream is = null;
                // Reads at most 2 KB per loop pass, so a progress callback fires at least once for
                // every 2 KB written.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File fileFinal = null;


                // 储存下载文件的目录
                File dir = new File(localPath);


                // The target directory is only created after a successful status, so a failed
                // request leaves no empty directory behind.
                try {
                    // A non-2xx status reports an error before any file is opened. The finally
                    // block still closes the body.
                    if (!response.isSuccessful()) {
                        sdkHttpDownloadCallBack.onError(call, new IOException("request failed , reponse's code is : " + response.code()));
                        return;
                    }
                    is = response.body().byteStream();
                    // The total comes from the response's declared length and is passed unchanged
                    // to every progress call.
                    long total = response.body().contentLength();
                    // If mkdirs fails, opening the output stream below throws, and the catch block
                    // reports the error.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }


                    // An existing file with the same name is truncated and overwritten.
                    File file = new File(dir, localName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        fos.write(buf, 0, len);
                        // Fraction of the declared length written so far. For example, 1024 of
                        // 4096 bytes gives 0.25, and the final chunk of a fully sent body gives
                        // 1.0.
                        final float progress = sum * 1.0f / total;
                        // 下载中
                        sdkHttpDownloadCallBack.inProgress(progress, total);
                    }
                    // Flushed before success is reported, so the file is complete on disk when the
                    // callback sees it.
                    fos.flush();
                    fileFinal = file;


                    // 下载完成
                    sdkHttpDownloadCallBack.onResponse(fileFinal);
                } catch (Exception e) {
                    // The partial file is only deleted once its stream has been opened. An
                    // exception before that point has created no file to remove.
                    if (fos != null) {
                        new File(dir, localName).delete();
                    }
                    sdkHttpDownloadCallBack.onError(call, e);
                } finally {
                    // The body and input stream are closed on every path, including the early
                    // return for a bad status. Errors from closing are ignored so they cannot
                    // replace the reported result.
                    try {
                        response.body().close();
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


            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // Covers connection failures, timeouts and cancellation, none of which produce a
                // response.
                sdkHttpDownloadCallBack.onError(call, e);
            }
        };


        // enqueue returns at once. The outcome arrives later through the callbacks above.
        call.enqueue(callback);
    }

    /**
     * 异步发送请求，并在主线程回调结果
     */
    private void okHttpRequest(Request request, final SdkHttpCallBack sdkHttpCallBack) {
        // Uses a fresh client that shares the default pool, as the download path does.
        Call call = KSHttp.getDefaultOkClient().newBuilder().build().newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {


                // OkHttp calls this on its worker thread. The helper posts the error to the main
                // thread.
                sendFailResultCallback(call, e, sdkHttpCallBack);
            }


            @Override
            public void onResponse(@NotNull final Call call, @NotNull final Response response) throws IOException {
                try {
                    // A call cancelled after its response arrived is still reported as a failure,
                    // not as a result.
                    if (call.isCanceled()) {
                        sendFailResultCallback(call, new IOException("Canceled!"), sdkHttpCallBack);
                        return;
                    }


                    // A non-2xx status is reported as an IOException carrying the code, and the
                    // body is never parsed.
                    if (!response.isSuccessful()) {
                        sendFailResultCallback(call, new IOException("request failed , reponse's code is : " + response.code()), sdkHttpCallBack);
                        return;
                    }


                    // parseNetworkResponse catches its own errors and records them in the model.
                    // Malformed JSON therefore arrives at the caller's onResponse with status
                    // 1101, not at onError.
                    final ModelApi model = parseNetworkResponse(response);
                    sendSuccessResultCallback(model, sdkHttpCallBack);
                } catch (Exception e) {


                    // Catches anything thrown while checking the call or building the model, so
                    // the caller still gets exactly one callback.
                    sendFailResultCallback(call, e, sdkHttpCallBack);
                } finally {
                    // Also runs after the early returns, so an unread body is always released.
                    // Closing a body that string() has already consumed has no effect.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        };
        call.enqueue(callback);
    }


    /**
     * 解析返回结果
     *
     * @param response okhttp3.Response
     * @return 返回一个ModelApi
     */
    public ModelApi parseNetworkResponse(Response response) {
        // Builds a ModelApi from one response. A response that is unsuccessful or has no body
        // returns the model untouched, so the model keeps ModelApi's own defaults.
        ModelApi model = new ModelApi();
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject result;
                // string() reads and closes the body, so it can be read only once. Every later
                // step works on the parsed object.
                result = JSON.parseObject(response.body().string());
                // getInteger returns a boxed value. A reply with no statusCode unboxes null,
                // throws, and ends up in the catch block as status 1101.
                int statusCode = result.getInteger("statusCode");
                model.setStatusCode(statusCode);
                model.setMsg(result.containsKey("msg") ? result.getString("msg") : "");
                // The result is copied only under status 8, and its JSON shape decides which field
                // receives it. For example, {"statusCode":8,"result":{...}} fills result,
                // {"statusCode":8,"result":[...]} fills resultList, and any other status leaves
                // both empty while msg defaults to "".
                if (statusCode == 8) {
                    Object resultObj = result.get("result");
                    if (resultObj instanceof JSONObject) {
                        model.setResult((JSONObject) resultObj);
                    } else if (resultObj instanceof JSONArray) {
                        model.setResultList((JSONArray) resultObj);
                    }
                }
            }
        } catch (Exception e) {
            // Any parse failure, such as a non-JSON body, becomes status 1101 with the exception's
            // message as msg.
            KSUtil.printError(Log.getStackTraceString(e));
            model.setStatusCode(1101);
            model.setMsg(e.getMessage());
        }
        return model;
    }


    /**
     * Both result helpers post to the main looper, so caller callbacks can touch views even though
     * OkHttp reports on its own threads.
     */
    private void sendFailResultCallback(final Call call, final Exception e, final SdkHttpCallBack sdkBaseCallback) {
        if (sdkBaseCallback == null) return;
        getMainThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                sdkBaseCallback.onError(call, e);
            }
        });
    }


    private void sendSuccessResultCallback(final ModelApi model, final SdkHttpCallBack modelApiCallBack) {
        if (modelApiCallBack == null) {
            return;
        }
        getMainThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                modelApiCallBack.onResponse(model);
            }
        });
    }


    /**
     * 查询指定访客信息及对话记录
     *
     * @param lastTime 用于查询指定时间后的访客信息及访客消息记录
     */
    public void queryInfoAndRecord(final String lastTime, final SdkLastQueryCallback sdkBaseCallback) {
        // The URL is built before the guard below, so the current company's config must already be
        // set even when the call then returns early.
        String url = ksData.getConfig().getBsPath() + "/app/queryInfoAndRecord.do";
        ModelAppInfo info = ksData.getAppInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        // Without app info or a record id the method returns without calling the callback at all.
        if (info == null || StringUtil.isEmpty(recId)) {
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        // FormBody.Builder.add rejects null values, so lastTime must be non-null. The other fields
        // go through StringUtil.getString first.
        FormBody body = new FormBody.Builder()
                .add("recId", recId)
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("addTime", lastTime)
                .build();

        // Both callbacks run on the main thread, which is why a Toast can be shown directly in
        // onResponse.
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk查询访客状态和对话记录 compId:" + compId + " e:" + e.getMessage());
                sdkBaseCallback.onSuccess(false);
            }

            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk查询访客状态和对话记录 compId:" + compId + "  model:" + model);
                // Records are saved only when the reply succeeds and carries a result object. A
                // success with no object reports false.
                if (model.isSuccess()) {
                    JSONObject result = model.getResult();
                    if (result == null) {
                        sdkBaseCallback.onSuccess(false);
                        return;
                    }
                    ModelVisitorInfo visitorInfo = result.getJSONObject("viInfo").toJavaObject(ModelVisitorInfo.class);
                    JSONArray viRecords = result.getJSONArray("viRecords");

                    // The records are saved under the KSData found for the first record's compId,
                    // which need not be the current ksData. All records in the batch share that
                    // one KSData.
                    if (viRecords != null && viRecords.size() > 0) {
                        String compId = StringUtil.getString(((JSONObject) viRecords.get(0)).get("compId"));
                        KSData ksData = getKsDataByCompId(StringUtil.getString(compId));
                        // run() is called directly, so saving happens synchronously on the main
                        // thread before onSuccess(true) is reported.
                        KSMessageSaveRunnable runnable = new KSMessageSaveRunnable(mContext, ksData, viRecords.toJavaList(JSONObject.class));
                        runnable.run();
                    }
                    // Reported as true even when the reply holds no records.
                    sdkBaseCallback.onSuccess(true);
                } else {
                    // Unlike queryLastRecord, a server-side failure here is also shown to the
                    // user.
                    Toast.makeText(mContext, "sdk查询访客状态和对话记录失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                    sdkBaseCallback.onSuccess(false);
                }
            }
        });
    }

    /**
     * 获取上一次对话消息记录
     */
    public void queryLastRecord(final String lastTime, String lastRecId, final SdkLastQueryCallback sdkBaseCallback) {
        // Uses the same endpoint as queryInfoAndRecord but with the caller's record id rather than
        // the current one, and it does not read viInfo. A server-side failure is only logged.
        String url = ksData.getConfig().getBsPath() + "/app/queryInfoAndRecord.do";
        ModelAppInfo info = ksData.getAppInfo();
        KSUtil.print("sdk查询上次对话记录lastTime:" + lastTime + "  lastRecId:" + lastRecId + "info：" + StringUtil.getString(info));
        final String recId = StringUtil.getString(lastRecId);
        // An empty lastRecId returns without calling the callback.
        if (info == null || StringUtil.isEmpty(recId)) {
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("recId", recId)
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("addTime", lastTime)
                .build();
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk查询上次对话记录 compId:" + compId + " e:" + e.getMessage());
                sdkBaseCallback.onSuccess(false);
            }

            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk查询上次对话记录 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    JSONObject result = model.getResult();
                    if (result == null) {
                        sdkBaseCallback.onSuccess(false);
                        return;
                    }
                    JSONArray viRecords = result.getJSONArray("viRecords");

                    if (viRecords != null && viRecords.size() > 0) {
                        String compId = StringUtil.getString(((JSONObject) viRecords.get(0)).get("compId"));
                        KSData ksData = getKsDataByCompId(StringUtil.getString(compId));
                        KSMessageSaveRunnable runnable = new KSMessageSaveRunnable(mContext, ksData, viRecords.toJavaList(JSONObject.class));
                        runnable.run();
                    }
                    sdkBaseCallback.onSuccess(true);
                } else {
                    KSUtil.print("sdk查询上次对话记录失败【" + model.getStatusCode() + "】");
                    sdkBaseCallback.onSuccess(false);
                }
            }
        });
    }


    /**
     * sdk发送消息给客服
     *
     * @param content 消息内容
     */
    public void sendMessage(String content, SdkSendMessageCallback sdkMessageCallback) {
        // The banned-word check runs before anything else, so a blocked message never reaches the
        // network or the info guard.
        String shieldVisitorSWWords = ksData.getShieldVisitorSWWords();
        if (!StringUtil.isEmpty(shieldVisitorSWWords)) {
            // The separator is escaped because split takes a regular expression, and a bare "|"
            // would split between every character.
            String[] swWords = shieldVisitorSWWords.split("\\|");
            boolean isShielded = false;
            String shieldedWords = "";
            // Every listed word found in the content is collected, not only the first. For
            // example, the list "ab|cd" against "xxcdab" collects "ab,cd,".
            for (int i = 0; i < swWords.length; i++) {
                String swWord = swWords[i];
                if (content.contains(swWord)) {
                    isShielded = true;
                    shieldedWords += swWord + ",";
                }
            }
            if (isShielded) {
                // The substring drops the trailing comma, so the example above reports "ab,cd".
                // This failure is delivered on the caller's thread, while network outcomes arrive
                // on the main thread.
                sdkMessageCallback.onFail("当前消息包含屏蔽敏感词【" + shieldedWords.substring(0, shieldedWords.length() - 1) + "】,无法成功发送");
                return;
            }
        }
        // Needs the current company's config even before the guard below.
        String url = ksData.getConfig().getBsPath() + "/app/sendMessage.do";
        ModelAppInfo info = ksData.getAppInfo();
        ModelVcaInfo vcaInfo = ksData.getVcaInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        // Missing app info or record id returns without notifying the callback.
        if (info == null || StringUtil.isEmpty(recId)) {
            return;
        }
        // "0" is sent when there is no robot info. Otherwise the robot info's own solve status is
        // sent.
        String solveStatus = "0";
        if (vcaInfo != null) {
            solveStatus = StringUtil.getString(vcaInfo.getSolveStatus());
        }


        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("recId", recId)
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("content", StringUtil.getString(content))
                .add("solveStatus", solveStatus)
                .build();


        // Every failure, network or server side, gives the caller the same fixed message. The
        // reason only appears in the log.
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk发送消息失败 compId:" + compId + " e:" + e.getMessage());
                sdkMessageCallback.onFail("发送消息失败");
            }

            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送消息结果 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    JSONObject result = model.getResult();
                    sdkMessageCallback.onSuccess(result);
                } else {
                    sdkMessageCallback.onFail("发送消息失败");
                }
            }
        });
    }


    /**
     * sdk发送客服预测
     *
     * @param content 消息内容
     */
    public void sendPredicte(String content) {
        // Fire-and-forget: both callbacks below are empty, so neither the outcome nor an error
        // reaches the caller.
        String url = ksData.getConfig().getBsPath() + "/app/sendPredicte.do";
        ModelAppInfo info = ksData.getAppInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        if (info == null || StringUtil.isEmpty(recId)) {
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("recId", recId)
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("content", StringUtil.getString(content))
                .build();
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {


            @Override
            public void onError(Call call, Exception e) {


            }


            @Override
            public void onResponse(ModelApi model) {


            }


        });
    }


    /**
     * sdk上传文件
     *
     * @param type 消息类型
     */
    public void uploadFile(final String type, String filePath, final SdkSendMessageCallback messageCallback) {
        // The try block covers only request building, such as reading config and app info.
        // Failures there call onFail on the caller's thread.
        try {
            String url = ksData.getConfig().getBsPath() + "/app/uploadFile.do";
            ModelAppInfo info = ksData.getAppInfo();
            final String recId = StringUtil.getString(ksData.getRecId());
            if (info == null || StringUtil.isEmpty(recId)) {
                return;
            }
            final String compId = StringUtil.getString(info.getCompId());
            // The file is not opened here. RequestBody.create reads it only while the request is
            // being sent, so a missing file surfaces later through onError.
            File file = new File(filePath);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("type", type)
                    .addFormDataPart("recId", recId)
                    .addFormDataPart("compId", StringUtil.getString(info.getCompId()))
                    .addFormDataPart("appId", StringUtil.getString(info.getAppId()))
                    .addFormDataPart("appKey", StringUtil.getString(info.getAppKey()))
                    .addFormDataPart("appSecret", StringUtil.getString(info.getAppSecret()));


            // getMimeType never returns null, and MediaType.parse returns null only for a string
            // it cannot parse.
            MediaType mediaTypeObj = MediaType.parse(getMimeType(file));
            // The multipart file name is the file's own name. uploadFile2 lets the caller choose a
            // different name.
            builder.addFormDataPart("file", file.getName(), RequestBody.create(file, mediaTypeObj));
            okHttpRequest(new Request.Builder().url(url).post(builder.build()).build(), new SdkHttpCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    KSUtil.print("sdk发送文件失败 compId:" + compId + " e:" + e.getMessage());
                    messageCallback.onFail("发送文件失败");
                }

                @Override
                public void onResponse(ModelApi model) {
                    KSUtil.print("sdk发送文件结果 compId:" + compId + "  model:" + model);
                    if (model.isSuccess()) {
                        JSONObject result = model.getResult();
                        messageCallback.onSuccess(result);
                    } else {
                        // A server-side failure shows a Toast and calls onFail. The status code
                        // appears only in the Toast.
                        Toast.makeText(mContext, "sdk文件上传失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                        messageCallback.onFail("发送文件失败");
                    }
                }
            });
        } catch (Exception e) {
            KSUtil.print("发送文件失败: filePath" + filePath, e);
            messageCallback.onFail("发送文件失败");
        }
    }


    /**
     * sdk上传文件
     *
     * @param type     消息类型
     * @param fileName 上传时使用的文件名
     */
    public void uploadFile2(final String type, String filePath, String fileName, final SdkSendMessageCallback messageCallback) {
        // Same request as uploadFile except for the multipart file name. This version also puts
        // the server status code into the onFail message.
        try {
            String url = ksData.getConfig().getBsPath() + "/app/uploadFile.do";
            ModelAppInfo info = ksData.getAppInfo();
            final String recId = StringUtil.getString(ksData.getRecId());
            if (info == null || StringUtil.isEmpty(recId)) {
                return;
            }
            final String compId = StringUtil.getString(info.getCompId());
            File file = new File(filePath);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("type", type)
                    .addFormDataPart("recId", recId)
                    .addFormDataPart("compId", StringUtil.getString(info.getCompId()))
                    .addFormDataPart("appId", StringUtil.getString(info.getAppId()))
                    .addFormDataPart("appKey", StringUtil.getString(info.getAppKey()))
                    .addFormDataPart("appSecret", StringUtil.getString(info.getAppSecret()));


            MediaType mediaTypeObj = MediaType.parse(getMimeType(file));
            // fileName is sent as the part's file name. The bytes still come from filePath.
            builder.addFormDataPart("file", fileName, RequestBody.create(file, mediaTypeObj));
            okHttpRequest(new Request.Builder().url(url).post(builder.build()).build(), new SdkHttpCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    messageCallback.onFail("发送文件失败");
                }

                @Override
                public void onResponse(ModelApi model) {
                    KSUtil.print("sdk发送文件结果 compId:" + compId + "  model:" + model);
                    if (model.isSuccess()) {
                        JSONObject result = model.getResult();
                        messageCallback.onSuccess(result);
                    } else {
                        Toast.makeText(mContext, "sdk文件上传失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                        messageCallback.onFail("发送文件失败 errorCode:" + model.getStatusCode());
                    }
                }
            });
        } catch (Exception e) {
            KSUtil.print("发送文件失败: filePath" + filePath, e);
            messageCallback.onFail("发送文件失败");
        }
    }


    /**
     * 下载文件
     */
    public void downloadFile(String url, String localPath, String localName) {
        // All three callbacks are empty, so the only visible result is the file on disk, or no
        // file after a failure.
        okHttpDownloadRequest(new Request.Builder().url(url).get().build(), localPath, localName, new SdkHttpDownloadCallBack() {
            @Override
            public void inProgress(float progress, long total) {
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(File file) {
            }
        });
    }


    /**
     * 下载文件并回调下载进度
     */
    public void downloadFileProgress(String url, String localPath, String localName, final SdkDownloadFileProgressCallback progressCallback) {
        // update is called on OkHttp's worker thread. Only fail is posted to the main thread, so a
        // progress handler that touches views has to switch threads itself.
        okHttpDownloadRequest(new Request.Builder().url(url).get().build(), localPath, localName, new SdkHttpDownloadCallBack() {
            @Override
            public void inProgress(float progress, long total) {
                // Receives the raw fraction and declared total from the download loop.
                progressCallback.update(progress, total);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Errors are posted to the main thread before fail is called.
                getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        progressCallback.fail();
                    }
                });
            }

            @Override
            public void onResponse(File file) {
                // Completion is reported as a last update with progress 1.0 and total 1 rather
                // than through a separate callback, and it runs on the worker thread.
                progressCallback.update(1.0f, 1L);
            }
        });
    }


    /**
     * 请求消息的方法
     */
    public void requestMessage(final KSData ksData, final KSService.RequestMessageCallback messageCallback) {
        // The ksData parameter shadows the field, so this polls whichever company the caller
        // passes. A null KSData returns without a callback.
        if (ksData == null) {
            return;
        }
        // The config of the passed KSData must be set, because the URL is built before the next
        // guard.
        String url = ksData.getConfig().getBsPath() + "/app/requestMessage.do";
        final ModelAppInfo info = ksData.getAppInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        // When the company is not ready, the callback is still delivered, but only after a 3000 ms
        // pause on a new thread.
        if (info == null || StringUtil.isEmpty(recId)) {
            // 参数不足时延时3秒后回调
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000L);
                    } catch (Exception e) {
                    } finally {
                        // onSuccess sits in finally, so it runs even if the sleep is interrupted.
                        // It runs on that new thread, not on the main thread.
                        messageCallback.onSuccess();
                    }
                }
            }).start();
            return;
        }
        // From here on the request is sent, and every outcome below ends in onSuccess.
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("recId", recId)
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .build();
        // Both callbacks run on the main thread.
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk接收消息结果 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    JSONArray result = model.getResultList();
                    if (result != null && result.size() > 0) {
                        // Messages are saved under the passed KSData, synchronously on the main
                        // thread, before onSuccess is called.
                        KSMessageSaveRunnable r = new KSMessageSaveRunnable(mContext, ksData, result.toJavaList(JSONObject.class));
                        r.run();
                    }
                } else {
                    Toast.makeText(mContext, "sdk消息接收失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                }
                // Called after both a server success and a server failure, so the caller cannot
                // tell them apart through this callback.
                messageCallback.onSuccess();
            }


            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk接收消息失败 compId:" + compId + " e:" + e.getMessage());
                // Network errors also end in onSuccess, with the cause only logged.
                messageCallback.onSuccess();
            }
        });
    }

    /**
     * 发送服务评价
     *
     * @param serviceEvaluate 服务评价
     */
    public void sendServiceEvaluate(String serviceEvaluate, String serviceEvaluateDesc, final SdkServiceEvaluateCallback serviceEvaluateCallback) {
        // serviceEvaluate and serviceEvaluateDesc go into the form unchanged, so both must be
        // non-null. Missing app info or record id returns silently.
        String url = ksData.getConfig().getBsPath() + "/app/sendServiceEvaluate.do";
        final ModelAppInfo info = ksData.getAppInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        if (info == null || StringUtil.isEmpty(recId)) {
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("recId", recId)
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("serviceEvaluate", serviceEvaluate)
                .add("serviceEvaluateDesc", serviceEvaluateDesc)
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        // Both callbacks run on the main thread.
        okHttpRequest(request, new SdkHttpCallBack() {


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送服务评价 compId:" + compId + "  model:" + model);
                // On success, the caller receives a local dialog record describing the rating
                // rather than the raw server reply.
                if (model.isSuccess()) {
                    JSONObject result = model.getResult();
                    // The record takes its time from the reply's addTime and its owner from the
                    // current customer-service id. Record type 3 is assigned here.
                    ModelDialogRecord ModelDialogRecord = new ModelDialogRecord();
                    ModelDialogRecord.setRecId(ksData.getRecId());
                    ModelDialogRecord.setVisitorId(ksData.getVisitorId(mContext));
                    ModelDialogRecord.setAddTime(StringUtil.getString(result.get("addTime")));
                    ModelDialogRecord.setRecType(3);
                    ModelDialogRecord.setCompId(StringUtil.getInteger(info.getCompId()));
                    // The rating is wrapped in the content markers. For example, a rating of "5"
                    // gives ┣sdk_content_valuate_success§5┫.
                    ModelDialogRecord.setRecContent("┣sdk_content_valuate_success§" + serviceEvaluate + "┫");
                    ModelDialogRecord.setBelongCustomerId(ksData.getCurCsId());
                    serviceEvaluateCallback.onSuccess(ModelDialogRecord);
                } else {
                    // A server-side failure only shows a Toast. Neither callback method is called.
                    Toast.makeText(mContext, "sdk发送服务评价失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                }
            }


            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk发送服务评价 compId:" + compId + " e:" + e.getMessage());
                Toast.makeText(mContext, "sdk发送服务评价失败", Toast.LENGTH_LONG).show();
                // A network failure shows a Toast and calls onFail with null rather than a
                // message.
                serviceEvaluateCallback.onFail(null);
            }
        });
    }


    /**
     * 机器人表单反馈
     *
     */
    public void robotFormFeedBack(final String faqId, final String type, final String localId, final SdkRobotFormFeedBackCallback sdkRobotFormFeedBackCallback) {
        // faqId, type and localId are sent unchanged, so all three must be non-null. Missing app
        // info or record id returns without a callback.
        String url = ksData.getConfig().getBsPath() + "/app/answerFeedback";
        final ModelAppInfo info = ksData.getAppInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        if (info == null || StringUtil.isEmpty(recId)) {
            return;
        }
        // The solve status is chosen the same way as in sendMessage, defaulting to "0".
        ModelVcaInfo vcaInfo = ksData.getVcaInfo();
        String solveStatus = "0";
        if (vcaInfo != null) {
            solveStatus = StringUtil.getString(vcaInfo.getSolveStatus());
        }
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("recId", recId)
                .add("faqId", faqId)
                .add("type", type)
                .add("solveStatus", solveStatus)
                .add("localId", localId)
                .build();
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk机器人表单反馈 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    // The caller gets the fixed strings "success" or "fail", not the server's
                    // message.
                    sdkRobotFormFeedBackCallback.onResult("success");
                } else {
                    sdkRobotFormFeedBackCallback.onFail("fail");
                }
            }


            @Override
            public void onError(Call call, Exception e) {


                // The exception's message may be null.
                sdkRobotFormFeedBackCallback.onFail(e.getMessage());


            }
        });
    }


    /**
     * 机器人表单转人工
     *
     */
    public void robotFormToManualService(final SdkRobotToManualCallback sdkRobotToManualCallback) {
        // Unlike the other guarded calls, this one reports missing app info or record id through
        // onFail instead of returning silently.
        String url = ksData.getConfig().getBsPath() + "/app/robotToManualService";
        final ModelAppInfo info = ksData.getAppInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        if (info == null || StringUtil.isEmpty(recId)) {
            sdkRobotToManualCallback.onFail("请求参数不足");
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("recId", recId)
                .build();
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk机器人表单转人工 compId:" + compId + " e:" + e.getMessage());
                sdkRobotToManualCallback.onFail("sdk机器人表单转人工 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk机器人表单转人工 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    sdkRobotToManualCallback.onResult("success");
                } else {
                    // The server message and code are joined with no separator. For example, msg
                    // "busy" with status 3 gives "busyerrorCode:3".
                    sdkRobotToManualCallback.onFail(model.getMsg() + "errorCode:" + model.getStatusCode());
                }
            }
        });
    }


    /**
     * 发送用户反馈
     *
     */
    public void sendFeedback(Map param) {
        // There is no guard here, so the current company's app info and config must already be
        // set. param supplies the linkman and content values.
        final ModelAppInfo info = ksData.getAppInfo();
        String url = ksData.getConfig().getBsPath() + "/app/sendLeaveWord.do";
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", compId)
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("linkman", StringUtil.getString(param.get("linkman")))
                .add("content", StringUtil.getString(param.get("content")))
                .build();
        // The outcome is shown only through Toasts on the main thread. The caller gets no
        // callback.
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk用户反馈 compId:" + compId + " e:" + e.getMessage());
                Toast.makeText(mContext, "sdk用户反馈失败", Toast.LENGTH_LONG).show();
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk用户反馈 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    Toast.makeText(mContext, "提交成功，感谢您的反馈！", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, "sdk用户反馈失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * 发送当前浏览商品信息给后台
     *
     */
    public void sendGoodsInfo(String goodsId, final SdkSendMessageCallback sdkMessageCallback) {
        // Works on the current KSData. The compId overload below picks a company from the shared
        // map instead.
        String url = ksData.getConfig().getBsPath() + "/sdk/app/sendGoodsInfoToCustomer";
        ModelAppInfo info = ksData.getAppInfo();
        // Only missing app info is checked. An empty record id is still sent.
        if (info == null) {
            sdkMessageCallback.onFail("SDK初始化失败");
            return;
        }
        final String recId = StringUtil.getString(ksData.getRecId());
        final String compId = StringUtil.getString(info.getCompId());
        // goodsId is added unchanged, so it must be non-null.
        FormBody body = new FormBody.Builder()
                .add("compId", compId)
                .add("recId", recId)
                .add("goodsId", goodsId)
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkMessageCallback.onFail("sdk发送商品信息给客服结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送商品信息给客服结果成功 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    // The caller receives the result object, which is null when the reply carried
                    // a list or nothing.
                    sdkMessageCallback.onSuccess(model.getResult());
                } else {
                    sdkMessageCallback.onFail("fail");
                }
            }
        });
    }


    /**
     * 商品咨询记录
     *
     */
    public void goodsConsult(KsEcv vip, KsEcg ecg, final SdkVipCallback sdkCallback) {
        // Reports a product inquiry for the current company. Missing app info fails at once on the
        // caller's thread.
        String url = ksData.getConfig().getBsPath() + "/app/ecGoodsConsult.do";
        // fastjson serializes the product and member objects to JSON text, and each text travels
        // as a single form field.
        String goodsInfo = JSON.toJSONString(ecg);
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        String vipInfo = JSON.toJSONString(vip);
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("goodsInfo", StringUtil.getString(goodsInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("vipInfo", vipInfo)
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk发送商品咨询结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送商品咨询结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    ModelVisitorInfo visitorInfo = null;
                    if (model.getResult() != null) {
                        visitorInfo = model.getResult().toJavaObject(ModelVisitorInfo.class);
                    }
                    // Replaces the current visitor info with the reply, or with null when the
                    // reply has no result object.
                    ksData.setVisitorInfo(visitorInfo);
                } else {
                    result = model.getMsg();
                }
                // Called once either way: "success" on success, otherwise the server's msg.
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 修改订单状态
     *
     */
    public void updateOrderStatus(KsEcv vip, KsEco eco, final SdkVipCallback sdkCallback) {
        // Saves order information for the current company, through the same endpoint that
        // placeOrder uses.
        String url = ksData.getConfig().getBsPath() + "/app/saveOrderInfo.do";
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        String orderInfo = JSON.toJSONString(eco);
        String vipInfo = JSON.toJSONString(vip);
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("orderInfo", StringUtil.getString(orderInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("vipInfo", vipInfo)
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk修改订单状态结果失败 compId:" + compId + " e:" + e.getMessage());


            }


            @Override
            public void onResponse(ModelApi model) {


                KSUtil.print("sdk修改订单状态结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    JSONObject jsonObject = model.getResult();
                } else {
                    result = model.getMsg();
                }
                // Only "success" or the server's msg is passed on. The reply body is not used.
                sdkCallback.onResult(result);


            }


        });
    }


    /**
     * 批量修改订单状态
     *
     */
    public void updateOrderStatusBatch(KsEcv vip, List<KsEco> ecoList, final SdkVipCallback sdkCallback) {

    }


    /**
     * 发送统一订单 有商品需传商品信息
     *
     */
    public void placeOrder(KsEcv vip, KsEco eco, String compId, final SdkVipCallback sdkCallback) {
        // The local ksData from the map shadows the field, so this company's config and app info
        // are used. An unknown compId fails before any request is made.
        KSData ksData = getKsDataByCompId(compId);
        if (ksData == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            sdkCallback.onFail("SDK未初始化");
            return;
        }
        String url = ksData.getConfig().getBsPath() + "/app/saveOrderInfo.do";
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        String orderInfo = JSON.toJSONString(eco);
        String vipInfo = JSON.toJSONString(vip);
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("orderInfo", StringUtil.getString(orderInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("vipInfo", vipInfo)
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Messages here use the caller's compId argument.
                sdkCallback.onFail("sdk发送订单结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送订单结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    JSONObject jsonObject = model.getResult();
                } else {
                    result = model.getMsg();
                }
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 商品足迹记录
     *
     */
    public void goodsTrack(KsEcv vip, KsEcg ecg, final SdkVipCallback sdkCallback) {
        // Records a product view for the current company. Like goodsConsult, it replaces the
        // visitor info with the reply's result.
        String url = ksData.getConfig().getBsPath() + "/app/ecGoodsTrack.do";
        String goodsInfo = JSON.toJSONString(ecg);
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        String vipInfo = JSON.toJSONString(vip);
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("goodsInfo", StringUtil.getString(goodsInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("vipInfo", vipInfo)
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk发送商品足迹结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送商品足迹结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    ModelVisitorInfo visitorInfo = null;
                    if (model.getResult() != null) {
                        visitorInfo = model.getResult().toJavaObject(ModelVisitorInfo.class);
                    }
                    ksData.setVisitorInfo(visitorInfo);
                } else {
                    // A null server message is turned into "fail", so the callback never receives
                    // null.
                    result = model.getMsg() == null ? "fail" : model.getMsg();
                }
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 获取当前浏览商品
     *
     */
    public void getCurrentViewGoodsInfo(String recId, final SdkVipCallback sdkCallback) {
        // The caller supplies the record id, and it must be non-null. The record id stored in
        // ksData is not used.
        String url = ksData.getConfig().getBsPath() + "/sdk/app/getCurrentViewGoodsInfo";
        final ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("recId", recId)
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk获取当前浏览商品html结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk获取当前浏览商品html compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    // On success the caller gets the reply's "json" entry converted to a string.
                    result = model.getResult().get("json").toString();
                } else {
                    result = model.getMsg();
                }
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 获取当前浏览商品并显示
     *
     */
    public void getCurrentViewGoodsInfoNew(Map param) {
        // Instead of returning the product info, this stores it as a card in the local dialog
        // records.
        String url = ksData.getConfig().getBsPath() + "/sdk/app/getCurrentViewGoodsInfo";
        final ModelAppInfo info = ksData.getAppInfo();
        // param must hold a non-null recId. An empty one returns without sending anything.
        String recId = param.get("recId").toString();
        if (info == null || recId == null || "".equals(recId)) {
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("recId", recId)
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                String msgErr="sdk获取当前浏览商品html结果失败 compId:" + compId + " e:" + e.getMessage();
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk获取当前浏览商品html compId:" + compId + "  model:" + model);
                // Failures, both network and server side, are dropped without any callback or log
                // beyond the line above.
                if (model.isSuccess()) {
                    Map mp=model.getResult();

                    String goods_json=mp.get("json").toString();
                    com.alibaba.fastjson.JSONObject goods_json_new =null;

                    try {
                        // The "json" entry is parsed into an object so that it nests as a real
                        // object, not a string, inside the stored message.
                        goods_json_new=	JSON.parseObject(mp.get("json").toString());
                        com.alibaba.fastjson.JSONObject msgObj = new com.alibaba.fastjson.JSONObject();
                        msgObj.put("type", "goods");
                        msgObj.put("content", goods_json_new);


                        Map<String, Object> recMap = new HashMap<String, Object>();
                        recMap.put("senderName", StringUtil.getString(param.get("visitorName")));
                        // Type 10 marks these product cards. Both closeDialog overloads delete
                        // every record of that type when a dialog ends.
                        recMap.put("recType", 10);
                        recMap.put("addTime", StringUtil.getCurrentDate());
                        // Every card uses the fixed local id "goodsCenter", so the delete below
                        // always targets the previous card.
                        recMap.put("localId", StringUtil.getString("goodsCenter"));
                        recMap.put("recContent", msgObj.toJSONString());
                        // Deleting before saving keeps at most one product card in the records.
                        KSManager.getInstance(mContext).deleteDialogRecordByLocalId("goodsCenter");
                        KSManager.getInstance(mContext).saveDialogRecord(recMap);



                    }catch (com.alibaba.fastjson.JSONException e){


                    }



                } else {
                    String rst=model.getMsg();
                }

            }
        });

    }


    /**
     * 修改订单状态
     *
     */
    public void updateOrderStatus(KsEcv vip, KsEco eco, String compId, final SdkVipCallback sdkCallback) {
        // Same request as the other updateOrderStatus, but the company comes from the shared map
        // by compId. Both failure messages go to onFail on the caller's thread.
        KSData ksData = getKsDataByCompId(compId);
        if (ksData == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            sdkCallback.onFail("SDK未初始化");
            return;
        }
        // The URL, app info and form fields come from the looked-up company, except visitorId,
        // which is read from the current this.ksData.
        String url = ksData.getConfig().getBsPath() + "/app/saveOrderInfo.do";
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        String orderInfo = JSON.toJSONString(eco);
        String vipInfo = JSON.toJSONString(vip);
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("orderInfo", StringUtil.getString(orderInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", this.ksData.getVisitorId(mContext))
                .add("vipInfo", vipInfo)
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk修改订单状态结果失败 compId:" + compId + " e:" + e.getMessage());


            }


            @Override
            public void onResponse(ModelApi model) {


                KSUtil.print("sdk修改订单状态结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    JSONObject jsonObject = model.getResult();
                } else {
                    result = model.getMsg();
                }
                sdkCallback.onResult(result);


            }


        });
    }


    /**
     * 绑定会员信息
     *
     */
    public void bindVip(KsEcv vip, final SdkVipCallback sdkCallback) {
        // Binds member details to the visitor of the current company. The reply's visitor info
        // replaces the stored one.
        String url = ksData.getConfig().getBsPath() + "/app/ecBindVip.do";
        String vipInfo = JSON.toJSONString(vip);
        final ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("vipInfo", StringUtil.getString(vipInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk绑定会员结果失败 compId:" + compId + " e:" + e.getMessage());
                sdkCallback.onFail("sdk绑定会员结果失败 compid:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk绑定会员结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    ModelVisitorInfo visitorInfo = null;
                    if (model.getResult() != null) {
                        visitorInfo = model.getResult().toJavaObject(ModelVisitorInfo.class);
                    }
                    // The stored visitor info is replaced directly, without merging, unlike the
                    // compId overload.
                    ksData.setVisitorInfo(visitorInfo);
                } else {
                    result = model.getMsg() == null ? "fail" : model.getMsg();
                }
                sdkCallback.onResult(result);
            }
        });
    }

    /**
     * 商品咨询记录
     *
     */
    public void goodsConsult(KsEcv vip, KsEcg ecg, String compId, final SdkVipCallback sdkCallback) {
        // The compId overload of goodsConsult. The KSData comes from the shared map, and its
        // visitor info is merged, not just replaced.
        KSData ksData = getKsDataByCompId(compId);
        if (ksData == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            sdkCallback.onFail("SDK未初始化");
            return;
        }
        String url = ksData.getConfig().getBsPath() + "/app/ecGoodsConsult.do";
        String goodsInfo = JSON.toJSONString(ecg);
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        String vipInfo = JSON.toJSONString(vip);
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("goodsInfo", StringUtil.getString(goodsInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("vipInfo", vipInfo)
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk发送商品咨询结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送商品咨询结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    ModelVisitorInfo visitorInfo = null;
                    if (model.getResult() != null) {
                        visitorInfo = model.getResult().toJavaObject(ModelVisitorInfo.class);
                    }
                    // The previously stored visitor info and the new one are combined through
                    // copyPropertiesIgnoreNull before the new object is stored.
                    KSUtil.copyPropertiesIgnoreNull(ksData.getVisitorInfo(), visitorInfo);
                    // ksData is the map's own entry, so setting it here updates the shared map
                    // without a call to updateKsDataMap.
                    ksData.setVisitorInfo(visitorInfo);
                } else {
                    result = model.getMsg();
                }
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 获取对应公司ID的当前浏览商品
     *
     */
    public void getCurrentViewGoodsInfo(String recId, String compId, final SdkVipCallback sdkCallback) {
        // Same as the two-argument version, but for the company found by compId. Setup failures go
        // to onFail on the caller's thread.
        KSData ksData = getKsDataByCompId(compId);
        if (ksData == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            sdkCallback.onFail("SDK未初始化");
            return;
        }
        String url = ksData.getConfig().getBsPath() + "/sdk/app/getCurrentViewGoodsInfo";
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("recId", recId)
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk获取当前浏览商品html结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk获取当前浏览商品html compId:" + compId + "  model:" + model);
                String result;
                if (model.isSuccess()) {
                    result = model.getResult().get("json").toString();
                } else {
                    result = model.getMsg();
                }
                sdkCallback.onResult(result);
            }
        });
    }

    /**
     * Opens a conversation for the given company and loads the dialog state from the reply into
     * its KSData. The caller's callback only signals completion.
     */
    public void gotoDialog(KSData ksData, final SdkOpenCallback sdkOpenCallback) {
        if (ksData == null) {
            KSUtil.printError("SDK未初始化");
            sdkOpenCallback.onFail();
            return;
        }
        // The KSData's config must be set, since the URL is built before the app-info check.
        String url = ksData.getConfig().getBsPath() + "/app/gotoDialog.do";
        final ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkOpenCallback.onFail();
            return;
        }
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", compId)
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("thirdBackUrl", ksData.getPushUrl() == null ? "" : ksData.getPushUrl())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();
        // Both callbacks run on the main thread.
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {


            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk打开聊天窗口失败 compId:" + compId + " e:" + e.getMessage());
                sdkOpenCallback.onFail();
            }

            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk打开聊天窗口结果 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    JSONObject result = model.getResult();
                    String conversationResult = (String) result.get("result");
                    JSONObject config = (JSONObject) result.get("config");
                    // Each part of the reply is optional: no visitor gives null, and no custs
                    // gives an empty list.
                    ModelVisitorInfo visitor = result.getJSONObject("visitor") != null ? result.getJSONObject("visitor").toJavaObject(ModelVisitorInfo.class) : null;
                    JSONArray custs = result.getJSONArray("custs");
                    List<ModelCustomerInfo> customerList = null;
                    if (custs != null) {
                        customerList = custs.toJavaList(ModelCustomerInfo.class);
                    } else {
                        customerList = new ArrayList<>();
                    }
                    // When robot info is present, the robot is turned into a customer entry and
                    // put first in the list, and the robot info is stored for later calls such as
                    // sendMessage.
                    JSONObject vcaInfoJSON = result.getJSONObject("vcaInfo");
                    if (vcaInfoJSON != null) {
                        ModelVcaInfo vcaInfo = vcaInfoJSON.toJavaObject(ModelVcaInfo.class);
                        ModelCustomerInfo customerInfo = new ModelCustomerInfo();
                        customerInfo.setNickName(StringUtil.getString(vcaInfo.getVcaName()));
                        customerInfo.setUserName(StringUtil.getString(vcaInfo.getVcaName()));
                        customerInfo.setCustId(StringUtil.getInteger(vcaInfo.getRobotId()));
                        customerInfo.setPortrait(StringUtil.getString(vcaInfo.getVcaLogo()));
                        customerList.add(0, customerInfo);
                        ksData.setVcaInfo(vcaInfo);
                    }
                    // The reply's "result" string, the config, the visitor and the customer list
                    // are all written into the KSData, and hasDialogue is set to true.
                    ksData.setConversationResult(conversationResult);
                    if (config != null) {
                        ModelConfig ModelConfig = config.toJavaObject(ModelConfig.class);
                        ksData.addConfig(ModelConfig);
                    }
                    ksData.setVisitorInfo(visitor);
                    ksData.setCusts(customerList);
                    ksData.setHasDialogue(true);
                    // The KSData is stored under its compId in the shared map, so compId lookups
                    // see the open dialog.
                    updateKsDataMap(ksData);
                    List finalCustomerList = customerList;
                    // The customer list is saved on a new thread, keeping the database write off
                    // the main thread where this callback runs. Save errors are only logged.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                KSManager.getInstance(mContext).saveCustomerInfo(finalCustomerList, StringUtil.getString(info.getCompId()));
                            } catch (Exception e) {
                                KSUtil.print("saveCustomerInfo error", e);
                            }
                        }
                    }).start();


                } else {
                    // A server-side failure only shows a Toast. The KSData is left unchanged.
                    Toast.makeText(mContext, "sdk窗口打开失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                }
                // onResult is called after both success and server failure. Only a network error
                // calls onFail.
                sdkOpenCallback.onResult();
            }
        });
    }


    /**
     * 初始化sdk
     */
    public void initSdk(final String appKey, final String compId, final KsInitListener listener) {
        // compId and appKey are sent unchanged, so both must be non-null. The request goes to
        // INITURL as it stands at call time.
        FormBody body = new FormBody.Builder()
                .add("compId", compId)
                .add("appKey", appKey)
                .build();
        okHttpRequest(new Request.Builder().url(INITURL).post(body).addHeader("Content-Type", "application/x-www-form-urlencoded").build(), new SdkHttpCallBack() {


            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk初始化失败 compId:" + compId + " e:" + e.getMessage());
                listener.onError(0, "sdk初始化失败！");
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk初始化结果 compId:" + compId + "  model:" + model);
                if (model.isSuccess()) {
                    try {
                        JSONObject result = model.getResult();
                        // The reply's "config", "form" and "appcfgStyle" objects become the
                        // company's config, app info and style. Only "form" is required.
                        JSONObject configJSON = result.getJSONObject("config");
                        JSONObject appInfoJSON = result.getJSONObject("form");
                        JSONObject appcfgStyle = result.getJSONObject("appcfgStyle");
                        ModelAppConfigStyle modelAppConfigStyle = null;
                        if (appcfgStyle != null) {
                            modelAppConfigStyle = result.getJSONObject("appcfgStyle").toJavaObject(ModelAppConfigStyle.class);
                        }
                        // The banned-word list is stored as the single "|"-separated string that
                        // sendMessage later splits.
                        String shieldVisitorSWWords = StringUtil.getString(result.get("shieldVisitorSWWords"));


                        // Defaults to 1 when the reply omits the value. For example,
                        // "onlineFileNum":"3" gives 3, assuming StringUtil.getInteger parses the
                        // text.
                        int onlineFileNum = 1;
                        if (StringUtil.getInteger(result.get("onlineFileNum")) != null) {
                            onlineFileNum = StringUtil.getInteger(result.get("onlineFileNum"));
                        }
                        // An empty or missing "form" counts as a failed init, and the current
                        // KSData's config and app info are cleared.
                        if (appInfoJSON == null || appInfoJSON.isEmpty()) {
                            listener.onError(model.getStatusCode(), "sdk初始化失败！");
                            // With app info cleared, the guarded methods on this KSData return
                            // early until a later init succeeds.
                            ksData.setConfig(null);
                            ksData.setAppInfo(null);
                            return;
                        }
                        KSUtil.print("sdk初始化结果 config:" + configJSON);
                        KSUtil.print("sdk初始化结果 appInfo:" + appInfoJSON);
                        // The results are written into the current this.ksData only. Nothing is
                        // added to the shared map.
                        ksData.addConfig(configJSON == null ? null : configJSON.toJavaObject(ModelConfig.class));
                        ksData.setAppInfo(appInfoJSON.toJavaObject(ModelAppInfo.class));
                        ksData.setShieldVisitorSWWords(shieldVisitorSWWords);
                        ksData.setOnlineFileNum(onlineFileNum);
                        ksData.setAppcfgStyle(modelAppConfigStyle);
                        // Called on the main thread, like every okHttpRequest callback.
                        listener.onSuccess();
                    } catch (JSONException e) {
                        listener.onError(model.getStatusCode(), "sdk初始化失败！");
                    }
                } else {
                    listener.onError(model.getStatusCode(), "sdk初始化失败！");
                }
            }
        });
    }

    /**
     * 批量初始化SDK
     *
     * @param companyList 公司列表
     * @param pushUrl     推送Url
     * @param listener    回调
     */
    public void initSdkBatch(final List<ModelCompany> companyList, final String pushUrl, final KsInitListener listener) {
        // Submits every company's init before waiting on any, so the requests run in parallel on
        // the pool. The results are then read in list order.
        List<Future<ModelApi>> futureList = new ArrayList<>();
        for (int i = 0; i < companyList.size(); i++) {
            ModelCompany com = companyList.get(i);
            Future<ModelApi> future = mExecutor.submit(new InitSDKCallable(com, INITURL));
            futureList.add(future);
        }
        // Waiting on futures blocks, so it happens on a new thread. The listener is called on that
        // thread, not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = true;
                int errorCode = 0;
                // Processing stops at the first failed company. Companies handled before it stay
                // in the shared map, and later results are never read. For example, with three
                // companies where the second fails, only the first is stored, and onError gets the
                // second one's status.
                for (Future<ModelApi> future : futureList) {
                    try {
                        ModelApi api = future.get();
                        // Each successful company gets a fresh KSData rather than reusing one
                        // already in the map.
                        KSData kd = new KSData();
                        // The last status read before the loop ends is the code passed to onError.
                        errorCode = api.getStatusCode();
                        if (api.isSuccess()) {
                            JSONObject result = api.getResult();
                            JSONObject configJSON = result.getJSONObject("config");
                            JSONObject appInfoJSON = result.getJSONObject("form");
                            JSONObject appcfgStyle = result.getJSONObject("appcfgStyle");
                            ModelAppConfigStyle modelAppConfigStyle = null;
                            if (appcfgStyle != null) {
                                modelAppConfigStyle = result.getJSONObject("appcfgStyle").toJavaObject(ModelAppConfigStyle.class);
                            }
                            String shieldVisitorSWWords = StringUtil.getString(result.get("shieldVisitorSWWords"));
                            int onlineFileNum = 1;
                            if (StringUtil.getInteger(result.get("onlineFileNum")) != null) {
                                onlineFileNum = StringUtil.getInteger(result.get("onlineFileNum"));
                            }
                            // An empty "form" fails the whole batch at this company.
                            if (appInfoJSON == null || appInfoJSON.isEmpty()) {
                                kd.setConfig(null);
                                kd.setAppInfo(null);
                                isSuccess = false;
                                break;
                            } else {
                                kd.addConfig(configJSON == null ? null : configJSON.toJavaObject(ModelConfig.class));
                                ModelAppInfo appInfo = appInfoJSON.toJavaObject(ModelAppInfo.class);
                                kd.setAppInfo(appInfo);
                                kd.setShieldVisitorSWWords(shieldVisitorSWWords);
                                kd.setOnlineFileNum(onlineFileNum);
                                kd.setPushUrl(pushUrl);
                                kd.setAppcfgStyle(modelAppConfigStyle);
                                // The new KSData is stored under its compId, replacing any earlier
                                // entry for that company.
                                updateKsDataMap(kd);
                            }
                        } else {
                            isSuccess = false;
                            break;
                        }
                    } catch (ExecutionException | InterruptedException | JSONException e) {
                        isSuccess = false;
                        KSUtil.printError(Log.getStackTraceString(e));
                        KSUtil.print("初始化多个公司ID异常", e);
                        break;
                    }
                }
                // onError gets an empty message, and only the code distinguishes failures.
                if (!isSuccess) {
                    listener.onError(errorCode, "");
                } else {
                    listener.onSuccess();
                }
            }
        }).start();
    }

    /**
     * 发送商品信息给对应公司ID
     *
     */
    public void sendGoodsInfo(String goodsId, String compId, final SdkSendMessageCallback sdkMessageCallback) {
        // The compId overload of sendGoodsInfo. The caller's compId is sent rather than the one in
        // the app info.
        final KSData ksData = getKsDataByCompId(compId);
        if (ksData == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            sdkMessageCallback.onFail("SDK未初始化");
            return;
        }
        String url = ksData.getConfig().getBsPath() + "/sdk/app/sendGoodsInfoToCustomer";
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkMessageCallback.onFail("SDK初始化失败");
            return;
        }
        // The record id comes from the looked-up company, and an empty id is still sent.
        final String recId = StringUtil.getString(ksData.getRecId());
        final String finalCompId = compId;
        FormBody body = new FormBody.Builder()
                .add("compId", finalCompId)
                .add("recId", recId)
                .add("goodsId", goodsId)
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkMessageCallback.onFail("sdk发送商品信息给客服结果失败 compId:" + finalCompId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送商品信息给客服结果成功 compId:" + finalCompId + "  model:" + model);
                if (model.isSuccess()) {
                    sdkMessageCallback.onSuccess(model.getResult());
                } else {
                    sdkMessageCallback.onFail("fail");
                }
            }
        });
    }


    /**
     * 关闭会话
     */
    public void closeDialog() {
        // Ends the current company's dialog. Missing app info or record id returns silently.
        String url = ksData.getConfig().getBsPath() + "/app/endDialog.do";
        final ModelAppInfo info = ksData.getAppInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        if (info == null || StringUtil.isEmpty(recId)) {
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("recId", recId)
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .build();
        // The result is never reported to the caller. Network errors are ignored.
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {


            @Override
            public void onError(Call call, Exception e) {


            }


            @Override
            public void onResponse(ModelApi model) {
                // onResponse also runs when the server reports failure, so visitor and product
                // info are cleared on any reply that arrives.
                ksData.setVisitorInfo(null);
                ksData.setGoodsInfo("");
                // Removes every product card (record type 10) from the local dialog records. This
                // runs on the main thread.
                List<Map<String, Object>> recordList = KSManager.getInstance(mContext).getDialogRecords(null);
                for (int i = 0; i < recordList.size(); i++) {
                    Map<String, Object> rec = (HashMap) recordList.get(i);
                    Integer recType = StringUtil.getInteger(rec.get("recType"));
                    // Each card is deleted by its own local id, which for cards saved by
                    // getCurrentViewGoodsInfoNew is "goodsCenter".
                    if (recType == 10) {
                        String localId = StringUtil.getString(rec.get("localId"));
                        KSManager.getInstance(mContext).deleteDialogRecordByLocalId(localId);
                    }
                }
            }
        });
    }


    /**
     * 关闭会话
     */
    public void closeDialog(String compId) {
        // Ends the dialog of the company found by compId. Unlike closeDialog(), it keeps the
        // visitor info and marks it with a status instead of clearing it.
        final KSData ksData = getKsDataByCompId(compId);
        if (ksData == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            return;
        }
        String url = ksData.getConfig().getBsPath() + "/app/endDialog.do";
        final ModelAppInfo info = ksData.getAppInfo();
        final String recId = StringUtil.getString(ksData.getRecId());
        if (info == null || StringUtil.isEmpty(recId)) {
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("recId", recId)
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("appKey", StringUtil.getString(info.getAppKey()))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .build();
        okHttpRequest(new Request.Builder().url(url).post(body).build(), new SdkHttpCallBack() {


            @Override
            public void onError(Call call, Exception e) {


            }


            @Override
            public void onResponse(ModelApi model) {
                // Status 6 is not one of the values 1, 2 or 4 that queryVisitorInfoBatch treats as
                // an open dialog.
                if (ksData.getVisitorInfo() != null) {
                    ksData.getVisitorInfo().setCurStatus(6);
                }
                ksData.setGoodsInfo("");
                // Both flags change on any reply, including a server-side failure, and the entry
                // is then written back to the shared map.
                ksData.setHasDialogue(false);
                updateKsDataMap(ksData);
                List<Map<String, Object>> recordList = KSManager.getInstance(mContext).getDialogRecords(null);
                for (int i = 0; i < recordList.size(); i++) {
                    Map<String, Object> rec = (HashMap) recordList.get(i);
                    Integer recType = StringUtil.getInteger(rec.get("recType"));
                    if (recType == 10) {
                        String localId = StringUtil.getString(rec.get("localId"));
                        KSManager.getInstance(mContext).deleteDialogRecordByLocalId(localId);
                    }
                }
            }
        });
    }


    /**
     * 绑定会员信息
     */
    public void bindVip(KsEcv vip, String compId, final SdkVipCallback sdkCallback) {
        // The compId overload of bindVip. The KSData comes from the shared map, and the new
        // visitor info is merged with the old.
        final KSData ksData = getKsDataByCompId(compId);
        if (ksData == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            sdkCallback.onFail("SDK未初始化");
            return;
        }
        String url = ksData.getConfig().getBsPath() + "/app/ecBindVip.do";
        String vipInfo = JSON.toJSONString(vip);
        final ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("vipInfo", StringUtil.getString(vipInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk绑定会员结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    ModelVisitorInfo visitorInfo = null;
                    if (model.getResult() != null) {
                        visitorInfo = model.getResult().toJavaObject(ModelVisitorInfo.class);
                    }
                    // Merges the stored visitor info with the reply's, then stores the new object
                    // and writes the entry back to the shared map.
                    KSUtil.copyPropertiesIgnoreNull(ksData.getVisitorInfo(), visitorInfo);
                    ksData.setVisitorInfo(visitorInfo);
                    updateKsDataMap(ksData);
                } else {
                    result = model.getMsg() == null ? "fail" : model.getMsg();
                }
                sdkCallback.onResult(result);
            }


            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk绑定会员结果失败 compId:" + compId + " e:" + e.getMessage());
                sdkCallback.onFail("sdk绑定会员结果失败 compid:" + compId + " e:" + e.getMessage());
            }
        });
    }


    /**
     * 商品足迹记录
     *
     */
    public void goodsTrack(KsEcv vip, KsEcg ecg, String compId, final SdkVipCallback sdkCallback) {
        // The compId overload of goodsTrack. It merges visitor info like bindVip and writes the
        // result back to the map.
        final KSData ksData = getKsDataByCompId(compId);
        if (ksData == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            sdkCallback.onFail("SDK未初始化");
            return;
        }
        String url = ksData.getConfig().getBsPath() + "/app/ecGoodsTrack.do";
        String goodsInfo = JSON.toJSONString(ecg);
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        String vipInfo = JSON.toJSONString(vip);
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("goodsInfo", StringUtil.getString(goodsInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("vipInfo", vipInfo)
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk发送商品足迹结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送商品足迹结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    ModelVisitorInfo visitorInfo = null;
                    if (model.getResult() != null) {
                        visitorInfo = model.getResult().toJavaObject(ModelVisitorInfo.class);
                    }
                    KSUtil.copyPropertiesIgnoreNull(ksData.getVisitorInfo(), visitorInfo);
                    ksData.setVisitorInfo(visitorInfo);
                    updateKsDataMap(ksData);
                } else {
                    result = model.getMsg() == null ? "fail" : model.getMsg();
                }
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 发送统一订单 有商品需传商品信息
     *
     */
    public void placeOrder(KsEcv vip, KsEco eco, final SdkVipCallback sdkCallback) {
        // Current-company form of placeOrder. Missing app info fails at once on the caller's
        // thread.
        String url = ksData.getConfig().getBsPath() + "/app/saveOrderInfo.do";
        ModelAppInfo info = ksData.getAppInfo();
        if (info == null) {
            sdkCallback.onFail("SDK初始化失败");
            return;
        }
        String orderInfo = JSON.toJSONString(eco);
        String vipInfo = JSON.toJSONString(vip);
        final String compId = StringUtil.getString(info.getCompId());
        FormBody body = new FormBody.Builder()
                .add("compId", StringUtil.getString(info.getCompId()))
                .add("appId", StringUtil.getString(info.getAppId()))
                .add("orderInfo", StringUtil.getString(orderInfo))
                .add("appSecret", StringUtil.getString(info.getAppSecret()))
                .add("visitorId", ksData.getVisitorId(mContext))
                .add("vipInfo", vipInfo)
                .add("appEdition", "2.0.1")
                .add("appName", KSUtil.getAppName(mContext))
                .add("appVersion", KSUtil.getAppVersion(mContext))
                .add("appSys", KSUtil.getOSVersion())
                .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                .build();


        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                sdkCallback.onFail("sdk发送订单结果失败 compId:" + compId + " e:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk发送订单结果 compId:" + compId + "  model:" + model);
                String result = "success";
                if (model.isSuccess()) {
                    JSONObject jsonObject = model.getResult();
                } else {
                    result = model.getMsg();
                }
                sdkCallback.onResult(result);
            }
        });
    }


    /**
     * 批量绑定会员信息
     *
     */
    public void bindVipBatch(final KsEcv vip, final SdkVipCallback sdkCallback) {
        // Binds the same member details to every company in the shared map. The whole batch,
        // including waiting on results, runs on a new thread, and the callback is called on that
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, KSData> ksDataMap = atomicReferenceKsDataMap.get();
                // An empty map is only logged. With no tasks, the loop below has nothing to read
                // and reports success.
                if (ksDataMap == null || ksDataMap.size() == 0) {
                    KSUtil.printError("批量绑定会员信息异常： 未初始化");
                }
                List<Future<ModelApi>> futureList = new ArrayList<>();
                // One task per map entry, all submitted before any result is read, so the requests
                // run in parallel on the pool.
                for (Map.Entry<String, KSData> stringKSDataEntry : ksDataMap.entrySet()) {
                    KSData ksData = stringKSDataEntry.getValue();
                    Future<ModelApi> future = mExecutor.submit(new BindVipCallable(vip, ksData, mContext));
                    futureList.add(future);
                }
                boolean isSuccess = true;
                int errorCode = 0;
                // The results are read in submission order, and the first failed company ends the
                // loop. Companies updated before it keep their new visitor info.
                for (Future<ModelApi> future : futureList) {
                    try {
                        ModelApi api = future.get();
                        // The callable attaches the company id to its result, so each reply finds
                        // its own KSData here.
                        KSData kd = getKsDataByCompId(api.getCompId());
                        errorCode = api.getStatusCode();
                        if (api.isSuccess()) {
                            ModelVisitorInfo visitorInfo = null;
                            if (api.getResult() != null) {
                                visitorInfo = api.getResult().toJavaObject(ModelVisitorInfo.class);
                            }
                            // Merges old and new visitor info, stores the new one, and writes the
                            // entry back to the shared map.
                            KSUtil.copyPropertiesIgnoreNull(kd.getVisitorInfo(), visitorInfo);
                            kd.setVisitorInfo(visitorInfo);
                            updateKsDataMap(kd);
                        } else {
                            isSuccess = false;
                            break;
                        }
                    } catch (ExecutionException | InterruptedException e) {
                        isSuccess = false;
                        KSUtil.printError(Log.getStackTraceString(e));
                        KSUtil.print("批量绑定会员信息异常", e);
                        break;
                    }
                }
                // The status code only reaches the log. The callback gets the fixed strings "fail"
                // or "success".
                if (!isSuccess) {
                    KSUtil.printError("批量绑定会员信息异常 errorCode:" + errorCode);
                    sdkCallback.onFail("fail");
                } else {
                    sdkCallback.onResult("success");
                }
            }
        }).start();
    }


    /**
     * 查询多个公司访客状态，同时访客信息
     *
     * @param appInfoMap            要查询的appInfo列表 key 是appKey
     * @param queryVisitorInfoBatchCallback 查询结果的回调
     */
    public void queryVisitorInfoBatch(Map<String, ModelAppInfo> appInfoMap, final SdkQueryVisitorInfoBatchCallback queryVisitorInfoBatchCallback) {
        // Refreshes visitor info for every company in appInfoMap and sets each company's
        // hasDialogue flag from the visitor's status. Each company must already be in the shared
        // map, because a missing entry makes its task throw, which ends the loop with a false
        // result.
        List<Future<ModelApi>> futureList = new ArrayList<>();
        for (String key : appInfoMap.keySet()) {
            KSData ksData = getKsDataByCompId(StringUtil.getString(appInfoMap.get(key).getCompId()));
            Future<ModelApi> future = mExecutor.submit(new QueryVisitorInfoCallable(ksData, mContext));
            futureList.add(future);
        }
        // The futures are read on a new thread, and the callback is called on that thread with a
        // Boolean.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = true;
                for (Future<ModelApi> future : futureList) {
                    try {
                        ModelApi api = future.get();
                        int errorCode = api.getStatusCode();
                        // A successful reply must carry a result object, which is converted to
                        // visitor info.
                        if (api.isSuccess()) {
                            ModelVisitorInfo visitorInfo = api.getResult().toJavaObject(ModelVisitorInfo.class);
                            // The KSData is found by the company id in the returned visitor info,
                            // not by the task's own compId.
                            KSData ksData = getKsDataByCompId(StringUtil.getString(visitorInfo.getCompId()));
                            if (ksData != null) {
                                ksData.setVisitorInfo(visitorInfo);
                                // Statuses 4, 2 and 1 count as an open dialog, and any other
                                // value, such as the 6 set by closeDialog(compId), counts as
                                // closed.
                                if (StringUtil.isEqualsInt(visitorInfo.getCurStatus(), 4)
                                        || StringUtil.isEqualsInt(visitorInfo.getCurStatus(), 2)
                                        || StringUtil.isEqualsInt(visitorInfo.getCurStatus(), 1)) {
                                    ksData.setHasDialogue(true);
                                } else {
                                    // Each flag is stored in the shared map as soon as its company
                                    // is handled, so a later failure does not undo earlier
                                    // updates.
                                    ksData.setHasDialogue(false);
                                }
                                updateKsDataMap(ksData);
                            } else {
                                KSUtil.print("ksData is null, compId: " + visitorInfo.getCompId());
                            }
                        } else {
                            isSuccess = false;
                            break;
                        }
                    } catch (ExecutionException | InterruptedException | JSONException e) {
                        isSuccess = false;
                        KSUtil.printError(Log.getStackTraceString(e));
                        KSUtil.print("SDK查询多个公司访客状态异常", e);
                        break;
                    }
                }
                if (!isSuccess) {
                    KSUtil.print("SDK查询多个公司访客状态ID异常");
                }
                // true only when every result was read without a failure.
                Boolean result = isSuccess ? true : false;
                queryVisitorInfoBatchCallback.onResult(result);
            }
        }).start();
    }


    /**
     * 查询多个公司访客对话信息
     *
     * @param appInfoMap            要查询的appInfo列表 key 是appKey
     * @param syncDialogRecordsCallback 查询结果的回调
     */
    public void syncDialogRecords(Map<String, ModelAppInfo> appInfoMap, final SdkSyncDialogRecordsCallback syncDialogRecordsCallback) {
        // Downloads and saves new dialog records for every company in appInfoMap, using a parallel
        // task per company. The result is posted to the main thread.
        List<Future<ModelApi>> futureList = new ArrayList<>();
        for (String key : appInfoMap.keySet()) {
            KSData ksData = getKsDataByCompId(StringUtil.getString(appInfoMap.get(key).getCompId()));
            // Each task finds its own record id and start time, and returns without a request when
            // there is nothing to query.
            Future<ModelApi> future = mExecutor.submit(new QueryInfoAndRecordCallable(ksData, mContext));
            futureList.add(future);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = true;
                // Results are read in submission order, and the first failure stops the loop.
                // Records saved before it stay saved.
                for (Future<ModelApi> future : futureList) {
                    try {
                        ModelApi api = future.get();
                        int errorCode = api.getStatusCode();
                        if (api.isSuccess()) {
                            JSONObject result = api.getResult();
                            // A successful reply without a result object is skipped rather than
                            // ending the loop.
                            if (result == null) {
                                continue;
                            }
                            JSONArray viRecords = result.getJSONArray("viRecords");
                            if (viRecords != null && viRecords.size() > 0) {
                                // As in queryInfoAndRecord, the whole batch is saved under the
                                // KSData of the first record's compId.
                                String compId = StringUtil.getString(((JSONObject) viRecords.get(0)).get("compId"));
                                KSData ksData = getKsDataByCompId(StringUtil.getString(compId));
                                KSMessageSaveRunnable runnable = new KSMessageSaveRunnable(mContext, ksData, viRecords.toJavaList(JSONObject.class));
                                // Runs synchronously on this background thread, so all saving
                                // finishes before the result is posted.
                                runnable.run();
                            }
                        } else {
                            KSUtil.print("SDK查询公司对话信息失败 errorMsg: " + api.getMsg());
                            isSuccess = false;
                            break;
                        }
                    } catch (ExecutionException | InterruptedException | JSONException e) {
                        isSuccess = false;
                        KSUtil.printError(Log.getStackTraceString(e));
                        KSUtil.print("SDK查询多个公司对话信息异常", e);
                        break;
                    }
                }
                if (!isSuccess) {
                    KSUtil.print("SDK查询多个公司对话信息异常");
                }
                Boolean result = isSuccess ? true : false;
                // Posted to the main thread, unlike queryVisitorInfoBatch, which reports on its
                // worker thread.
                getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        syncDialogRecordsCallback.onResult(result);
                    }
                });
            }
        }).start();
    }


    /**
     * 根据集团Key获取所有公司信息并根据条件同步对话和访客信息
     *
     * @param blocAppKey 集团AppKey
     * @param pushUrl    推送Url
     */
    public void initBlocInfo(String blocAppKey, String pushUrl, final SdkInitBlocCallback sdkInitBlocCallback) {
        // Uses the ONLINE environment's tenant-list endpoint.
        initBlocInfo(blocAppKey, pushUrl, KSConstant.ONLINE, sdkInitBlocCallback);
    }


    /**
     * 根据集团Key获取所有公司信息并根据条件同步对话和访客信息
     *
     * @param blocAppKey 集团AppKey
     * @param pushUrl    推送Url
     * @param environment 环境参数
     */
    public void initBlocInfo(final String blocAppKey, final String pushUrl, final String environment, final SdkInitBlocCallback sdkInitBlocCallback) {
        // The chain is: fetch the group's company list, keep the usable entries, merge them with
        // stored app info and save it, initialize every company, and then start a visitor refresh.
        String url = blockInitUrlMap.get(environment);
        // blocAppKey must be non-null, since FormBody rejects null values.
        FormBody body = new FormBody.Builder().add("blocAppKey", blocAppKey).build();
        okHttpRequest(new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/x-www-form-urlencoded").build(), new SdkHttpCallBack() {


            @Override
            public void onError(Call call, Exception e) {
                sdkInitBlocCallback.onFail("集团初始化失败！blockAppKey:" + blocAppKey + "errorMessage:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("集团初始化结果 blockAppKey:" + blocAppKey + "environment: " + environment + "  model:" + model);
                // The reply must carry a list. Each element becomes one candidate company.
                if (model.isSuccess()) {
                    JSONArray result = model.getResultList();
                    List resultMapList = new ArrayList<>();
                    Map<String, ModelAppInfo> appInfoMap = new HashMap<>();
                    for (JSONObject appInfoJSON : (Iterable<JSONObject>) (Iterable) result) {
                        ModelAppInfo appInfo = appInfoJSON.toJavaObject(ModelAppInfo.class);
                        // Every entry remembers the group key it came from.
                        appInfo.setBlocAppKey(blocAppKey);
                        // Only entries with both an app secret and a company id are kept. The
                        // others are dropped from both the initialized set and the list returned
                        // to the caller.
                        if (StringUtil.isNotEmpty(appInfo.getAppSecret()) && StringUtil.isNotEmpty(StringUtil.getString(appInfo.getCompId()))) {
                            // Merges the server's entry with the app info KSManager has stored
                            // locally, and keeps the merged object.
                            appInfo = KSManager.getInstance(mContext).getAppInfo(appInfo);
                            // Keyed by app key, so two entries sharing an app key leave only the
                            // later one.
                            appInfoMap.put(appInfo.getAppKey(), appInfo);
                            resultMapList.add(KSJson.toMap(appInfoJSON));
                        }
                    }
                    // The merged set is saved locally before any company is initialized.
                    KSManager.getInstance(mContext).saveOrUpdateAppInfoBatch(appInfoMap);
                    // This overload delivers its result on the main thread, so both callbacks of
                    // sdkInitBlocCallback run there.
                    initSdkBatch(appInfoMap, pushUrl, new KsInitListener() {
                        @Override
                        public void onSuccess() {
                            // The visitor refresh is started but not awaited. Its outcome is only
                            // logged.
                            queryVisitorInfoBatch(appInfoMap, new SdkQueryVisitorInfoBatchCallback() {
                                @Override
                                public void onResult(Object r) {
                                    Boolean result = (Boolean) r;
                                    if (result) {
                                        KSUtil.print("同步访客信息成功");
                                    } else {
                                        KSUtil.print("同步访客信息失败");
                                    }
                                }
                            });
                            // The raw maps of the kept entries are reported as soon as
                            // initialization succeeds, while the visitor refresh may still be
                            // running.
                            sdkInitBlocCallback.onResult(resultMapList);
                        }


                        @Override
                        public void onError(int code, String msg) {
                            // The message from initSdkBatch is always empty, so the caller gets an
                            // empty failure text.
                            sdkInitBlocCallback.onFail(msg);
                        }
                    });
                } else {
                    sdkInitBlocCallback.onFail("集团初始化失败！blockAppKey:" + blocAppKey);
                }
            }
        });
    }


    /**
     * 批量初始化SDK
     *
     */
    public void initSdkBatch(Map<String, ModelAppInfo> appInfoMap, final String pushUrl, final KsInitListener listener) {
        // Like the List overload, but it builds each request from stored app info and copies that
        // info onto the server's reply. Both outcomes are posted to the main thread.
        List<Future<ModelApi>> futureList = new ArrayList<>();
        for (String key : appInfoMap.keySet()) {
            ModelAppInfo appInfo = appInfoMap.get(key);
            // Each entry's company id and app key become one init request.
            ModelCompany com = new ModelCompany(StringUtil.getString(appInfo.getCompId()), appInfo.getAppKey());
            Future<ModelApi> future = mExecutor.submit(new InitSDKCallable(com, INITURL));
            futureList.add(future);
        }
        // The futures are read in submission order, and the first failure stops the batch.
        // Companies stored before it stay in the shared map.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = true;
                int errorCode = 0;
                for (Future<ModelApi> future : futureList) {
                    try {
                        ModelApi api = future.get();
                        KSData kd = new KSData();
                        errorCode = api.getStatusCode();
                        if (api.isSuccess()) {
                            JSONObject result = api.getResult();
                            JSONObject configJSON = result.getJSONObject("config");
                            JSONObject appInfoJSON = result.getJSONObject("form");
                            JSONObject appcfgStyle = result.getJSONObject("appcfgStyle");
                            ModelAppConfigStyle modelAppConfigStyle = null;
                            if (appcfgStyle != null) {
                                modelAppConfigStyle = result.getJSONObject("appcfgStyle").toJavaObject(ModelAppConfigStyle.class);
                            }
                            String shieldVisitorSWWords = StringUtil.getString(result.get("shieldVisitorSWWords"));
                            int onlineFileNum = 1;
                            if (StringUtil.getInteger(result.get("onlineFileNum")) != null) {
                                onlineFileNum = StringUtil.getInteger(result.get("onlineFileNum"));
                            }
                            if (appInfoJSON == null || appInfoJSON.isEmpty()) {
                                kd.setConfig(null);
                                kd.setAppInfo(null);
                                isSuccess = false;
                                break;
                            } else {
                                kd.addConfig(configJSON == null ? null : configJSON.toJavaObject(ModelConfig.class));
                                ModelAppInfo appInfo = appInfoJSON.toJavaObject(ModelAppInfo.class);
                                // The locally stored app info is looked up by the app key in the
                                // server's "form" and copied onto the new app info with
                                // KSUtil.copyProperties. The reply's app key therefore has to
                                // match the key used in appInfoMap.
                                KSUtil.copyProperties(appInfoMap.get(appInfo.getAppKey()), appInfo);
                                kd.setAppInfo(appInfo);
                                kd.setShieldVisitorSWWords(shieldVisitorSWWords);
                                kd.setOnlineFileNum(onlineFileNum);
                                kd.setPushUrl(pushUrl);
                                kd.setAppcfgStyle(modelAppConfigStyle);
                                // Each successful company replaces its entry in the shared map
                                // right away.
                                updateKsDataMap(kd);
                            }
                        } else {
                            isSuccess = false;
                            break;
                        }
                    } catch (ExecutionException | InterruptedException | JSONException e) {
                        isSuccess = false;
                        KSUtil.printError(Log.getStackTraceString(e));
                        KSUtil.print("初始化多个公司ID异常", e);
                        break;
                    }
                }
                // The last status read is delivered with an empty message.
                if (!isSuccess) {
                    final int finalErrorCode = errorCode;
                    getMainThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(finalErrorCode, "");
                        }
                    });
                } else {
                    getMainThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Keys entries by the decimal text of the company id. For example, company 123 is stored under
     * "123", so lookups must pass that same text. A second entry for the same company replaces the
     * first.
     */
    public void updateKsDataMap(KSData ksData) {
        atomicReferenceKsDataMap.get().put(String.valueOf(ksData.getCompId()), ksData);
    }


    /**
     * Reads from the current KSData, so it needs a company to be selected.
     */
    public boolean getNoLogo() {
        return ksData.getNoLogo();
    }

    /**
     * An id not in the map sets the current KSData to null. Every method that reads the field then
     * fails until a valid id is selected.
     */
    public void setKsDataByCompId(String compId) {
        this.ksData = atomicReferenceKsDataMap.get().get(compId);
    }

    /**
     * Returns null for an id the map does not hold. Most callers check for that and report
     * "SDK未初始化".
     */
    public KSData getKsDataByCompId(String compId) {
        return atomicReferenceKsDataMap.get().get(compId);
    }

    /**
     * Selects the outside init and config URLs together. It affects later initSdk and getAppKeys
     * calls and batches submitted afterwards.
     */
    public void setUrlOutsite() {
        INITURL = urlOutsite;
        CONFIGURL = urlOutConfigs;
    }

    /**
     * Selects the inside init and config URLs together, with the same timing rules as
     * setUrlOutsite.
     */
    public void setUrlInsite() {
        INITURL = urlInsite;
        CONFIGURL = urlInConfigs;
    }

    /**
     * A GET of the active config URL with the company id appended. For example, compId "42"
     * requests the config path followed by 42.
     */
    public void getAppKeys(final String compId, final SdkGetAppKeysCallback sdkGetAppKeysCallback) {
        String url = CONFIGURL + compId;
        okHttpRequest(new Request.Builder().get().url(url).build(), new SdkHttpCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                KSUtil.print("sdk获取AppKeys失败结果 compId:" + compId + "  model:" + e.getMessage());
                sdkGetAppKeysCallback.onFail("sdk获取AppKeys失败结果 compId:" + compId + "  model:" + e.getMessage());
            }


            @Override
            public void onResponse(ModelApi model) {
                KSUtil.print("sdk获取AppKeys成功结果 compId:" + compId + "  model:" + model);
                // On success the caller gets the result list, which is null when the reply carried
                // a single object instead of an array.
                if (model.isSuccess()) {
                    JSONArray result = model.getResultList();
                    sdkGetAppKeysCallback.onResult(result);
                } else {
                    if (model.getMsg() == null) {
                        sdkGetAppKeysCallback.onFail("fail");
                    } else {
                        sdkGetAppKeysCallback.onFail(model.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Runs submitted tasks on the main thread by posting them to its Looper.
     */
    static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper at creation, whatever thread creates the executor.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());


        @Override
        public void execute(Runnable r) {
            // post always queues the task, so it runs later, in posting order, even when execute
            // is called from the main thread.
            handler.post(r);
        }
    }

    /**
     * Each call creates a new cached thread pool. Nothing in this class calls it.
     */
    public Executor defaultCallbackExecutor() {
        return Executors.newCachedThreadPool();
    }

    /**
     * Sends one company's init request synchronously on a pool thread and never throws. Any
     * failure leaves the model with ModelApi's default status, but the company id is always
     * attached.
     */
    private static class InitSDKCallable implements Callable<ModelApi> {
        final String appKey;
        final String compId;
        /**
         * Fixed when the task is built, so a later switch between inside and outside URLs does not
         * change tasks already submitted.
         */
        final String INITURL;


        InitSDKCallable(ModelCompany com, String url) {
            appKey = com.getAppKey();
            compId = com.getCompId();
            INITURL = url;
        }

        @Override
        public ModelApi call() {
            ModelApi model = new ModelApi();
            try {
                FormBody body = new FormBody.Builder()
                        .add("compId", compId)
                        .add("appKey", appKey)
                        .build();
                Request request = new Request.Builder().url(INITURL).post(body).addHeader("Content-Type", "application/x-www-form-urlencoded").build();
                // Blocks this pool thread until the reply arrives or a timeout ends the call.
                Response response = KSHttp.getDefaultOkClient().newCall(request).execute();
                if (response.isSuccessful()) {
                    try {
                        JSONObject result = JSON.parseObject(response.body().string());
                        int statusCode = result.getInteger("statusCode");
                        model.setStatusCode(statusCode);
                        model.setMsg(result.containsKey("msg") ? result.getString("msg") : "");
                        // Copies the result under the same status 8 rule that parseNetworkResponse
                        // follows.
                        if (statusCode == 8) {
                            Object resultObj = result.get("result");
                            if (resultObj instanceof JSONObject) {
                                model.setResult((JSONObject) resultObj);
                            } else if (resultObj instanceof JSONArray) {
                                model.setResultList((JSONArray) resultObj);
                            }
                        }
                    } catch (Exception e) {
                        KSUtil.printError(Log.getStackTraceString(e));
                    }
                } else {
                    // An unsuccessful reply's body is never read, so it is closed here. A
                    // successful body is closed by string().
                    response.close();
                }
            } catch (Exception e) {
                KSUtil.printError(Log.getStackTraceString(e));
            }
            // Attached on every path so the batch loop can tell which company the result belongs
            // to.
            model.setCompId(compId);
            return model;
        }
    }

    /**
     * Fetches one company's visitor info synchronously for queryVisitorInfoBatch, sending only the
     * company and visitor ids.
     */
    private static class QueryVisitorInfoCallable implements Callable<ModelApi> {
        final KSData ksData;
        final Context mContext;

        QueryVisitorInfoCallable(KSData ksData, Context context) {
            this.ksData = ksData;
            this.mContext = context;
        }

        @Override
        public ModelApi call() {
            ModelApi model = new ModelApi();
            try {
                // A null ksData or config throws inside this try block. The company-id line after
                // the block then dereferences ksData again, so a null ksData escapes as an
                // exception from call().
                String url = ksData.getConfig().getBsPath() + "/app/getVisitorInfo.do";
                ModelAppInfo appInfo = ksData.getAppInfo();

                FormBody body = new FormBody.Builder()
                        .add("compId", StringUtil.getString(ksData.getCompId()))
                        .add("visitorId", StringUtil.getString(ksData.getVisitorId(mContext)))
                        .build();
                Request request = new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build();
                Response response = KSHttp.getDefaultOkClient().newCall(request).execute();
                if (response.isSuccessful()) {
                    try {
                        JSONObject result = JSON.parseObject(response.body().string());
                        int statusCode = result.getInteger("statusCode");
                        model.setStatusCode(statusCode);
                        model.setMsg(result.containsKey("msg") ? result.getString("msg") : "");
                        if (statusCode == 8) {
                            Object resultObj = result.get("result");
                            if (resultObj instanceof JSONObject) {
                                model.setResult((JSONObject) resultObj);
                            } else if (resultObj instanceof JSONArray) {
                                model.setResultList((JSONArray) resultObj);
                            }
                        }
                    } catch (Exception e) {
                        KSUtil.printError(Log.getStackTraceString(e));
                    }
                } else {
                    response.close();
                }
            } catch (Exception e) {
                KSUtil.printError(Log.getStackTraceString(e));
            }
            // The company id comes from the KSData itself, not from the reply.
            model.setCompId(String.valueOf(ksData.getCompId()));
            return model;
        }
    }

    /**
     * Fetches one company's new dialog records for syncDialogRecords, choosing the record id and
     * start time from stored visitor and app info.
     */
    private static class QueryInfoAndRecordCallable implements Callable<ModelApi> {
        final KSData ksData;
        final Context mContext;

        public QueryInfoAndRecordCallable(KSData ksData, Context context) {
            this.ksData = ksData;
            this.mContext = context;
        }

        @Override
        public ModelApi call() throws Exception {
            ModelApi model = new ModelApi();
            try {
                String url = ksData.getConfig().getBsPath() + "/app/queryInfoAndRecord.do";
                ModelAppInfo appInfo = ksData.getAppInfo();
                // With no visitor info there is nothing to query, so the task returns status 8
                // with an empty list and no result object, without a request.
                if (ksData.getVisitorInfo() == null) {
                    KSUtil.print("queryInfoAndRecord visitorInfo is null, compId:" + ksData.getCompId());
                    model.setStatusCode(8);
                    JSONArray jsonArray = new JSONArray();
                    model.setResultList(jsonArray);
                    return model;
                }
                String recId;
                // Falls back to the previous record id when the visitor has no current one.
                if (ksData.getVisitorInfo().getRecId() == null) {
                    recId = ksData.getVisitorInfo().getPreRecId();
                } else {
                    recId = ksData.getVisitorInfo().getRecId();
                }
                // An empty record id also returns the placeholder result rather than sending a
                // request.
                if (StringUtil.isEmpty(recId)) {
                    KSUtil.print("queryInfoAndRecord recId is null, compId:" + ksData.getCompId());
                    model.setStatusCode(8);
                    JSONArray jsonArray = new JSONArray();
                    model.setResultList(jsonArray);
                    return model;
                }
                java.util.Date lastTime;
                // The newest add time is preferred, and the last read time is the fallback.
                if (appInfo.getLastAddTime() == null) {
                    lastTime = appInfo.getLastReadTime();
                } else {
                    lastTime = appInfo.getLastAddTime();
                }
                String addTime = StringUtil.getDateStr(lastTime);
                // When neither time gives a usable date string, the current date is used, so the
                // query starts from now.
                if (StringUtil.isEmpty(addTime)) {
                    addTime = StringUtil.getCurrentDate();
                }
                FormBody body = new FormBody.Builder()
                        .add("recId", recId)
                        .add("compId", StringUtil.getString(appInfo.getCompId()))
                        .add("appId", StringUtil.getString(appInfo.getAppId()))
                        .add("appKey", StringUtil.getString(appInfo.getAppKey()))
                        .add("appSecret", StringUtil.getString(appInfo.getAppSecret()))
                        .add("addTime", addTime)
                        .build();
                Request request = new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build();
                Response response = KSHttp.getDefaultOkClient().newCall(request).execute();
                if (response.isSuccessful()) {
                    try {
                        JSONObject result = JSON.parseObject(response.body().string());
                        int statusCode = result.getInteger("statusCode");
                        model.setStatusCode(statusCode);
                        model.setMsg(result.containsKey("msg") ? result.getString("msg") : "");
                        if (statusCode == 8) {
                            Object resultObj = result.get("result");
                            if (resultObj instanceof JSONObject) {
                                model.setResult((JSONObject) resultObj);
                            } else if (resultObj instanceof JSONArray) {
                                model.setResultList((JSONArray) resultObj);
                            }
                        }
                    } catch (Exception e) {
                        KSUtil.printError(Log.getStackTraceString(e));
                    }
                } else {
                    response.close();
                }
            } catch (Exception e) {
                KSUtil.printError(Log.getStackTraceString(e));
            }
            model.setCompId(String.valueOf(ksData.getCompId()));
            return model;
        }
    }

    /**
     * Binds the shared member details to one company synchronously for bindVipBatch. The same
     * KsEcv object is serialized by every task.
     */
    private static class BindVipCallable implements Callable<ModelApi> {
        final KsEcv ksEcv;
        final KSData ksData;
        final Context mContext;

        BindVipCallable(KsEcv ksEcv, KSData ksData, Context context) {
            this.ksEcv = ksEcv;
            this.ksData = ksData;
            this.mContext = context;
        }

        @Override
        public ModelApi call() {
            ModelApi model = new ModelApi();
            try {
                String url = ksData.getConfig().getBsPath() + "/app/ecBindVip.do";
                String vipInfo = JSON.toJSONString(ksEcv);
                ModelAppInfo info = ksData.getAppInfo();
                // Without app info no request is made. The model carries only the company id and
                // ModelApi's default status, and the batch loop judges it through isSuccess.
                if (info == null) {
                    model.setCompId(String.valueOf(ksData.getCompId()));
                    return model;
                }
                FormBody body = new FormBody.Builder()
                        .add("compId", StringUtil.getString(info.getCompId()))
                        .add("appId", StringUtil.getString(info.getAppId()))
                        .add("vipInfo", StringUtil.getString(vipInfo))
                        .add("appSecret", StringUtil.getString(info.getAppSecret()))
                        .add("visitorId", ksData.getVisitorId(mContext))
                        .add("appEdition", "2.0.1")
                        .add("appName", KSUtil.getAppName(mContext))
                        .add("appVersion", KSUtil.getAppVersion(mContext))
                        .add("appSys", KSUtil.getOSVersion())
                        .add("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel())
                        .build();
                Request request = new Request.Builder().url(url).post(body).addHeader("Content-Type", "application/json").build();
                Response response = KSHttp.getDefaultOkClient().newCall(request).execute();
                if (response.isSuccessful()) {
                    try {
                        JSONObject result = JSON.parseObject(response.body().string());
                        int statusCode = result.getInteger("statusCode");
                        model.setStatusCode(statusCode);
                        model.setMsg(result.containsKey("msg") ? result.getString("msg") : "");
                        if (statusCode == 8) {
                            Object resultObj = result.get("result");
                            if (resultObj instanceof JSONObject) {
                                model.setResult((JSONObject) resultObj);
                            } else if (resultObj instanceof JSONArray) {
                                model.setResultList((JSONArray) resultObj);
                            }
                        }
                    } catch (Exception e) {
                        KSUtil.printError(Log.getStackTraceString(e));
                    }
                } else {
                    response.close();
                }
            } catch (Exception e) {
                KSUtil.printError(Log.getStackTraceString(e));
            }
            // Lets bindVipBatch find the KSData this result belongs to.
            model.setCompId(String.valueOf(ksData.getCompId()));
            return model;
        }
    }
}
