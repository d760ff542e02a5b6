/*
 * Binds the fl_group frame layout of a FisherProductPopup when constructed and nulls it again in
 * unbind, which throws if called twice.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class FisherProductPopup_ViewBinding implements Unbinder {
    private FisherProductPopup target;

    @UiThread
    public FisherProductPopup_ViewBinding(FisherProductPopup target, View source) {
        this.target = target;

        // Fails at construction if the layout lacks fl_group or it is not a FrameLayout.
        target.fl_group = Utils.findRequiredViewAsType(source, R.id.fl_group, "field 'fl_group'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FisherProductPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_group = null;
    }
}
