/*
 * Connects a CommentDeletePopup to its layout. It stores the required click_to_dismiss view in the
 * popup and sends clicks on the cancel and delete views to viewClick, without storing those two
 * views in the popup. unbind clears the field and both listeners, and it throws if called twice.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CommentDeletePopup_ViewBinding implements Unbinder {

    private CommentDeletePopup target;

    /**
     * Held only so unbind can detach the click listeners, because the popup has no fields for
     * these views.
     */
    private View viewCancel;
    private View viewDelete;

    @UiThread
    public CommentDeletePopup_ViewBinding(CommentDeletePopup target, View source) {
        this.target = target;

        View view;
        target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'viewClick'");
        viewCancel = view;
        // Clicks go through DebouncingOnClickListener, so a quick repeat tap is dropped before it
        // reaches viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'viewClick'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDeletePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClickToDismiss = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
