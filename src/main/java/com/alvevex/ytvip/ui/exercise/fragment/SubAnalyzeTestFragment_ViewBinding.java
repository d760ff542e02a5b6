/*
 * Binds SubAnalyzeTestFragment's only view, the WebView under sub_webview, into its webView field
 * and clears it on unbind.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

import wendu.dsbridge.DWebView;

public class SubAnalyzeTestFragment_ViewBinding implements Unbinder {
    private SubAnalyzeTestFragment target;

    @UiThread
    public SubAnalyzeTestFragment_ViewBinding(SubAnalyzeTestFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view there is not a DWebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.sub_webview, "field 'webView'", DWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubAnalyzeTestFragment target = this.target;
        // Unbinding twice throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
