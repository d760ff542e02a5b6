package com.alvevex.ytvip.api;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * Native object of the question pages' JS bridge: the page hands the user's answer to jsToNative,
 * marks a question through mark and asks for the next one through next; the listener gets each on
 * the main thread.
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

    @JavascriptInterface
    public void mark(Object msg) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.mark(msg);
            }
        });
    }

    @JavascriptInterface
    public void next(Object msg) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.next();
            }
        });
    }

    public interface DataFromJsListener {
        void getDataFromJs(Object data);

        void mark(Object isMark);

        void next();
    }
}
