/*
 * Connects a CodeSailSucessPopup to its inflated layout. The constructor finds each required view
 * in source, stores it in the popup's fields and routes clicks on the close, back and forward
 * views to onViewClicked. unbind undoes this once by clearing the fields and listeners, and a
 * second call throws.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CodeSailSucessPopup_ViewBinding implements Unbinder {
    private CodeSailSucessPopup target;

    /**
     * The three clickable views are kept here as well as in the popup's fields, so unbind can
     * still detach their listeners after it has nulled those fields.
     */
    private View viewClose;
    private View viewForward;
    private View viewBack;

    @UiThread
    public CodeSailSucessPopup_ViewBinding(final CodeSailSucessPopup target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is absent from
        // source or the view has another type, so the layout must contain every id used here.
        target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
        target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forward, "field 'mTvGoStudy' and method 'onViewClicked'");
        target.mTvGoStudy = Utils.castView(view, R.id.tv_forward, "field 'mTvGoStudy'", TextView.class);
        viewForward = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its re-enable post, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvKnow' and method 'onViewClicked'");
        target.mTvKnow = Utils.castView(view, R.id.tv_back, "field 'mTvKnow'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeSailSucessPopup target = this.target;
        // target is cleared before anything else, so this check catches a second unbind call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClickToDismiss = null;
        target.mPopupAnim = null;
        target.mTvGoStudy = null;
        target.mTvKnow = null;
        target.mIvClose = null;

        viewForward.setOnClickListener(null);
        viewForward = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
