/*
 * Links the AskPopView fields to the views in its inflated layout by id, and clears them again on
 * unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;

public class AskPopView_ViewBinding implements Unbinder {
    private AskPopView target;

    @UiThread
    public AskPopView_ViewBinding(AskPopView target) {
        // Uses the view itself as the root to search, since the layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public AskPopView_ViewBinding(AskPopView target, View source) {
        this.target = target;

        // Each lookup requires the id to be present; the field text names which field was missing
        // when it is absent.
        target.popupView = Utils.findRequiredView(source, R.id.popup_view, "field 'popupView'");
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadView'", ShapeableImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskPopView target = this.target;
        // A second unbind fails, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popupView = null;
        target.mHeadView = null;
        target.mNameView = null;
        target.mContentView = null;
    }
}
