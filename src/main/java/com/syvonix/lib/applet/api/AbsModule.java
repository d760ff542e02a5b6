package com.syvonix.lib.applet.api;

import android.content.Context;

import org.json.JSONObject;

/**
 * 页面组件调用的模块：与BaseApi不同，调用异步处理，结果经 Callback 返回页面
 */
public abstract class AbsModule {
    protected final Context context;

    public interface Callback {
        void onSuccess(JSONObject result);

        void onFail(JSONObject result);
    }

    public AbsModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract String[] apis();

    public abstract void onInvokeAsync(String event, JSONObject param, Callback callback);

    public void onDestroy() {
    }
}
