/*
 * Sets up app WebViews and supplies their client and chrome client. HWebViewClient keeps every
 * http(s) navigation in the same WebView, carrying a tq query value through AppCache and adding a
 * Referer for WeChat Pay pages, and sends other schemes that pass
 * WhitelistValidator.isSchemeAllowed to a deposit screen or an ACTION_VIEW intent.
 * HWebChromeClient hands page file choosers to MatisseLoader and holds the page callback until the
 * hosting Activity forwards onActivityResult to it. It also gates camera and microphone requests
 * and moves fullscreen video into the window's decor view. Built with the no-arg constructor,
 * mContext is null, so the file chooser and fullscreen paths do nothing.
 */
package com.alvevex.ytvip.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.pelrinex.thirdpart.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.ui.course.activity.DepositDetailVmActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.widget.MatisseLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebviewHelper {
    /**
     * True on API 19 and up; the same check decides automatic image loading and whether the
     * database path must still be set.
     */
    private static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Writes every WebView option in one pass; if getSettings returns null it returns at once, so
     * the scroll bar changes at the end are skipped as well.
     */
    private static void configureSettings(Context context, WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        // 确保webSettings对象可用
        if (webSettings == null) {
            return;
        }

        // 不调整文字的缩放大小
        webSettings.setTextZoom(100);
        // 开启javascript
        webSettings.setJavaScriptEnabled(true);

        // 开启Dom storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启database storage API功能
        webSettings.setDatabaseEnabled(true);
        // 如果是KITKAT，自动加载图片到webview中，否则阻塞加载
        webSettings.setLoadsImagesAutomatically(isKitKatOrLater());
        // 使用本地cache先
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 开启application Cache功能
        webSettings.setAppCacheEnabled(true);

        // 8MB
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // The app cache lives in the app's private cache directory, capped at the 8 MB set just
        // above.
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());

        // Only below KITKAT is the database path set, to the app database path for the name
        // "html".
        if (!isKitKatOrLater()) {
            // APP的数据库存储路径
            // 在KITKAT版本中，这个方法被遗弃
            webSettings.setDatabasePath(context.getDatabasePath("html").getPath());
        }

        // 不保存密码
        webSettings.setSavePassword(false);

        // 支持缩放
        webSettings.setSupportZoom(true);

        // Keeps the system agent and appends a token, so a page sees "<default agent>
        // ytkyapp/6.11.2".
        webSettings.setUserAgentString((webSettings.getUserAgentString() + " "
                + "ytkyapp" + "/" + "6.11.2"));

        // 关闭File域名访问
        webSettings.setAllowFileAccess(false);
        // 关闭file://域名访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Both file-URL access setters exist only from API 16, hence the JELLY_BEAN guards.
            webSettings.setAllowFileAccessFromFileURLs(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // 支持viewport属性
        webSettings.setUseWideViewPort(true);
        // 屏幕自适应网页,如果网页宽度超出屏幕，缩小网页以适应webView宽度。
        webSettings.setLoadWithOverviewMode(true);
        // 设置内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, but their on-screen buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
        // 是否屏蔽图片
        webSettings.setBlockNetworkImage(false);
        // 不禁用网络请求
        webSettings.setBlockNetworkLoads(false);
        // 允许混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Lets page audio and video start without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // 不显示滚动条
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
    }

    /**
     * Settings are applied before the clients are attached; file chooser results only arrive if
     * the hosting Activity forwards onActivityResult to the same HWebChromeClient.
     */
    public static void initWebView(Activity context, WebView mWebView,
                                   HWebViewClient mWebViewClient,
                                   HWebChromeClient mWebChromeClient) {
        configureSettings(context, mWebView);

        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
    }

    public static class HWebViewClient extends WebViewClient {

        /**
         * Every load that reports a certificate error is cancelled, with no prompt shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload delegates here so both WebView callback forms share one
            // routing path.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri parse = Uri.parse(url);

            // Any scheme that begins with "http", which includes "https", is reloaded in this
            // WebView; every other scheme goes to the else branch.
            if (parse.getScheme() != null
                    && (parse.getScheme().startsWith("http") || parse.getScheme().startsWith("https"))) {
                // 处理分享链接replaceUrl缓存
                String originTq = parse.getQueryParameter(AppConstant.KEY_TQ);
                String originTqId = parse.getQueryParameter(AppConstant.KEY_TQ_ID);

                if (!TextUtils.isEmpty(originTq)) {
                    // 若分享链接，有tq 则直接缓存起来
                    AppCache.getInstance().setTq_lp(originTq);
                }else if (!TextUtils.isEmpty(originTqId)) {
                    // 若分享链接，有tqId 则直接缓存整个urL 跳过 cache
                    AppCache.getInstance().setTq_lp(EncodeUtils.urlEncode(url));
                } else {
                    // 不带参数，追加上次缓存的tq
                    String tq_lp = AppCache.getInstance().getTq_lp();
                    if (!TextUtils.isEmpty(tq_lp)) {
                        Uri.Builder builder = parse.buildUpon();
                        builder.appendQueryParameter(AppConstant.KEY_TQ, tq_lp);
                        parse = builder.build();
                    }
                }

                // The header map stays empty unless the host starts with wx.tenpay.com.
                HashMap<String, String> webExtraHeaders = new HashMap<>();
                // If redirect_url cannot be turned into a URI, the error is logged and the page
                // still loads, only without a Referer.
                try {
                    // 微信支付处理
                    if (parse.getHost() != null &&
                            parse.getHost().startsWith("wx.tenpay.com")) {
                        // 手动添加referer字段
                        Uri redirectUri = Uri.parse(
                                Uri.decode(parse.getQueryParameter("redirect_url")));
                        webExtraHeaders.put("Referer",
                                redirectUri.getScheme() + "://" + redirectUri.getHost());
                    }
                } catch (Exception e) {
                    LogUtils.loge("微信支付uri处理失败", e);
                }

                String loadUrl = parse.toString();
                // Loading the rewritten URL ourselves and then returning true below stops the
                // WebView from also loading the original one.
                view.loadUrl(loadUrl, webExtraHeaders);
                JSHookAop.loadUrl(view,loadUrl,webExtraHeaders);
            } else {
                // Rejected schemes still return true, so the WebView does not try to navigate to
                // them.
                if (!WhitelistValidator.isSchemeAllowed(url)) {
                    LogUtils.loge("暂无应用打开此链接", url);
                    return true;
                }
                try {
                    // The top Activity may be null; uriOpen then starts nothing, and the
                    // course-detail finish below is skipped.
                    Activity topActivity = ActivityUtils.getTopActivity();
                    // 含uuid参数时按uuid打开
                    if(UriUtils.isContentParam("uuid", parse.toString())) {
                        String uuid = parse.getQueryParameter("uuid");
                        if(!TextUtils.isEmpty(uuid)) {
                            if(uuid.startsWith("DP")) {
                                DepositDetailVmActivity.newIntent(topActivity,uuid);
                            } else {
                                uriOpen(parse, topActivity);
                            }
                        }
                    } else {
                        // 不包含uuid 直接跳转
                        uriOpen(parse, topActivity);
                    }
                    // 打开课程详情后关闭当前WebViewActivity
                    if (url.contains("alvevex://coursehub.example:8888/course/detail")) {
                        if (topActivity != null && topActivity instanceof WebViewActivity) {
                            topActivity.finish();
                        }
                    }
                } catch (Exception e) {
                    // Failures here, such as startActivity finding no app for the intent, are only
                    // logged.
                    LogUtils.loge("暂无应用打开此链接", e);
                }
            }
            // Returning true in every case means the WebView never performs its own navigation.
            return true;
        }

        /**
         * Starts an ACTION_VIEW intent with NEW_TASK; the activity argument only acts as a null
         * check, and the launch uses the top Activity fetched again.
         */
        public void uriOpen(Uri uri, Activity activity) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(activity != null) {
                // 使用栈顶Activity启动
                Context topActivity = ActivityUtils.getTopActivity();
                topActivity.startActivity(intent);
            }
        }
    }

    /**
     * Bridges page-driven file pickers, media permission requests and fullscreen video to the
     * Activity in mContext.
     */
    public static class HWebChromeClient extends WebChromeClient {
        /**
         * onActivityResult handles only these two request codes: the gallery chooser and the
         * camera capture.
         */
        private static final int REQUEST_CODE_CHOOSER = 1;
        private static final int REQUEST_CODE_CAPTURE = 2;

        /**
         * uriArrayCallback serves onShowFileChooser and uriCallback the older openFileChooser
         * overloads; each holds at most one pending page request.
         */
        private ValueCallback<Uri[]> uriArrayCallback;
        private ValueCallback<Uri> uriCallback;

        // For video fullscreen
        private View customView;
        /**
         * Black holder added to the decor view while a fullscreen video view is shown; null
         * otherwise.
         */
        private FrameLayout customViewContainer;
        protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        private CustomViewCallback customViewCallback;
        public Activity mContext;
        /**
         * Created on the first chooser launch and reused after that; onActivityResult returns
         * false until it exists.
         */
        private MatisseLoader matisseLoader;

        /**
         * Leaves mContext null, which turns off the file chooser and fullscreen video.
         */
        public HWebChromeClient() {
            this(null);
        }


        /**
         * Maps WebView media resources to Android runtime permissions, e.g. {VIDEO_CAPTURE,
         * AUDIO_CAPTURE} becomes {CAMERA, RECORD_AUDIO}; any other resource is dropped, and null
         * gives an empty array.
         */
        private String[] mapResourcesToPermissions(String[] resources) {
            ArrayList<String> permissions = new ArrayList<>();
            // 空资源返回空数组
            if(resources == null) {
                 return new String[0];
            }

            for (int i = 0; i < resources.length; i++){
                if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resources[i])){
                    permissions.add(Manifest.permission.CAMERA);
                }else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resources[i])){
                    permissions.add(Manifest.permission.RECORD_AUDIO);
                }
            }
            // 转换成数组
            String[] permissionArray = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); i++) {
                permissionArray[i] = permissions.get(i);
            }
            return permissionArray;
        }


        public HWebChromeClient(Activity contextProb) {
            mContext = contextProb;
        }

        /**
         * Opens the picker on the UI thread because WebView callbacks may come from elsewhere; a
         * cancel completes only uriArrayCallback, so a legacy uriCallback waits for
         * onActivityResult.
         */
        private void launchFileChooser() {
            if(mContext == null) return;

            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(matisseLoader == null) {
                        // 初始化加载
                        matisseLoader = new MatisseLoader(mContext).capture(REQUEST_CODE_CAPTURE);
                    }
                    matisseLoader.chooser(1, REQUEST_CODE_CHOOSER);
                    // The listener is set again on each launch and reads the field when it fires,
                    // so it always completes the current pending callback.
                    matisseLoader.setOnCancelListener(new MatisseLoader.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            if (uriArrayCallback != null) {
                                uriArrayCallback.onReceiveValue(null);
                                uriArrayCallback = null;
                            }
                        }
                    });
                    matisseLoader.require();
                }
            });
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // An earlier pending request is completed with null before being replaced, so that
            // page is not left waiting.
            if (uriArrayCallback != null) {
                // cancel previous callback
                uriArrayCallback.onReceiveValue(null);
            }
            uriArrayCallback = filePathCallback;

            launchFileChooser();

            // True tells the WebView that the result will come later through filePathCallback.
            return true;
        }

        /**
         * Legacy entry point; it replaces any earlier uriCallback and opens the same picker.
         */
        public void openFileChooser(ValueCallback<Uri> filePathCallback) {
            uriCallback = filePathCallback;
            launchFileChooser();
        }

        /**
         * acceptType is not used; the picker is the same as in the one-argument form.
         */
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
            uriCallback = filePathCallback;
            launchFileChooser();
        }

        /**
         * acceptType and capture are not used; the picker is the same as in the one-argument form.
         */
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            uriCallback = filePathCallback;
            launchFileChooser();
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Only a page from a site the app trusts (WhitelistValidator) may use the camera or microphone.
            if (!WhitelistValidator.isUrlValid(mContext, String.valueOf(request.getOrigin()))) {
                request.deny();
                return;
            }
            // Once the runtime permissions are granted, every resource the page asked for is
            // granted, including any that had no matching permission.
            PermissionUtils.permission(mapResourcesToPermissions(request.getResources())).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    request.grant(request.getResources());
                }

                @Override
                public void onDenied() {
                    request.deny();
                    ToastUitl.showShort("需要以上权限，请同意后再试");
                }
            }).request();
        }


        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // A blank 10x10 bitmap is shown in place of the system's default video poster.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // If a fullscreen view is already showing, the new one is dismissed at once through
            // its own callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            if(mContext == null) return;

            // The holder covers the whole decor view, so the video sits above all of the
            // Activity's content.
            FrameLayout decorView = (FrameLayout) mContext.getWindow().getDecorView();
            customViewContainer = new FullscreenHolder(mContext);
            customViewContainer.addView(view, COVER_SCREEN_PARAMS);
            decorView.addView(customViewContainer, COVER_SCREEN_PARAMS);

            customView = view;
            // Passing false turns fullscreen on and also requests landscape.
            setFullscreen(false);
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {

            // Without a shown view or an Activity there is nothing to undo.
            if (customView == null || mContext == null) {
                return;
            }

            // Clearing the flag also requests landscape, so the portrait request at the end must
            // come last to win.
            setFullscreen(true);
            FrameLayout decorView = (FrameLayout) mContext.getWindow().getDecorView();
            decorView.removeView(customViewContainer);
            customViewContainer = null;
            customView = null;
            // The WebView is told the view is hidden only after the holder has been removed.
            customViewCallback.onCustomViewHidden();
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        /**
         * Black fullscreen backdrop that consumes every touch, so nothing underneath receives one.
         */
        static class FullscreenHolder extends FrameLayout {

            public FullscreenHolder(Context ctx) {
                super(ctx);
                setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
            }

            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }
        }

        /**
         * The Activity must forward its results here; it returns false for other request codes or
         * when no picker was ever launched, and true otherwise even when nothing was picked.
         */
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE_CHOOSER && requestCode != REQUEST_CODE_CAPTURE) {
                return false;
            }
            if(matisseLoader == null) {
                return false;
            }
            List<Uri> results = null;
            try {
                // If reading the result throws, results stays null and the pending callback is
                // completed with null below.
                results = matisseLoader.obtainUriResult(requestCode, resultCode, data);

            } catch (Exception e) {
                TLogService.logd("WebviewHelper", "Exception1", e.getMessage());
                TLogService.logd("WebviewHelper", "Exception1", String.valueOf(e.getCause()));
            }

            TLogService.logd("WebviewHelper", "onActivityResult", GsonUtils.toJson(results));

            try {

                // uriArrayCallback takes precedence; e.g. three picked files give it all three
                // URIs, while a legacy uriCallback gets only the first.
                if (!CollectionUtils.isNullOrEmpty(results)) {

                    if(uriArrayCallback != null) {
                        uriArrayCallback.onReceiveValue(results.toArray(new Uri[0]));
                        uriArrayCallback = null;
                    } else if(uriCallback != null) {
                        uriCallback.onReceiveValue(results.get(0));
                        uriCallback = null;
                    }

                } else {
                    if(uriArrayCallback != null) {
                        uriArrayCallback.onReceiveValue(null);
                        uriArrayCallback = null;
                    } else if(uriCallback != null) {
                        uriCallback.onReceiveValue(null);
                        uriCallback = null;
                    }
                }
            } catch (Exception e) {
                TLogService.logd("WebviewHelper", "Exception", e.getMessage());
                TLogService.logd("WebviewHelper", "Exception", String.valueOf(e.getCause()));
            }

            return true;
        }

        /**
         * Expects mContext to be non-null; both callers check it first.
         */
        private void setFullscreen(boolean enabled) {
            Window win = mContext.getWindow();

            int ATTR_FULLSCREEN = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // enabled为true时清除全屏标志，为false时设置全屏标志
            int flags = enabled ? 0 : ATTR_FULLSCREEN;
            // The mask limits the change to FLAG_FULLSCREEN, leaving other window flags as they
            // are.
            win.setFlags(flags, ATTR_FULLSCREEN);
            // Landscape is requested whatever enabled is, so callers that leave fullscreen must
            // set the orientation themselves afterwards.
            if (mContext.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }
}
