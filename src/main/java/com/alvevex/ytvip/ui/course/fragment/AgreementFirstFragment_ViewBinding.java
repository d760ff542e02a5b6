/*
 * Butter Knife binding for AgreementFirstFragment: it runs on the UI thread, fills the fragment's
 * web view and agree-button fields from the inflated layout, and sends debounced clicks on the
 * button to agrees(). unbind reverses this, and calling it a second time throws
 * IllegalStateException.
 */
package com.alvevex.ytvip.ui.course.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class AgreementFirstFragment_ViewBinding<T extends AgreementFirstFragment> implements Unbinder {
    protected T target;

    private View agreeView;

    @UiThread
    public AgreementFirstFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        View view;
        // Throws if the layout has no tv_agree view; the description string is used in that error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'agrees'");
        target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
        // Kept only so unbind can detach the click listener.
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agrees();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;
        target.mTvAgree = null;

        // Removing the listener stops the view from holding the fragment through the anonymous
        // listener.
        agreeView.setOnClickListener(null);
        agreeView = null;

        this.target = null;
    }
}
