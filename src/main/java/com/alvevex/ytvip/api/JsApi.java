package com.alvevex.ytvip.api;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * Native object of the question pages' JS bridge: the page hands the user's answer to jsToNative,
 * and the listener gets it on the main thread.
 */
public class JsApi {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DataFromJsListener listener;

    public void setListener(DataFromJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void jsToNative(Object msg) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.getDataFromJs(msg);
            }
        });
    }

    public interface DataFromJsListener {
        void getDataFromJs(Object data);
    }
}
