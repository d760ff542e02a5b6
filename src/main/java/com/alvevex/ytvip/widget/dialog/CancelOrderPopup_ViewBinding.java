/*
 * Connects a CancelOrderPopup to its inflated layout. The constructor looks up each required view
 * by id, stores it in the popup's matching field and routes taps on the confirm, close and cancel
 * views to onViewClicked. unbind reverses this by clearing the fields and removing the three click
 * listeners.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CancelOrderPopup_ViewBinding implements Unbinder {
    private CancelOrderPopup target;

    /**
     * These hold the clickable views so unbind can later detach their listeners.
     */
    private View viewCancel;
    private View viewConfirm;
    private View viewClose;

    @UiThread
    public CancelOrderPopup_ViewBinding(CancelOrderPopup target, View source) {
        this.target = target;

        View view;
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
        target.mTvCharsNum = Utils.findRequiredViewAsType(source, R.id.tv_chars_num, "field 'mTvCharsNum'", TextView.class);
        target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", LinearLayout.class);
        target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
        // The confirm view serves as both a bound field and a click source, so it is fetched once
        // as a plain View and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        viewConfirm = view;
        // A debouncing listener ignores rapid repeat taps, which keeps a double tap from calling
        // onViewClicked, and so the callback, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mFmEtRoot = Utils.findRequiredViewAsType(source, R.id.fm_et_root, "field 'mFmEtRoot'", FrameLayout.class);
        // The close and cancel views are only click sources and are not stored in any popup field.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrderPopup target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.mEtReason = null;
        target.mTvCharsNum = null;
        target.mPopupAnim = null;
        target.mClickToDismiss = null;
        target.mTvConfirm = null;
        target.mFmEtRoot = null;

        // Detaches the click listeners so the views no longer route taps to the popup after
        // unbinding.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
