/*
 * Binds four views of a FeedbackPopup and sends taps on tv_action and iv_close to its single
 * onClick through debounced listeners. unbind nulls the fields and detaches both listeners,
 * failing if it is called twice.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class FeedbackPopup_ViewBinding implements Unbinder {
    private FeedbackPopup target;

    @UiThread
    public FeedbackPopup_ViewBinding(FeedbackPopup target, View source) {
        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mEtAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'mEtAdvice'", EditText.class);
        target.mTvAdviceNum = Utils.findRequiredViewAsType(source, R.id.tv_advice_num, "field 'mTvAdviceNum'", TextView.class);
        View view;
        // One required lookup serves both the field and the click handler; castView then checks
        // that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onClick'");
        target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
        // Kept only so that unbind can remove this view's listener.
        viewRequiredIdAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so that onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        // The close icon has no field on the popup, so this reference exists only for unbind.
        viewRequiredIdClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackPopup target = this.target;
        // A second unbind call fails here instead of touching fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mEtAdvice = null;
        target.mTvAdviceNum = null;
        target.mTvAction = null;

        // Removing both listeners means neither view still holds the popup after unbind.
        viewRequiredIdAction.setOnClickListener(null);
        viewRequiredIdAction = null;
        viewRequiredIdClose.setOnClickListener(null);
        viewRequiredIdClose = null;
    }

    private View viewRequiredIdAction;
    private View viewRequiredIdClose;
}
