/*
 * Wires PolExamResultActivity to its layout with ButterKnife helpers: the constructor looks up
 * three views by id, stores them in the activity's package-visible fields and attaches click
 * listeners to the two action views. unbind reverses each step and may run only once per binding.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class PolExamResultActivity_ViewBinding implements Unbinder {
    private PolExamResultActivity target;

    private View actionLeftView;
    private View actionRightView;

    @UiThread
    public PolExamResultActivity_ViewBinding(PolExamResultActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolExamResultActivity_ViewBinding(final PolExamResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming
        // the field in the message.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_action_left, "field 'mTvActionLeft' and method 'onClick'");
        target.mTvActionLeft = Utils.castView(view, R.id.tv_action_left, "field 'mTvActionLeft'", TextView.class);
        // The view is also kept here because unbind needs it to detach the listener after the
        // activity's field has been cleared.
        actionLeftView = view;
        // The debouncing listener drops rapid repeat taps and then forwards the view to onClick,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action_right, "field 'mTvActionRight' and method 'onClick'");
        target.mTvActionRight = Utils.castView(view, R.id.tv_action_right, "field 'mTvActionRight'", TextView.class);
        actionRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolExamResultActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mTvActionLeft = null;
        target.mTvActionRight = null;

        // Removing the listeners drops the views' references to the anonymous listeners and
        // through them to the activity.
        actionLeftView.setOnClickListener(null);
        actionLeftView = null;
        actionRightView.setOnClickListener(null);
        actionRightView = null;
    }
}
