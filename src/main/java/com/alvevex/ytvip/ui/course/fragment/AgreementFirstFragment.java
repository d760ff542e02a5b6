/*
 * Shows the course agreement page in a WebView and, once it has loaded, lets the user agree and
 * move on. It reads the agreement link from the host AgreementActivity's courseAgreement during
 * initView. It shows a loading indicator that the chrome client hides when progress reaches 100,
 * and the page client reveals the agree button when the page finishes. Tapping agree asks the host
 * to switch to the fragment at index 1.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseAgreementBean;
import com.alvevex.ytvip.ui.course.activity.AgreementActivity;

public class AgreementFirstFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;

    /**
     * Host set in onAttach; initView and agrees both read it, so they rely on attachment having
     * happened first.
     */
    private AgreementActivity activity;

    private String link;

    public static AgreementFirstFragment newInstance() {
        AgreementFirstFragment fragment = new AgreementFirstFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // AgreementActivity.
        this.activity = (AgreementActivity) activity;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_agreement_first_layout;
    }

    @Override
    protected void initView() {
        // If either courseAgreement or its agreement is null, nothing is loaded, no loading
        // indicator is shown, and this class never makes the agree button visible.
        if (activity.courseAgreement != null) {
            CourseAgreementBean.AgreementBean agreement = activity.courseAgreement.getAgreement();

            if (agreement != null) {
                link = agreement.getLink();
                // The indicator shown here is dismissed only by onProgressChanged reaching exactly
                // 100, set up in setupWebView.
                showLoading("");
                setupWebView();
            }
        }
    }

    private void setupWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true); // 开启dom缓存
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true); // 是否使用内置的缩放机制，默认false
        settings.setSupportZoom(true); // 若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        settings.setAllowUniversalAccessFromFileURLs(false); //不允许file页面跨域访问外网
        settings.setAllowFileAccessFromFileURLs(false); //不允许file页面跨域访问本地
        // A text zoom of 100 percent keeps the page's font size independent of the system
        // font-scale setting.
        settings.setTextZoom(100);
        //支持js
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        //让web页面可加载Http图片等被动内容，不加载Http脚本等主动内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置是否允许第三方WebView混合加载http、https内容
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            //setMixedContentMode：设置WebView中可加载混合内容，有3个可取值：
            //第一个值：MIXED_CONTENT_ALWAYS_ALLOW，完全允许；
            //第二个值：MIXED_CONTENT_NEVER_ALLOW，不允许Https页面加载Http图片，这是Https安全新规定；
            //第三个值：MIXED_CONTENT_COMPATIBILITY_MODE，兼容模式，允许Https加载Http图片，注意需要设置允许
        }

        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);

        mWebView.setFocusable(false);
        mWebView.setFocusableInTouchMode(false);

        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        mWebView.loadUrl(link);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On API 21 and above, a navigated link is loaded into this same WebView rather
                // than handed to another app.
                view.loadUrl(request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any certificate error the load is cancelled rather than allowed to continue.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Null check because unbinding clears mTvAgree, and a page callback can still
                // arrive after the view is torn down.
                if (mTvAgree != null) {
                    mTvAgree.setVisibility(View.VISIBLE);
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Intermediate progress values leave the indicator showing; only 100 dismisses it.
                if (progress == 100) {
                    stopLoading();
                }
            }
        });
    }

    @OnClick(R.id.tv_agree)
    void agrees() {
        // The agreement step is complete, so the host is asked to show the fragment at index 1.
        activity.showFragment(1);
    }

    @Override
    public void initPresenter() {

    }
}
