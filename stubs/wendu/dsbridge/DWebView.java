// Stand-in for DSBridge's DWebView: a WebView that exposes the @JavascriptInterface methods of added
// objects to the page's dsBridge script under a namespace, and calls the page's registered handlers.
package wendu.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INTERNAL_NAMESPACE = "_dsb";

    private final Map<String, Object> namespaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> returnHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> pendingCalls = new ArrayList<>();
    private int nextCallId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        namespaces.put(INTERNAL_NAMESPACE, new InternalApi());
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            namespaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                data.put(JSONObject.wrap(arg));
            }
        }
        int id = nextCallId++;
        JSONObject call = new JSONObject();
        try {
            call.put("method", method);
            call.put("callbackId", id);
            call.put("data", data.toString());
        } catch (JSONException e) {
            Log.e(TAG, "callHandler", e);
            return;
        }
        if (handler != null) {
            returnHandlers.put(id, handler);
        }
        if (pendingCalls != null) {
            pendingCalls.add(call.toString());
        } else {
            dispatchCall(call.toString());
        }
    }

    private void dispatchCall(String call) {
        evaluateOnMain("window._handleMessageFromNative(" + call + ")");
    }

    private void evaluateOnMain(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            pendingCalls = new ArrayList<>();
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url != null && !url.startsWith("javascript:")) {
            pendingCalls = new ArrayList<>();
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        pendingCalls = new ArrayList<>();
        super.reload();
    }

    private static Method findMethod(Object target, String name, boolean async) {
        try {
            Method method = async
                    ? target.getClass().getMethod(name, Object.class, CompletionHandler.class)
                    : target.getClass().getMethod(name, Object.class);
            if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                return null;
            }
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static String result(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", JSONObject.wrap(data));
        } catch (JSONException e) {
            Log.e(TAG, "result", e);
        }
        return ret.toString();
    }

    private String invoke(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        String namespace = dot >= 0 ? methodName.substring(0, dot) : "";
        String name = methodName.substring(dot + 1);
        Object target = namespaces.get(namespace);
        if (target == null) {
            return result(-1, "no javascript object for namespace \"" + namespace + "\"");
        }
        Object data = null;
        String callback = null;
        try {
            JSONObject args = new JSONObject(argStr);
            Object value = args.opt("data");
            data = value == JSONObject.NULL ? null : value;
            if (args.has("_dscbstub")) {
                callback = args.getString("_dscbstub");
            }
        } catch (JSONException e) {
            return result(-1, "bad arguments: " + e.getMessage());
        }
        Method async = findMethod(target, name, true);
        Method sync = async == null ? findMethod(target, name, false) : null;
        try {
            if (async != null) {
                async.invoke(target, data, new Completion(callback));
                return result(0, null);
            }
            if (sync != null) {
                return result(0, sync.invoke(target, data));
            }
            return result(-1, "method \"" + methodName + "\" not found");
        } catch (InvocationTargetException e) {
            Log.e(TAG, "call " + methodName, e.getCause());
            return result(-1, String.valueOf(e.getCause()));
        } catch (IllegalAccessException e) {
            Log.e(TAG, "call " + methodName, e);
            return result(-1, e.getMessage());
        }
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return invoke(methodName, argStr);
        }
    }

    private class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean last) {
            if (callback == null) {
                return;
            }
            String script = "try{" + callback + "(" + result(0, value) + ".data);"
                    + (last ? "delete window." + callback + ";" : "") + "}catch(e){}";
            evaluateOnMain(script);
        }
    }

    private class InternalApi {
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) {
            if (!(args instanceof JSONObject)) {
                return false;
            }
            JSONObject query = (JSONObject) args;
            String methodName = query.optString("name");
            String type = query.optString("type", "all");
            int dot = methodName.lastIndexOf('.');
            Object target = namespaces.get(dot >= 0 ? methodName.substring(0, dot) : "");
            if (target == null) {
                return false;
            }
            String name = methodName.substring(dot + 1);
            boolean async = findMethod(target, name, true) != null;
            boolean sync = findMethod(target, name, false) != null;
            if ("asyn".equals(type)) {
                return async;
            }
            if ("syn".equals(type)) {
                return sync;
            }
            return async || sync;
        }

        @JavascriptInterface
        public void closePage(Object args) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void disableJavascriptDialogBlock(Object args) {
        }

        @JavascriptInterface
        public void dsinit(Object args) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    List<String> calls = pendingCalls;
                    pendingCalls = null;
                    if (calls != null) {
                        for (String call : calls) {
                            dispatchCall(call);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void returnValue(Object args) {
            if (!(args instanceof JSONObject)) {
                return;
            }
            final JSONObject ret = (JSONObject) args;
            mainHandler.post(new Runnable() {
                @Override
                @SuppressWarnings("unchecked")
                public void run() {
                    int id = ret.optInt("id", -1);
                    OnReturnValue handler = returnHandlers.get(id);
                    if (handler == null) {
                        return;
                    }
                    Object data = ret.opt("data");
                    handler.onValue(data == JSONObject.NULL ? null : data);
                    if (ret.optBoolean("complete", true)) {
                        returnHandlers.remove(id);
                    }
                }
            });
        }
    }
}
