/*
 * Looks up the fragment's web view in its inflated layout and assigns it, and unbind clears it
 * again. Unbind may run only once; a second call throws.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

import wendu.dsbridge.DWebView;

public class SubStepTestFragment_ViewBinding implements Unbinder {
    private SubStepTestFragment target;

    @UiThread
    public SubStepTestFragment_ViewBinding(SubStepTestFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not a DWebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.sub_webview, "field 'mWebView'", DWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubStepTestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail with the exception above.
        this.target = null;

        target.mWebView = null;
    }
}
