/*
 * Wraps a WebView implementation that XClipLoader loads at runtime, and forwards most IWebView
 * calls to that instance by reflection. The constructor's order matters: XClipLoader.initOnce,
 * then the loaded class's static initOnce, then the process-wide settings held in static fields
 * are pushed once, and only then is the inner instance created with this wrapper passed in.
 * Forwarders either look up a method with fixed parameter types or go through
 * invokeMethodWithReturnType, which matches on the runtime classes of the arguments; on failure
 * they print the error and return null, false, 0 or 1f. The class also hosts native embedded
 * widgets: the onNativeEmbed methods create, drive and destroy IEmbeddedWidgetClient objects
 * stored in XClipExtension by embed id, and the ids are tracked so that destroy and
 * onDetachedFromWindow can tear down every widget.
 */
package com.syvonix.lib.applet.xclip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WebView implements IWebView {

    public static void enableSlowWholeDocumentDraw()
    {
        return;
    }
    public interface SurfaceRectCallback
    {
        void Handler(SurfaceTexture surface, int rotateAndFlip, int x, int y, int z, int width, int height, int scrollX);
    }
    /**
     * Used when a widget client is created before its Surface exists: an instance is registered
     * with ContentNativeSurfaceManager under the embed id, and Handler passes the surface to the
     * client once it arrives.
     */
    public interface NativeCreatedCallback
    {
        void Handler(Surface surface);
    }

    private static final String TAG = "WebView";

    private Context mContext;
    /**
     * Typed as Object because its class is only known at runtime; while it is null every
     * forwarding method returns at once or gives its default value.
     */
    private Object mWebView;
    /**
     * Holds the widget client factories by widget type and the live clients by embed id; it is
     * created right after mWebView in the constructor.
     */
    private XClipExtension mXClipExtension;

    /**
     * Ids are added when onNativeEmbedStatusUpdate creates a client, and removed on status 2 or in
     * onNativeEmbedDestory, so the list mirrors the clients this wrapper still owns.
     */
    private ArrayList<Integer> activeNativeEmbedIds = new ArrayList<>();

    /**
     * Pointer ids currently held down, carried across calls to onNativeEmbedTouchEvent and shared
     * by every embed id of this wrapper; key and value are the same id, and only its size and
     * membership are read. When it is empty, the next touchstart produces ACTION_DOWN.
     */
    private HashMap<Integer, Integer> mDownId = new HashMap<>();

    /**
     * The static settings are applied at most once per process: each setter only stores a value,
     * and the next constructor pushes it to the loaded class and sets the matching sHas flag.
     * After that flag is set, later setter calls are not forwarded; for example,
     * setWebContentsDebuggingEnabled(false) after true was pushed has no effect, and false is
     * never pushed at all.
     */
    static boolean sEnableDebug;
    static boolean sHasEnabledDebug;
    /**
     * Set once the color has been pushed to the loaded class; sHasSetEmbedModeBlackColor only
     * records that the setter ran, which keeps a color of 0 apart from no color.
     */
    static boolean sHasEmbedModeBlackColor;
    static boolean sHasSetEmbedModeBlackColor;
    static int sEmbedModeBlackColor;
    static String sDataDirectorySuffix;
    static boolean sHasSetDataDirectorySuffix;


    /**
     * Loops over a copy of the id list, so the list can change during the loop without a
     * ConcurrentModificationException. Ids whose client is already gone are skipped, and the list
     * is emptied at the end either way.
     */
    private void cleanupAllEmbeddedClients()
    {
        if (mXClipExtension == null) return;

        for (Integer embedId : new ArrayList<>(activeNativeEmbedIds))
        {
            IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);

            if (client != null)
            {
                client.onDestroy();
                mXClipExtension.destroyClient(embedId);
            }
        }

        activeNativeEmbedIds.clear();
    }
    /**
     * Builds a key for every public method, inherited ones included, by joining the name and each
     * parameter class name with commas; for example loadUrl(String) becomes
     * "loadUrl,java.lang.String". Overloads therefore get separate keys, while methods with the
     * same name and parameters share one entry, and the last one seen wins.
     */
    public static HashMap<String, Class<?>[]> getMethodTables(Class<?> key) {
        HashMap<String, Class<?>[]> table = new HashMap<>();
        java.lang.reflect.Method[] methods = key.getMethods();

        for (java.lang.reflect.Method f : methods) {
            String name = f.getName();
            Class<?>[] parameterTypes = f.getParameterTypes();
            for (Class<?> parameterType : parameterTypes) {
                name = name + "," + parameterType.getName();
            }
            table.put(name, parameterTypes);
        }
        return table;
    }

    private static Class<?> boxed(Class<?> type) {
        // Maps a primitive class to its wrapper by reading the default element of a one-element
        // array; for int, new int[1] yields Integer 0, whose class is Integer.class.
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
    }

    /**
     * Returns the first public method, in getMethods order, whose name and arity match and whose
     * parameters accept every argument class. A null argument matches any reference parameter but
     * no primitive one. For example, one String argument matches loadUrl(String) but not
     * loadUrl(String, Map), because the arity differs.
     */
    private static Method findMethod(Class<?> owner, String methodName, Class<?>[] argTypes) throws NoSuchMethodException {
        for (Method m : owner.getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(methodName) || types.length != argTypes.length) continue;
            boolean match = true;
            for (int i = 0; i < types.length && match; i++) {
                match = argTypes[i] == null ? !types[i].isPrimitive() : boxed(types[i]).isAssignableFrom(argTypes[i]);
            }
            if (match) return m;
        }
        throw new NoSuchMethodException(methodName);
    }

    private void invokeMethod(String methodName, Object... args)
    {
        // Method.invoke returns null for a void method, and Class.cast accepts null for any class,
        // void.class included.
        invokeMethodWithReturnType(void.class, methodName, args);
    }
    /** False when there is no instance or the call fails, as the wrappers return a primitive. */
    private boolean invokeBooleanMethod(String methodName, Object... args)
    {
        return Boolean.TRUE.equals(invokeMethodWithReturnType(Boolean.class, methodName, args));
    }
    /** 0 when there is no instance or the call fails, as the wrappers return a primitive. */
    private int invokeIntMethod(String methodName)
    {
        Integer result = invokeMethodWithReturnType(Integer.class, methodName);
        return result != null ? result : 0;
    }
    /**
     * Finds the target method on the loaded WebView class whose parameter types accept the runtime
     * classes of args, with primitives matched by their boxed classes and a null arg matching any
     * reference type. With no args, the no-argument overload is used. It returns null when
     * there is no instance or when the lookup or the call fails.
     */
    private <T> T invokeMethodWithReturnType(Class<T> clazz, String methodName, Object... args)
    {
        if (mWebView == null)
            return null;
        try {
            Class<?>[] parameterTypes = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++)
            {
                // The runtime class is used, so a HashMap argument still matches a Map parameter
                // through isAssignableFrom, where getMethod would need the exact declared type.
                parameterTypes[i] = args[i] == null ? null : args[i].getClass();
            }
            // The lookup uses the class from XClipLoader, while the hand-written wrappers below
            // use mWebView.getClass(). Those wrappers give primitive parameter types explicitly.
            Method addJavascriptInterfaceMethod = findMethod(XClipLoader.getWebViewClass(), methodName, parameterTypes);
            return clazz.cast(addJavascriptInterfaceMethod.invoke(mWebView, args));
        } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Takes effect at the next construction, and only if no suffix has been pushed yet.
     */
    public static void setDataDirectorySuffix(String suffix)
    {
        sDataDirectorySuffix = suffix;
    }
    public static void setEmbedModeBlackColor(int color)
    {
        sEmbedModeBlackColor = color;
        sHasSetEmbedModeBlackColor = true;
    }
    public static void setWebContentsDebuggingEnabled(boolean enable)
    {
        sEnableDebug = enable;
    }
    public WebView(Context context)
    {
        mContext = context;

        // The loader must be initialised before any XClipLoader.getClass lookup below.
        XClipLoader.initOnce(context);

        try {
            Method initOnce = XClipLoader.getClass("WebView").getMethod("initOnce", Context.class);
            // initOnce is static on the loaded class, so it is invoked with a null receiver.
            initOnce.invoke(null, context);
        } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }

        if (sEnableDebug && !sHasEnabledDebug) {
            try {
                Method setWebContentsDebuggingEnabled = XClipLoader.getClass("WebView").getMethod("setWebContentsDebuggingEnabled", boolean.class);
                setWebContentsDebuggingEnabled.invoke(null, sEnableDebug);
                sHasEnabledDebug = true;
            } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
        if (sDataDirectorySuffix != null && !sHasSetDataDirectorySuffix)
        {
            try {
                Method setDataDirectorySuffix = XClipLoader.getClass("WebView").getMethod("setDataDirectorySuffix", String.class);
                setDataDirectorySuffix.invoke(null, sDataDirectorySuffix);
                sHasSetDataDirectorySuffix = true;
            } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
        if (sHasSetEmbedModeBlackColor && !sHasEmbedModeBlackColor) {
            try {
                // Loads the WebView class through XClipLoader before the static
                // setEmbedModeBlackColor lookup; the return value is not kept.
                XClipLoader.getWebViewClass();
                Method setEmbedModeBlackColor = XClipLoader.getClass("WebView").getMethod("setEmbedModeBlackColor", int.class);
                setEmbedModeBlackColor.invoke(null, sEmbedModeBlackColor);
                sHasEmbedModeBlackColor = true;
            } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
        // The inner instance is created last, so the static settings above are already in place on
        // its class when it starts.
        mWebView = XClipLoader.WebView_WebView(context, this);
        // The extension is created after the inner instance, so onNativeEmbed callbacks only find
        // clients once construction has finished.
        mXClipExtension = new XClipExtension();
    }
    @Override
    public void addJavascriptInterface(Object object, String name) {
        if (mWebView == null)
            return;

        try {
            // The lookup uses exact declared types on the instance's runtime class, not the
            // findMethod matching used by the helper.
            Method addJavascriptInterfaceMethod = mWebView.getClass().getMethod("addJavascriptInterface", Object.class, String.class);
            addJavascriptInterfaceMethod.invoke(mWebView, object, name);
        } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }
    public void addSubView(View view, ViewGroup.LayoutParams params)
    {
        if (mWebView == null)
            return;

        try {
            Method addSubView = mWebView.getClass().getMethod("addSubView", View.class, ViewGroup.LayoutParams.class);
            addSubView.invoke(mWebView, view, params);
        } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canGoBack() {
        return invokeBooleanMethod("canGoBack");
    }

    @Override
    public boolean canGoForward() {
        return invokeBooleanMethod("canGoForward");
    }

    @Override
    public boolean canZoomIn() {
        return invokeBooleanMethod("canZoomIn");
    }

    @Override
    public boolean canZoomOut() {
        return invokeBooleanMethod("canZoomOut");
    }

    @Override
    public void clearCache(boolean includeDiskFiles) {
        if (mWebView == null)
            return;

        try {
            // The primitive boolean.class is given directly; the helper would only see a boxed
            // Boolean.
            Method clearCache = mWebView.getClass().getMethod("clearCache", boolean.class);
            clearCache.invoke(mWebView, includeDiskFiles);
        } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFormData() {
        invokeMethod("clearFormData");
    }

    @Override
    public void clearHistory() {
        invokeMethod("clearHistory");
    }

    @Override
    public void clearSslPreferences() {
        invokeMethod("clearSslPreferences");
    }

    @Override
    public WebBackForwardList copyBackForwardList() {
        return invokeMethodWithReturnType(WebBackForwardList.class, "copyBackForwardList");
    }

    @Override
    public void destroy() {
        // Embedded clients are torn down before the inner instance is destroyed, while it still
        // exists.
        cleanupAllEmbeddedClients();
        invokeMethod("destroy");
    }

    @Override
    public void evaluateJavascript(String script, final android.webkit.ValueCallback<String> callback) {

        if (mWebView == null)
            return;

        try {
            // Each call on the proxy is replayed on callback with only the first argument, which
            // for onReceiveValue is the result string, and the handler returns null.
            InvocationHandler valueCallbackInvocationHandler = new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    try
                    {
                        method.invoke(callback, args[0]);

                    }
                    catch(Throwable e)
                    {
                        throw e;
                    }
                    return null;

                }
            };
            // The proxy is built with ValueCallback's own class loader and implements
            // android.webkit.ValueCallback, which is the parameter type the inner
            // evaluateJavascript is looked up with.
            android.webkit.ValueCallback valueCallback = (android.webkit.ValueCallback) Proxy.newProxyInstance(android.webkit.ValueCallback.class.getClassLoader(), new Class[] { android.webkit.ValueCallback.class }, valueCallbackInvocationHandler);
            Method evaluateJavascript = mWebView.getClass().getMethod("evaluateJavascript", String.class, android.webkit.ValueCallback.class);
            evaluateJavascript.invoke(mWebView, script, valueCallback);
        } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentHeight() {
        return invokeIntMethod("getContentHeight");
    }
    public int getContentScrollY() {
        return invokeIntMethod("getContentScrollY");
    }
    @Override
    public XClipHitTestResult getHitTestResult() {
        if (mWebView == null)
            return null;
        try {
            // Each hit-test field is copied from a private field of the returned object through
            // setAccessible. getDeclaredField only sees fields declared on that exact class, so if
            // one of the five is missing, NoSuchFieldException makes the whole result null.
            Method getHitTestResult = mWebView.getClass().getMethod("getHitTestResult");
            Object hitTestResult = getHitTestResult.invoke(mWebView);
            XClipHitTestResult result = new XClipHitTestResult();
            Field field;
            Class<?> clazz = hitTestResult.getClass();

            field = clazz.getDeclaredField("mType");
            field.setAccessible(true);
            result.setType(field.getInt(hitTestResult));

            field = clazz.getDeclaredField("mExtra");
            field.setAccessible(true);
            result.setExtra((String) field.get(hitTestResult));


            field = clazz.getDeclaredField("mHref");
            field.setAccessible(true);
            result.setHref((String) field.get(hitTestResult));

            field = clazz.getDeclaredField("mAnchorText");
            field.setAccessible(true);
            result.setAnchorText((String) field.get(hitTestResult));

            field = clazz.getDeclaredField("mImgSrc");
            field.setAccessible(true);
            result.setImgSrc((String) field.get(hitTestResult));

            return result;


        } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public View getInnerView() {
        return invokeMethodWithReturnType(View.class, "getInnerView");
    }

    @Override
    public String getOriginalUrl() {
        return invokeMethodWithReturnType(String.class, "getOriginalUrl");
    }

    @Override
    public int getProgress() {
        return invokeIntMethod("getProgress");
    }

    @Override
    public float getScale() {
        Float result = invokeMethodWithReturnType(Float.class, "getScale");
        // Defaults to 1f, which means no scaling, when there is no instance or the call fails,
        // unlike the int getters, which fall back to 0.
        return result != null ? result : 1f;
    }

    public int getScrollX() {
        return invokeIntMethod("getScrollX");
    }
    @Override
    public int getScrollXCustom() {
        return invokeIntMethod("getScrollXCustom");
    }
    public int getScrollY() {
        return invokeIntMethod("getScrollY");
    }

    @Override
    public WebSettings getSettings() {
        return invokeMethodWithReturnType(WebSettings.class, "getSettings");
    }

    @Override
    public String getTitle() {
        return invokeMethodWithReturnType(String.class, "getTitle");
    }

    @Override
    public String getUrl() {
        return invokeMethodWithReturnType(String.class, "getUrl");
    }

    @Override
    public View getView() {
        return invokeMethodWithReturnType(View.class, "getView");
    }

    @Override
    public Context getViewContext() {
        // Returned from the field set by the constructor, without calling into the inner instance.
        return mContext;
    }

    @Override
    public void goBack() {
        invokeMethod("goBack");
    }

    @Override
    public void goForward() {
        invokeMethod("goForward");
    }

    @Override
    @Deprecated
    public void load(String url, String data) {
        // Both arguments are Strings, so only a two-parameter load whose parameters accept String
        // is chosen; a null argument matches any reference parameter.
        invokeMethod("load", url, data);

    }

    @Override
    public void loadAppFromManifest(String appId, String appType) {
        invokeMethod("loadAppFromManifest", appId, appType);

    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        invokeMethod("loadData", data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (mWebView == null)
            return;

        try {
            // The exact five-String overload is requested, so any of the arguments may be null
            // without affecting the lookup.
            Method loadDataWithBaseURL = mWebView.getClass().getMethod("loadDataWithBaseURL", String.class, String.class, String.class, String.class, String.class);
            loadDataWithBaseURL.invoke(mWebView, baseUrl, data, mimeType, encoding, historyUrl);
        } catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrl(String url) {
        // The one-argument arity rules out the loadUrl(String, Map) overload.
        invokeMethod("loadUrl", url);
    }

    @Override
    public void onDestroy() {
        invokeMethod("onDestroy");
    }
    public void onDetachedFromWindow()
    {
        // Only the embedded widgets are torn down here; nothing is forwarded to the inner
        // instance.
        cleanupAllEmbeddedClients();
    }
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only logs the change; focus is not forwarded.
        Log.d("xclip", "onFocusChanged " + focused + " " + direction + " " + previouslyFocusedRect);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e)
    {
        // Forwarded to onInterceptTouchEventSuper on the inner instance; false when there is no
        // instance or the call fails.
        return invokeBooleanMethod("onInterceptTouchEventSuper", e);
    }
    /**
     * Status 0 creates and registers a client for embedId, status 2 destroys it, and any other
     * status does nothing and returns true. It returns false for a duplicate create, a failed
     * client creation or a destroy with no client, and it returns true when no factory exists for
     * widgetType even though no client is made.
     */
    public boolean onNativeEmbedStatusUpdate(final Surface surface, int embedId, String roomId, String userId, String widgetType, String widgetId, int width, int height, int status, String[] params) {
        Log.d("InternalAccessAdapter", String.format("surface created %b %d %s", surface != null, embedId, widgetType));
        if (status == 0) {
            // A second status 0 for the same id is refused before the factory lookup, so a live
            // client is never replaced.
            if (mXClipExtension.hasClient(embedId)) {
                return false;
            }
            Log.d("InternalAccessAdapter", String.format("surface created %b %d %s", surface != null, embedId, widgetType));
            IEmbeddedWidgetClientFactory factory = mXClipExtension.getEmbeddedWidgetClientFactory(widgetType);
            if (factory != null) {
                HashMap<String, String> widgetParams = new HashMap<>();
                // params holds alternating key/value entries
                for (int i = 0; i < params.length; i += 2)
                {
                    widgetParams.put(params[i], params[i + 1]);
                }
                final IEmbeddedWidgetClient client = factory.createWidgetClient(widgetType, widgetParams, null);
                if (client == null) {
                    Log.d("InternalAccessAdapter", String.format("surface create failed %d %s", embedId, widgetType));
                    return false;
                }
                // The client is registered and tracked before it gets a surface, so the touch,
                // rect and visibility callbacks can find it while the surface is still pending.
                mXClipExtension.addClient(embedId, client);
                activeNativeEmbedIds.add(embedId);
                if (surface != null) {
                    client.onSurfaceCreated(surface);
                } else {

                    final IEmbeddedWidgetClient finalClient = client;
                    try {
                        // The static addForwardCallback is looked up with an Object parameter, so
                        // the NativeCreatedCallback is passed as a plain Object and invoked with a
                        // null receiver. If the lookup fails, the client stays registered without
                        // a surface.
                        Method addForwardCallback = XClipLoader.getClass("ContentNativeSurfaceManager").getMethod("addForwardCallback", int.class, Object.class);
                        addForwardCallback.invoke(null, embedId, new NativeCreatedCallback() {
                            @Override
                            public void Handler(Surface createdSurface) {
                                finalClient.onSurfaceCreated(createdSurface);
                            }
                        });
                    }catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
                    {
                        e.printStackTrace();
                    }

                }
            }
        } else if (status == 2) {
            if (!mXClipExtension.hasClient(embedId)) {
                return false;
            }
            IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);
            if (client == null) {
                return false;
            }
            // Integer.valueOf makes List.remove delete by value; remove(int) would remove by index
            // instead.
            activeNativeEmbedIds.remove(Integer.valueOf(embedId));
            // The client receives the surface from this call, then it is removed from the
            // extension.
            client.onSurfaceDestroyed(surface);
            mXClipExtension.destroyClient(embedId);
        }

        return true;
    }
    /**
     * Builds one MotionEvent from every pointer in info. The action is recomputed for each triple,
     * so the value left from the last triple is the one used; a pointer down or up carries that
     * triple's index. For example, info = {0, 10.5, 20.0}
     * with type "touchstart" and no pointers down gives ACTION_DOWN with one pointer, id 1, at
     * (10.5, 20.0).
     */
    public boolean onNativeEmbedTouchEvent(int embedId, String type, double[] info) {
        IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);
        if (client == null) {
            Log.e("xclip", "touch event invalid client");
            return false;
        }
        // The same timestamp is used as both downTime and eventTime of the built event.
        final long time = SystemClock.uptimeMillis();
        // This default also stands for any type other than the four handled below.
        int action = MotionEvent.ACTION_CANCEL;
        // info holds (id, x, y) triples, one per pointer
        int count = info.length / 3;
        int[] pointerIds = new int[count];
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];

        for (int i = 0; i < info.length; i += 3) {
            switch (type) {
                case "touchmove":
                    action = MotionEvent.ACTION_MOVE;
                    break;
                case "touchstart":
                    // The down count is checked before this pointer is recorded. For touchstart
                    // with {0,x,y, 1,x,y} and nothing held, the first triple gives ACTION_DOWN and
                    // the second gives ACTION_POINTER_DOWN | 1 << 8 = 5 | 256 = 261; since <<
                    // binds tighter than |, the index is shifted before the OR.
                    action = mDownId.size() == 0
                            ? MotionEvent.ACTION_DOWN
                            : MotionEvent.ACTION_POINTER_DOWN | (i / 3) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    mDownId.put((int) info[i], (int) info[i]);
                    break;
                case "touchcancel":
                    action = MotionEvent.ACTION_CANCEL;
                    // A cancel drops every held pointer, so the next touchstart begins a fresh
                    // gesture with ACTION_DOWN.
                    mDownId.clear();
                    break;
                case "touchend":
                    // The pointer is removed before the count is checked, so lifting the last held
                    // pointer gives ACTION_UP. With ids 0 and 1 held, touchend {1,x,y} leaves {0},
                    // and the action is ACTION_POINTER_UP | 0 << 8 = 6. The index comes from the
                    // triple's position in info.
                    mDownId.remove((int) info[i]);
                    if (mDownId.size() == 0) {
                        action = MotionEvent.ACTION_UP;
                    } else {
                        action = MotionEvent.ACTION_POINTER_UP | (i / 3) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    }
                    break;
            }
            int id = (int) info[i];
            double x = info[i + 1];
            double y = info[i + 2];

            int idx = i / 3;
            // Pointer ids are shifted by one, so info id 0 becomes pointer id 1 in the event.
            pointerIds[idx] = id + 1;
            MotionEvent.PointerProperties properties1 = new MotionEvent.PointerProperties();
            properties1.id = id + 1;
            properties1.toolType = MotionEvent.TOOL_TYPE_FINGER;
            properties[idx] = properties1;

            MotionEvent.PointerCoords coords1 = new MotionEvent.PointerCoords();
            coords1.x = (float) x;
            coords1.y = (float) y;
            coords[idx] = coords1;
        }


        // The coordinates are used exactly as received. The remaining fields are metaState 0,
        // buttonState 0, x and y precision 1, deviceId 0, edgeFlags 0, touchscreen source and
        // flags 0.
        MotionEvent event = MotionEvent.obtain(time, time, action, count,
                properties, coords, 0, 0, 1, 1,
                0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);

        return client.onTouchEvent(event);
    }
    /**
     * Unlike status 2 in onNativeEmbedStatusUpdate, this calls onDestroy rather than
     * onSurfaceDestroyed; both paths untrack the id and destroy the client.
     */
    public void onNativeEmbedDestory(int embedId) {
        IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);
        if (client == null) {
            Log.e("xclip", "destory invalid client");
            return;
        }
        activeNativeEmbedIds.remove(Integer.valueOf(embedId));
        client.onDestroy();
        mXClipExtension.destroyClient(embedId);
    }
    public void onNativeEmbedActive(int embedId) {
        IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);
        if (client == null) {
            Log.e("xclip", "active invalid client");
            return;
        }
        client.onActive();
    }
    public void onNativeEmbedInactive(int embedId) {
        IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);
        if (client == null) {
            Log.e("xclip", "inactive invalid client");
            return;
        }
        client.onDeactive();
    }
    public void onNativeEmbedRequestRedraw(int embedId) {
        IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);
        if (client == null) {
            Log.e("xclip", "request redraw invalid client");
            return;
        }
        client.onRequestRedraw();
    }
    public void onNativeEmbedVisibilityChanged(int embedId, boolean visibility) {
        IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);
        if (client == null) {
            Log.e("xclip", "visibility changed invalid client");
            return;
        }
        client.onVisibilityChanged(visibility);
    }
    public void onNativeEmbedRectChanged(int embedId, int left, int top, int right, int bottom) {
        IEmbeddedWidgetClient client = mXClipExtension.getClient(embedId);
        // Returns without logging when no client exists, unlike the other onNativeEmbed callbacks.
        if (client == null) return;
        // The edges are given as absolute positions; for example left 10, top 20, right 110,
        // bottom 70 gives a 100 by 50 Rect.
        Rect rect = new Rect(left, top, right, bottom);
        client.onRectChanged(rect);

    }
    @Override
    public void onPause() {
        invokeMethod("onPause");
    }

    @Override
    public void onResume() {
        invokeMethod("onResume");
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        if (mWebView == null)
            return;
        try {
            // Forwarded to onScrollChangedSuper with the four int positions typed as int.class.
            Method onScrollChangedSuper = mWebView.getClass().getMethod("onScrollChangedSuper", int.class, int.class, int.class, int.class);
            onScrollChangedSuper.invoke(mWebView, l, t, oldl, oldt);
        }catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns false without forwarding; touch input reaches the inner instance only
        // through onInterceptTouchEvent.
        return false;
    }

    @Override
    public void pauseTimers() {
        invokeMethod("pauseTimers");
    }

    @Override
    public void reload() {
        invokeMethod("reload");
    }

    @Override
    public void removeJavascriptInterface(String name) {
        invokeMethod("removeJavascriptInterface", name);
    }

    @Override
    public boolean restoreState(Bundle inState) {
        return invokeBooleanMethod("restoreState", inState);
    }

    @Override
    public void resumeTimers() {
        invokeMethod("resumeTimers");
    }

    @Override
    public boolean saveState(Bundle outState) {
        return invokeBooleanMethod("saveState", outState);
    }

    @Override
    public void setDownloadListener(final DownloadListener listener) {
        // A null listener returns early, so this method cannot clear a listener that is already
        // set.
        if (mWebView == null || listener == null) {
            return;
        }
        try {
            InvocationHandler downloadListenerInvocationHandler = new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    Object result = null;
                    try {
                        // Every method called on the proxy is logged at error level, then run on
                        // listener with the same arguments, and its result is returned.
                        Log.e("xclip", "setDownloadListener InvocationHandler: " + method.getName());
                        result = method.invoke(listener, args);
                    } catch(Throwable t)
                    {
                        throw t;
                    }
                    return result;
                }
            };
            DownloadListener downloadListener = (DownloadListener) Proxy.newProxyInstance(DownloadListener.class.getClassLoader(), new Class[] {DownloadListener.class }, downloadListenerInvocationHandler);
            Method setListenerMethod = mWebView.getClass().getMethod("setDownloadListener", DownloadListener.class);
            setListenerMethod.invoke(mWebView, downloadListener);
        }catch( NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void setInitialScale(int scaleInPercent) {
        // scaleInPercent is autoboxed to Integer for the varargs call, and findMethod accepts it
        // for an int parameter because boxed(int) is Integer.
        invokeMethod("setInitialScale", scaleInPercent);
    }

    @Override
    public void setNetworkAvailable(boolean networkUp) {
        invokeMethod("setNetworkAvailable", networkUp);
    }

    @Override
    public void setScrollBarStyle(int style) {
        invokeMethod("setScrollBarStyle", style);
    }

    @Override
    public void setWebChromeClient(IWebChromeClient xclipWebChromeClient) {
        if (mWebView == null || xclipWebChromeClient == null) {
            return;
        }
        // The IWebChromeClient is wrapped in an adapter built by the loader, together with this
        // wrapper. The setter is looked up by the loader's IWebChromeClient type, because that is
        // the type the inner instance declares.
        Object chromeClient = XClipLoader.WebChromeClient_WebChromeClient(this, xclipWebChromeClient);
        try {
            Method webChromeClientSetter =
                    mWebView.getClass().getMethod("setWebChromeClient", XClipLoader.getClass("IWebChromeClient"));
            webChromeClientSetter.invoke(mWebView, chromeClient);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setWebViewClient(IWebViewClient client) {
        if (mWebView == null || client == null) {
            return;
        }
        // Same pattern as setWebChromeClient; a failure here is logged under TAG rather than
        // printed.
        Object webViewClient = XClipLoader.WebViewClient_WebViewClient(this, client);
        try {
            Method webClientSetter =
                    mWebView.getClass().getMethod("setWebViewClient", XClipLoader.getClass("IWebViewClient"));
            webClientSetter.invoke(mWebView, webViewClient);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "Error creating WebViewClient instance", e);
        }
    }

    @Override
    public void stopLoading() {
        invokeMethod("stopLoading");
    }

    @Override
    public void zoomBy(float zoomFactor) {
        if (mWebView == null)
            return;
        try {
            // float.class is given explicitly so the primitive overload is the one found.
            Method zoomBy = mWebView.getClass().getMethod("zoomBy", float.class);
            zoomBy.invoke(mWebView, zoomFactor);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean zoomIn() {
        return invokeBooleanMethod("zoomIn");
    }

    @Override
    public boolean zoomOut() {
        return invokeBooleanMethod("zoomOut");
    }


    @Override
    public XClipExtension getXClipExtension() {
        return mXClipExtension;
    }


    @Override
    @Deprecated
    public void load(String url, String data, Map<String, String> extraHeaders) {
        // The headers map is matched by its runtime class, so a HashMap passes for a Map
        // parameter, and a null map matches any reference parameter.
        invokeMethod("load", url, data, extraHeaders);
    }
    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        if (mWebView == null)
            return;
        try {
            // Requests the exact (String, Map) overload, unlike loadUrl(String), which goes
            // through the helper.
            Method loadUrl = mWebView.getClass().getMethod("loadUrl", String.class, Map.class);
            loadUrl.invoke(mWebView, url, extraHeaders);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
    public void addSubView(View view, int index)
    {
        if (mWebView == null)
            return;
        try {
            // Each addSubView overload is selected by its exact parameter list; here the list is
            // View and an int index.
            Method addSubView = mWebView.getClass().getMethod("addSubView", View.class, int.class);
            addSubView.invoke(mWebView, view, index);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void addSubView(View view, int index, ViewGroup.LayoutParams params)
    {
        if (mWebView == null)
            return;
        try {
            Method addSubView = mWebView.getClass().getMethod("addSubView", View.class, int.class, ViewGroup.LayoutParams.class);
            addSubView.invoke(mWebView, view, index, params);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void addSubView(View view)
    {
        if (mWebView == null)
            return;
        try {
            Method addSubView = mWebView.getClass().getMethod("addSubView", View.class);
            addSubView.invoke(mWebView, view);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
    public void addSubView(View view, int index, int embedId)
    {
        if (mWebView == null)
            return;
        try {
            // The index and embedId are both int, so this selects the (View, int, int) overload.
            Method addSubView = mWebView.getClass().getMethod("addSubView", View.class, int.class, int.class);
            addSubView.invoke(mWebView, view, index, embedId);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload(int type) {
        // The single Integer argument selects a one-parameter reload, never the no-argument
        // reload.
        invokeMethod("reload", type);
    }
}
