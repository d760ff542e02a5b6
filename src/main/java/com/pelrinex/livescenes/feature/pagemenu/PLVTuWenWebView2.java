/*
 * A WebView that shows the image-and-text page and talks to it over the JS bridge. loadWeb builds
 * the page address from the skin flag and the language, so setUseBlackStyle and setLang must be
 * called before it. registerHandler listens for image show and hide events, which drive touch
 * handling, and answers the page's requests for app parameters from the stored appParams.
 * callInit, callRefresh and updateNativeAppParamsInfo push data to the page and only log its
 * replies.
 */
package com.pelrinex.livescenes.feature.pagemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelrinex.foundationsdk.log.PLVCommonLog;
import com.pelrinex.foundationsdk.sign.PLVSignCreator;
import com.pelrinex.foundationsdk.utils.PLVGsonUtil;
import com.pelrinex.livescenes.feature.interact.vo.PLVInteractNativeAppParams;
import com.pelrinex.livescenes.webview.PLVSocketWebView;
import com.pelrinex.thirdpart.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import net.plv.android.jsbridge.BridgeHandler;
import net.plv.android.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class PLVTuWenWebView2 extends PLVSocketWebView {
    /******************************** 内置常量 ********************************/
    private static final String TAG = PLVTuWenWebView2.class.getSimpleName();

    /**
     * Values for setLang. Either one is appended as the lang query parameter in loadWeb.
     */
    public static final String LANG_ZH = "zh_CN";
    public static final String LANG_EN = "en";
    private static final String LOAD_URL = "https://websdk.videocc.net/interactions-receive-sdk-ui-webview/latest/tuwen.html";
    private static final String LOAD_URL_BLACK = "https://websdk.videocc.net/interactions-receive-sdk-ui-webview/latest/tuwen.html?skin=black";
    private static final String J2N_CALLAPPEVENT = "callAppEvent";
    private static final String V2_GET_NATIVE_APP_PARAMS_INFO = "getNativeAppParamsInfo";
    private static final String EVENT_APP_CALL_WEBVIEW_EVENT = "appCallWebViewEvent";
    private static final String EVENT_UPDATE_NATIVE_APP_PARAMS_INFO = "updateNativeAppParamsInfo";
    
    public static final String EVENT_CLICKIMAGE = "clickTuwenImage";
    public static final String EVENT_IMAGEHIDE = "tuwenImageHide";

    /**
     * Read only in loadWeb, so a change after loading has no effect until the page is loaded
     * again.
     */
    private String lang = LANG_ZH;
    private boolean isUseBlackStyle = true;
    /**
     * Set true when the page reports a clicked image and false when it reports the image hidden.
     * onTouchEvent reads it.
     */
    private boolean isImageShow;

    private static final String CALLBACK_DATA = "successfully received web response data：";
    /**
     * Served to the page on request. While it is null, such requests get no answer.
     */
    private PLVInteractNativeAppParams appParams;

    public PLVTuWenWebView2(Context context) {
        this(context, null);
    }

    public PLVTuWenWebView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVTuWenWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    //<editor-fold defaultstate="collapsed" desc="获取互动H5图文页在线数据">

    /**
     * 初始化H5图文页信息
     */
    public void callInit(String data) {
        // Sends the caller's data to the page's INIT_TUWEN handler. The reply is only logged.
        callHandler(JSConst.INIT_TUWEN, data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtils.dTag(TAG, CALLBACK_DATA + data);
            }
        });
    }

    /**
     * 刷新H5图文页信息
     */
    public void callRefresh() {
        // A fixed JSON event sent through the generic app-to-page channel, so the page reloads its
        // own content.
        String refresh = "{\"event\" : \"REFRESH\"}";
        callHandler(EVENT_APP_CALL_WEBVIEW_EVENT, refresh, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtils.dTag(TAG, CALLBACK_DATA + data);
            }
        });
    }

    private static class JSConst {
        private static final String INIT_TUWEN = "INIT_TUWEN";
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="WebView 加载方法">

    @Override
    public void loadWeb() {
        // When the black skin is on, the skin parameter already opens the query string, so the
        // signed path is joined with "&". Otherwise it is joined with "?". The language is then
        // appended.
        String url = LOAD_URL;
        if (isUseBlackStyle) {
            url = url + "?skin=black";
            url = url + PLVSignCreator.getSecurePath("&");
        } else {
            url = url + PLVSignCreator.getSecurePath("?");
        }
        url = url + "&lang=" + lang;
        loadUrl(url);
        // Passes the same view and final URL to JSHookAop.loadUrl after the normal load.
        JSHookAop.loadUrl(this, url);
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="overwrite">

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While an image is enlarged, parents are told not to intercept touches, so gestures reach
        // the page and not an enclosing scroller or pager.
        if (isImageShow) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 注册接收H5页面事件的回调
     */
    @Override
    public void registerHandler() {
        // 注册接收回调
        registerHandler(J2N_CALLAPPEVENT, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PLVCommonLog.d(TAG, "=== " + data);
                try {
                    JSONObject object = new JSONObject(data);
                    // optString returns an empty string for a missing event, which falls to the
                    // default case and leaves isImageShow unchanged.
                    String event = object.optString("event");
                    switch (event) {
                        case EVENT_CLICKIMAGE:
                            isImageShow = true;
                            break;
                        case EVENT_IMAGEHIDE:
                            isImageShow = false;
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    // A malformed message is only printed and otherwise ignored.
                    e.printStackTrace();
                }
            }
        });
        // 注册拉数据回调
        registerHandler(V2_GET_NATIVE_APP_PARAMS_INFO, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // When appParams is null, the callback is never invoked, so the page's request
                // goes unanswered.
                if (appParams != null) {
                    function.onCallBack(PLVGsonUtil.toJsonSimple(appParams));
                }
            }
        });
    }

    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="辅助方法">

    public void setAppParams(PLVInteractNativeAppParams appParams) {
        // Only changes what later pull requests receive. Use updateNativeAppParamsInfo to push new
        // values to a page that is already loaded.
        this.appParams = appParams;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUseBlackStyle(boolean useBlackStyle) {
        isUseBlackStyle = useBlackStyle;
    }

    public void updateNativeAppParamsInfo(PLVInteractNativeAppParams newParams) {
        // Serializes the given params and pushes them to the page right away. Unlike setAppParams,
        // this does not store them for later pull requests.
        callHandler(EVENT_UPDATE_NATIVE_APP_PARAMS_INFO, PLVGsonUtil.toJsonSimple(newParams), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                PLVCommonLog.d(TAG, "updateNativeAppParamsInfo callback: " + data);
            }
        });
    }
    //</editor-fold>
}
