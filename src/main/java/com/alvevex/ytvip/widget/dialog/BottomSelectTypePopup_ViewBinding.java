/*
 * Binds BottomSelectTypePopup's two radio buttons into its fields and attaches debounced click
 * listeners to four views. The close icon and the cancel text both call onViewClicked to dismiss,
 * the content area calls the empty clickContent, and the filter text calls filter, which checks
 * login before reporting. unbind nulls the radio fields, then detaches and drops the four views.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class BottomSelectTypePopup_ViewBinding implements Unbinder {
    private BottomSelectTypePopup target;

    private View closeView;
    private View cancelView;
    private View contentView;
    private View filterView;

    @UiThread
    public BottomSelectTypePopup_ViewBinding(final BottomSelectTypePopup target, View source) {
        this.target = target;

        // Throws if either radio id is missing or the view is not a RadioButton, naming the field
        // from the quoted text.
        target.mSubjectRb = Utils.findRequiredViewAsType(source, R.id.rb_subject, "field 'mSubjectRb'", RadioButton.class);
        target.mAllRb = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mAllRb'", RadioButton.class);
        View view;
        // The close icon and the cancel text get separate listener instances with the same effect,
        // since both are declared on one @OnClick handler.
        view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'clickContent'");
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickContent();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local so its fields can be nulled after this.target is cleared; a
        // second call finds null and throws.
        BottomSelectTypePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectRb = null;
        target.mAllRb = null;

        closeView.setOnClickListener(null);
        closeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        contentView.setOnClickListener(null);
        contentView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
