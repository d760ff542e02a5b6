// Stand-in for Polyv's JsBridge web view: a small bridge of its own. The page calls
// window.PLVJsBridge.send(handlerName, data, callbackId); the answer returns through
// window.PLVJsBridgeOnResponse(callbackId, data). callHandler runs window.PLVJsBridgeOnNativeCall(name, data)
// in the page and hands its result to the CallBackFunction.
package net.plv.android.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    public static final String JS_INTERFACE_NAME = "PLVJsBridge";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), JS_INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler == null) {
            handlers.remove(handlerName);
        } else {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, final CallBackFunction callBack) {
        String script = "window.PLVJsBridgeOnNativeCall && window.PLVJsBridgeOnNativeCall("
                + JSONObject.quote(handlerName) + "," + JSONObject.quote(data == null ? "" : data) + ")";
        evaluateJavascript(script, value -> {
            if (callBack != null) {
                callBack.onCallBack(value);
            }
        });
    }

    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, response -> {
            if (callbackId == null || callbackId.isEmpty()) {
                return;
            }
            String script = "window.PLVJsBridgeOnResponse && window.PLVJsBridgeOnResponse("
                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(response == null ? "" : response) + ")";
            main.post(() -> evaluateJavascript(script, null));
        });
    }

    private class PageInterface {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            main.post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
