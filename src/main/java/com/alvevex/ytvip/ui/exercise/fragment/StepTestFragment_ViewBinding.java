/*
 * Binds StepTestFragment's WebView, drag view and container by id into its package-visible fields,
 * which onActivityCreated relies on, and nulls them again on unbind.
 */
package com.alvevex.ytvip.ui.exercise.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.DragView;

import wendu.dsbridge.DWebView;

public class StepTestFragment_ViewBinding implements Unbinder {
    private StepTestFragment target;

    @UiThread
    public StepTestFragment_ViewBinding(StepTestFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different class, so the layout
        // must contain all three.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", DWebView.class);
        target.mDragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'mDragView'", DragView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StepTestFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mDragView = null;
        target.mContainer = null;
    }
}
