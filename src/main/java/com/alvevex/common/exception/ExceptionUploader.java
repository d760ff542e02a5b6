/*
 * Reports a caught Throwable to the crash reporting service through CrashReport.postException,
 * choosing a report name from the kind of failure and attaching a map of extra data. The public
 * uploadException overloads all end in the three-argument version. That version copies the
 * caller's map, adds device network state, then inspects the throwable or its direct cause. HTTP
 * failures get request and response details from collectHttpDetails, with describeHttpCode turning
 * the status into a short label, and network-type failures are recognised by isNetworkError.
 */
package com.alvevex.common.exception;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvevex.common.baserx.ServerException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import okhttp3.Request;
import okhttp3.internal.http2.StreamResetException;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.exceptions.CompositeException;

/**
 * 异常信息上传工具类
 */
public class ExceptionUploader {
    /**
     * 描述HTTP状态码的方法
     */
    private static String describeHttpCode(int code) {
        // Only 400, 401, 404 and 500 get their own label; any other code, such as 403 or 502,
        // falls to the generic default.
        switch (code) {
            case 400:
                return "请求参数错误";
            case 401:
                return "未授权访问";
            case 404:
                return "请求资源不存在";
            case 500:
                return "服务器内部错误";
            default:
                return "网络请求错误";
        }
    }

    /**
     * 设置网络请求相关信息的方法
     */
    private static Map<String, String> collectHttpDetails(HttpException t) {
        // Any exception while reading the response is caught below and recorded under parse_error,
        // so entries added before the failure are kept and the method still returns a map.
        Map<String, String> customMap = new HashMap<>();
        try {
            if (t.response() != null && t.response().raw() != null) {
                Request request = t.response().raw().request();
                if (request != null) {
                    customMap.put("request_url", request.url().toString());
                    customMap.put("request_method", request.method());

                    Response<?> response = t.response();
                    if (response != null) {
                        customMap.put("response_code", response.code() + ": " + describeHttpCode(response.code()));
                        // The error body is read from a clone of its source buffer, so the
                        // original buffer's bytes stay unread; a missing error body is recorded as
                        // the text null.
                        customMap.put("response_body", response.errorBody() != null
                                ? response.errorBody().source().buffer().clone().readUtf8() : "null");
                    }
                }
            }
        } catch (Exception e) {
            customMap.put("parse_error", "解析请求信息时发生异常: " + e.getMessage());
        }
        return customMap;
    }

    /**
     * Tests only the exact object passed in against these types and their subclasses without
     * walking the cause chain, which is why the caller checks both the throwable and its cause.
     */
    private static boolean isNetworkError(Throwable t) {
        return t instanceof SocketException
                || t instanceof SocketTimeoutException
                || t instanceof SSLException
                || t instanceof TimeoutException
                || t instanceof ExecutionException
                || t instanceof StreamResetException;
    }

    /**
     * 上传异常对象到Bugly
     *
     * @param t 异常对象
     * @param userInputDetail 附加在异常名称后的描述
     * @param customMap 用户自定义信息
     */
    public static void uploadException(Throwable t, String userInputDetail, Map<String, String> customMap) {
        if (t == null) return;
        String infoKey;
        //复制一份自定义信息，不修改调用方传入的Map
        Map<String, String> extraMap = new HashMap<>();
        if (customMap != null && !customMap.isEmpty()) {
            extraMap.putAll(customMap);
        }
        // From here on customMap is the private copy, so the entries added below never reach the
        // caller's map, and a null or empty caller map yields a map holding only the added
        // entries.
        customMap = extraMap;

        try {
            //添加网络相关参数
            customMap.put("网络是否连接：", NetworkUtils.isConnected() ? "是" : "否");
            customMap.put("网络是否可用：", NetworkUtils.isAvailable() ? "是" : "否");
            customMap.put("网络连接类型：", NetworkUtils.getNetworkType().toString());
            customMap.put("是否使用VPN：", NetworkUtils.isUsingVPN() ? "是" : "否");
            customMap.put("是否使用代理：", NetworkUtils.isBehindProxy() ? "是" : "否");
        } catch (Exception e) {
            // A failure in any network query keeps whatever entries were already added and records
            // this marker instead of aborting the upload.
            customMap.put("SocketException：", "收集网络信息报错");
        }

        try {
            // Only one level of cause is unwrapped: a RuntimeException wrapping a ServerException
            // is reported as ServerException, but a ServerException nested two levels deep ends up
            // as AppInternalException.
            Throwable cause = t.getCause() != null ? t.getCause() : t;

            if (cause instanceof ServerException) {
                //服务端返回的异常信息
                infoKey = "ServerException";
                customMap.put("服务器异常信息：", ((ServerException) cause).getMessage());

            } else if (cause instanceof HttpException) {
                //HTTP请求失败：上传请求地址、请求方法、响应码和响应体
                infoKey = "HttpException";
                customMap.putAll(collectHttpDetails((HttpException) cause));

            } else if (cause instanceof CompositeException) {
                //RxJava组合异常
                infoKey = "CompositeException";

            } else if (isNetworkError(cause) || isNetworkError(t)) {
                //网络连接、超时、SSL等异常
                infoKey = "SocketException";

            } else {
                //其他异常信息上传，项目内部错误
                infoKey = "AppInternalException";
                // The caller's detail text is appended to the report name only in this branch and
                // the fallback below; for example detail "Login" gives AppInternalExceptionLogin.
                if (!TextUtils.isEmpty(userInputDetail)) {
                    infoKey += userInputDetail;
                }
            }
        } catch (Exception e) {
            customMap.put("uploadException：", "收集异常信息报错");
            // Falls back to the generic name so infoKey is always assigned before posting, even if
            // inspecting the throwable throws.
            infoKey = "AppInternalException";
            if (!TextUtils.isEmpty(userInputDetail)) {
                infoKey += userInputDetail;
            }
        }

        // The report carries the original throwable's text and stack trace, even when the name was
        // chosen from its cause.
        CrashReport.postException(Thread.currentThread(), //出错的线程
                4,//错误类型
                infoKey,//该异常问题上报的名字
                t.toString(), //该异常的详细信息
                Log.getStackTraceString(t), //该异常的堆栈信息
                customMap);//设置的需要重点关心的额外数据

    }

    /**
     * 上传异常对象到Bugly
     *
     * @param t 异常对象
     * @param userInputDetail 附加在异常名称后的描述
     */
    public static void uploadException(Throwable t, String userInputDetail) {
        uploadException(t, userInputDetail, null);
    }

    /**
     * 上传异常对象至Bugly
     *
     * @param t 异常对象
     */
    public static void uploadException(Throwable t) {
        uploadException(t, "", null);
    }
}
