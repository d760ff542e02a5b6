package cn.jalsavel.callback;

import cn.jalsavel.model.ModelApi;

import okhttp3.Call;

/**
 * 请求后台API异步回调接口
 */
public interface SdkHttpCallBack {
    /**
     * The okhttp call is passed so the receiver can tell which request failed or check whether it
     * was cancelled.
     */
    void onError(Call call, Exception e);

    void onResponse(ModelApi modelApi);
}
