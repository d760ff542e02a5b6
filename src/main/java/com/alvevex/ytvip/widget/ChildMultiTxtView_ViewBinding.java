/*
 * Links the ChildMultiTxtView row container and reason text to their layout views by id, and
 * releases them on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ChildMultiTxtView_ViewBinding implements Unbinder {
    private ChildMultiTxtView target;

    @UiThread
    public ChildMultiTxtView_ViewBinding(ChildMultiTxtView target) {
        // Searches the view itself, because the layout is inflated directly into it.
        this(target, target);
    }

    @UiThread
    public ChildMultiTxtView_ViewBinding(ChildMultiTxtView target, View source) {
        this.target = target;

        // Both ids are required, and each must resolve to the stated widget type.
        target.mTopRootView = Utils.findRequiredViewAsType(source, R.id.ll_tiop, "field 'mTopRootView'", LinearLayout.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildMultiTxtView target = this.target;
        // Allows only one unbind; the target is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopRootView = null;
        target.mTvReason = null;
    }
}
