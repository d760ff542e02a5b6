/*
 * Hosts a DWebView page whose URL and title come from intent extras, with a title bar, optional
 * download-link copying and full-screen video support. initView reads the flags, builds the
 * WebView clients and the JS bridge, and then loads the URL. Pages on the whitelist get JavaScript
 * and the JsInterfaceApi bridge, which talks back through mHandler messages. Those messages can
 * toggle the title bar, store privacy consent, show a social group popup or close the page. In
 * payment mode (isShowDialog), the title is fixed to the order confirmation text, and back asks
 * for confirmation before finishing.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mob.MobSDK;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.utils.AndroidBug5497Workaround;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.WebviewHelper;
import com.alvevex.ytvip.utils.WhitelistValidator;
import com.alvevex.ytvip.widget.JsInterfaceApi;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;

import rx.functions.Action1;

import wendu.dsbridge.DWebView;

public class WebViewActivity extends BaseAppActivity implements ICloseWebViewInterface {

    @BindView(R.id.toolbar)
    NormalTitleBar mToolBarView;

    @BindView(R.id.webview)
    DWebView mWebView;

    /**
     * Payment-confirmation mode: it forces the confirm-order title after each page load and makes
     * back show an exit confirmation.
     */
    private boolean isShowDialog;
    /**
     * Kept so that onActivityResult can pass results on to the chrome client.
     */
    private WebviewHelper.HWebChromeClient chromeClient;
    private String pageTitle;
    private CommonDialog.Builder exitDialog;

    @Override
    public void initPresenter() {

    }

    /**
     * Uses FLAG_ACTIVITY_NEW_TASK because the caller may be a non-activity Context.
     */
    public static void goWebViewActivity(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Same as goWebViewActivity, but the enableDownload extra makes initDownloadButton show the
     * copy-link button.
     */
    public static void goWebViewActivity2(Context mContext, String url, String title, boolean enableDownload) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("enableDownload", enableDownload);
        mContext.startActivity(intent);
    }

    /**
     * Launches for a result and sets no new-task flag, so the caller's onActivityResult receives
     * requestCode.
     */
    public static void goWebViewActivity(Activity mContext, String url, String title, int requestCode) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the page in payment-confirmation mode when isShowDialog is true.
     */
    public static void goWebViewActivity(Context mContext, String url, String title, boolean isShowDialog) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("isShowDialog", isShowDialog);
        mContext.startActivity(intent);
    }

    /**
     * Sets withOutOverride, so getClient returns the client that lets the WebView load every URL
     * itself.
     */
    public static void goWebViewActivityWithoutOverride(Activity mContext, String url, String title, int requestCode) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("withOutOverride", true);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_layout;
    }

    /**
     * withoutOverride must be read before initWebView because getClient chooses the client from
     * it. pageTitle and isShowDialog are set before loadUrl because onPageFinished reads them.
     */
    @Override
    public void initView() {
        // Reloads the current page after a login success event, so it reflects the new session.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mWebView.reload();
            }
        });
        mToolBarView.setBackClickListener(view -> onBackClick(view));
        withoutOverride = getIntent().getBooleanExtra("withOutOverride", false);
        getUrl();
        initWebView();
        String title = getIntent().getStringExtra("title");
        this.pageTitle = title;
        mToolBarView.mTvTitle.setText(title);
        isShowDialog = getIntent().getBooleanExtra("isShowDialog", false);
        loadUrl();
        initDownloadButton();
    }

    /**
     * Maps known title strings to analytics page names; any other title falls back to the base
     * class.
     */
    @Override
    public PageName initPageName() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.equals(title, getString(R.string.service_tip))) {
            return PageName.SIGNUP_PROTOCOL;
        }
        if (TextUtils.equals(title, getString(R.string.secret_tip))) {
            return PageName.PRIVACY_POLICY;
        }
        if (TextUtils.equals(title, getString(R.string.after_sale_tip))) {
            return PageName.AFTER_SALE;
        }
        if (TextUtils.equals(title, getString(R.string.live_playback_detail))) {
            return PageName.LIVE_PLAYBACK_DETAIL;
        }
        return super.initPageName();
    }

    /**
     * Routes the title bar's back button through onBackPressed, so payment mode still asks for
     * confirmation, and records the click for analytics.
     */
    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initDownloadButton() {
        if (getIntent().getBooleanExtra("enableDownload", false)) {
            mToolBarView.mTvRight.setVisibility(View.VISIBLE);
            mToolBarView.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_download_pdf, 0, 0, 0);
            mToolBarView.mTvRight.setOnClickListener(view -> copyDownloadUrl(view));
        }
    }

    /**
     * Copies the page URL itself as the download link and asks the user to paste it in a browser.
     */
    @SensorsDataInstrumented
    private void copyDownloadUrl(View v) {
        MyUtils.copyToClipboard(mContext, getUrl());
        ToastUitl.showShort("已复制下载链接，请去网页中粘贴地址进行下载哦");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 是否覆盖加载，默认是覆盖加载
     */
    private boolean withoutOverride;
    private boolean closeWebViewStatus = false;

    /**
     * Created on the main thread during field initialisation, so messages that JsInterfaceApi
     * sends are handled there. what 1 shows or hides the title bar, 2 saves privacy consent, 3
     * fetches and shows the service group, and 4 closes the page. A message whose obj is not a
     * Boolean is ignored for 1 and 2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //更改标题栏展示
                case 1:
                    if (msg.obj instanceof Boolean) {
                        if (mToolBarView != null) {
                            mToolBarView.setVisibility(((Boolean) msg.obj) ? View.VISIBLE : View.GONE);
                        }
                    }
                    break;
                case 2:
                    if (msg.obj instanceof Boolean) {
                        boolean didOK = (boolean) msg.obj;
                        // A refusal is reported to MobSDK as not granted, local login data is
                        // cleared and the whole app restarts; acceptance is only stored.
                        SPUtils.getInstance().put("protocol_user_privacy", didOK);
                        if (!didOK) {
                            MobSDK.submitPolicyGrantResult(false);
                            MyUtils.logOutClearLocalInfo();
                            AppUtils.relaunchApp();
                        }
                    }
                    break;
                case 3:
                    // 拉取服务群数据
                    mRxManager.add(Api.getService(ApiService.class).reqEngAnalyzeSocialInfo("")
                            .map(BaseBean::getData)
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<SocialBean>(null) {
                                @Override
                                protected void _onError(int code, String message) {
                                    ToastUtils.showShort(message);
                                }

                                @Override
                                protected void _onNext(SocialBean socialBean) {
                                    // 展示服务群 PopupWindow
                                    new SocialGroupPopup(mContext, socialBean).showPopupWindow();
                                }
                            }));
                    break;
                case 4:
                    // 执行返回用户的操作
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // The whitelist decides JS access: only a URL that WhitelistValidator accepts gets
        // JavaScript and the bridge object, and any other URL runs with JavaScript off. The check
        // uses the launch URL, not later pages loaded in the same WebView.
        DWebView.setWebContentsDebuggingEnabled(false);
        // The chrome client's custom-view callbacks drive full-screen video; after hiding, the
        // screen is set back to portrait.
        WebviewHelper.initWebView(this, mWebView, getClient(), chromeClient = new WebviewHelper.HWebChromeClient(this) {
            @Override
            public void onHideCustomView() {
                exitFullscreen();
                WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                enterFullscreen(view, callback);
            }
        });
        // 添加js交互接口类
        JsInterfaceApi javascriptSide = new JsInterfaceApi(this, mHandler);
        if (WhitelistValidator.isUrlValid(mContext, getUrl())) {
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.addJavascriptObject(javascriptSide, null);
        } else {
            mWebView.getSettings().setJavaScriptEnabled(false);
        }

        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * needExit true passes 0 with the FLAG_FULLSCREEN mask, clearing the flag; false sets it. Both
     * paths request landscape, and onHideCustomView switches to portrait afterwards.
     */
    private void setFullscreenFlags(boolean needExit) {
        int flagFullscreen = needExit ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flagFullscreen, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Only one custom view may be shown; a second request is hidden at once through its own
     * callback. The video view is wrapped in a black holder laid over the whole decor view.
     */
    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();

        customViewContainer = new FullscreenHolder(mContext);
        customViewContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(customViewContainer, COVER_SCREEN_PARAMS);

        customView = view;
        setFullscreenFlags(false);
        customViewCallback = callback;

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

    }

    /**
     * Does nothing if no custom view is shown. Otherwise it removes the overlay and tells the
     * WebView the view was hidden, then restores the bars and the WebView's visibility.
     */
    private void exitFullscreen() {
        if (customView == null) {
            return;
        }
        setFullscreenFlags(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
        mWebView.clearFocus();

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Consumes every touch, so taps on the full-screen overlay never reach the WebView below.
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
     * Both clients set the title the same way when a page finishes. The withoutOverride client
     * also returns false from shouldOverrideUrlLoading, so the WebView loads every link itself.
     * The other client keeps the default handling of WebviewHelper.HWebViewClient.
     */
    protected WebviewHelper.HWebViewClient getClient() {
        if (withoutOverride) {
            return new WebviewHelper.HWebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Skips title updates when the activity is already finishing and its views may
                    // be gone.
                    if (WebViewActivity.this.isFinishing()) {
                        return;
                    }
                    if (isShowDialog) {
                        mToolBarView.mTvTitle.setText(getResources().getString(R.string.confirm_order));
                    } else {
                        //如果没有页面title,就获取
                        if (mToolBarView != null && mToolBarView.mTvTitle != null) {
                            // The page's own document title is used only when no title extra was
                            // given.
                            if (TextUtils.isEmpty(pageTitle)) {
                                mToolBarView.mTvTitle.setText(view.getTitle());
                            }
                        }
                    }
                }
            };
        } else {
            return new WebviewHelper.HWebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (WebViewActivity.this.isFinishing()) {
                        return;
                    }
                    if (isShowDialog) {
                        mToolBarView.mTvTitle.setText(getResources().getString(R.string.confirm_order));
                    } else {
                        //如果没有页面title,就获取
                        if (mToolBarView != null && mToolBarView.mTvTitle != null) {
                            if (TextUtils.isEmpty(pageTitle)) {
                                mToolBarView.mTvTitle.setText(view.getTitle());
                            }
                        }
                    }
                }
            };
        }
    }

    /**
     * 加载Url
     */
    protected void loadUrl() {
        // An empty or missing URL loads nothing. JSHookAop.loadUrl reports the same URL to the
        // Sensors analytics JS bridge.
        if (!TextUtils.isEmpty(getUrl())) {
            mWebView.loadUrl(getUrl());
            JSHookAop.loadUrl(mWebView, getUrl());
        }
    }

    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    public DWebView getmWebView() {
        return mWebView;
    }

    /**
     * Exposes a flag that other code sets through setCloseWebViewStatus; this class never reads it
     * itself.
     */
    @Override
    public boolean needCloseWebView() {
        return closeWebViewStatus;
    }

    @Override
    public void setCloseWebViewStatus(boolean closeWebViewStatus) {
        this.closeWebViewStatus = closeWebViewStatus;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (chromeClient != null) {
            chromeClient.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (isShowDialog) {
            // Creates and shows a new confirm dialog only when none is showing, so repeated back
            // presses do not stack dialogs. Confirming posts EVENT_CONFIRM_FINISH with true before
            // the page closes.
            if (exitDialog == null || !exitDialog.isShowing()) {
                exitDialog = new CommonDialog.Builder(this).setMessage("支付未完成，确认退出？")
                        .setListener(new CommonDialog.OnListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                LiveEventBus.get(AppConstant.EVENT_CONFIRM_FINISH).post(true);
                                dialog.dismiss();
                                WebViewActivity.this.finish();
                            }
                        });
                exitDialog.show();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open dialog so its window does not outlive the activity. It then destroys
        // the WebView and clears its reference before the base class cleanup runs.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
