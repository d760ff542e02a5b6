package com.syvonix.lib.applet.interfaces;

/**
 * 异步结果回调：成功时给出结果，失败时给出错误码和说明，执行中可报告进度
 */
public interface FinCallback<T> {
    void onSuccess(T result);

    void onError(int code, String error);

    void onProgress(int status, String info);
}
