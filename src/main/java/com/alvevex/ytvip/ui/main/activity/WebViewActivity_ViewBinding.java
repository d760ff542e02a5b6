/*
 * Binds WebViewActivity's title bar and DWebView from the given root view by resource id,
 * following the ButterKnife Unbinder pattern. The activity-only constructor uses the window decor
 * view as the root. unbind clears both fields and may be called only once.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

import wendu.dsbridge.DWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.mToolBarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBarView'", NormalTitleBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", DWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // Throws on a second unbind, because the target reference was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarView = null;
        target.mWebView = null;
    }
}
