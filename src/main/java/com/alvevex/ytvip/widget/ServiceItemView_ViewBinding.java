/*
 * Unbinder that pairs with ServiceItemView: its constructor assigns the title TextView from a
 * source view, and unbind clears that field again.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ServiceItemView_ViewBinding implements Unbinder {
    private ServiceItemView target;

    @UiThread
    public ServiceItemView_ViewBinding(ServiceItemView target) {
        this(target, target);
    }

    @UiThread
    public ServiceItemView_ViewBinding(ServiceItemView target, View source) {
        this.target = target;

        // Fails at bind time if tv_title is absent or is not a TextView, rather than leaving a
        // null field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ServiceItemView target = this.target;
        // The target reference is dropped before the field, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}
