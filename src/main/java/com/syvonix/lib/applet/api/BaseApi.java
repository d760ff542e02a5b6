package com.syvonix.lib.applet.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.syvonix.lib.applet.interfaces.ICallback;

import org.json.JSONObject;

/**
 * 小程序可调用的一组API：apis() 列出名称，invoke 按名称处理调用
 */
public abstract class BaseApi {
    protected final Context context;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public BaseApi(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public abstract String[] apis();

    public abstract void invoke(String event, JSONObject param, ICallback callback);

    public void onActivityResult(int requestCode, int resultCode, Intent data, ICallback callback) {
    }

    public void onDestroy() {
    }
}
