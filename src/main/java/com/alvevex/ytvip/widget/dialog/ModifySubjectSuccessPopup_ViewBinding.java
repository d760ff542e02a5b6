/*
 * Connects ModifySubjectSuccessPopup to its layout. Three fields are filled from the source view,
 * and the close icon and the action text each get a click listener that passes the click to
 * onViewClicked. The two clickable views are kept in fields so that unbind can remove their
 * listeners; unbind then clears everything and works only once.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ModifySubjectSuccessPopup_ViewBinding implements Unbinder {
    private ModifySubjectSuccessPopup target;

    private View viewIvClose;
    private View viewTvAction;

    @UiThread
    public ModifySubjectSuccessPopup_ViewBinding(final ModifySubjectSuccessPopup target, View source) {
        this.target = target;

        View view;
        target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
        target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The description string names the method the click is for and appears in the exception if
        // the layout lacks iv_close.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable step posted
        // by the previous click has run on the main thread, so a fast double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
        viewTvAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifySubjectSuccessPopup target = this.target;
        // target is set to null before anything else, so a second unbind throws here rather than
        // failing later on the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClickToDismiss = null;
        target.mPopupAnim = null;
        target.mTvTitle = null;

        // Removing the listeners stops later taps from calling into a popup whose fields are now
        // null.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvAction.setOnClickListener(null);
        viewTvAction = null;
    }
}
