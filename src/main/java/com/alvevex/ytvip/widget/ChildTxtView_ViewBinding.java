/*
 * Binds the title TextView of ChildTxtView by id, and clears it on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ChildTxtView_ViewBinding implements Unbinder {
    private ChildTxtView target;

    @UiThread
    public ChildTxtView_ViewBinding(ChildTxtView target) {
        // The view itself is the root searched, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public ChildTxtView_ViewBinding(ChildTxtView target, View source) {
        this.target = target;

        // Requires the tv_title view to exist and be a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildTxtView target = this.target;
        // Allows one unbind only; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}
