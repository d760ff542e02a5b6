/*
 * Binds BottomSelectTimePopup's date picker, radio group, start and end buttons and filter text
 * into the popup's fields, and attaches debounced click listeners. The filter text goes to filter,
 * the close icon to onViewClicked, the content area to clickContent and the cancel text to reset.
 * unbind reverses both steps: it nulls the popup's fields, then detaches and drops the four
 * clicked views.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.time.TimeSelectView;

public class BottomSelectTimePopup_ViewBinding implements Unbinder {
    private BottomSelectTimePopup target;

    private View cancelView;
    private View filterView;
    private View closeView;
    private View contentView;

    @UiThread
    public BottomSelectTimePopup_ViewBinding(final BottomSelectTimePopup target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that message.
        target.mTimeSelectView = Utils.findRequiredViewAsType(source, R.id.time_select, "field 'mTimeSelectView'", TimeSelectView.class);
        target.mTimeGroup = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'mTimeGroup'", RadioGroup.class);
        target.mStartRb = Utils.findRequiredViewAsType(source, R.id.rb_start, "field 'mStartRb'", RadioButton.class);
        target.mEndRb = Utils.findRequiredViewAsType(source, R.id.rb_end, "field 'mEndRb'", RadioButton.class);
        View view;
        // tv_filter is both a field and a click target, so it is looked up once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mFilterTv' and method 'filter'");
        target.mFilterTv = Utils.castView(view, R.id.tv_filter, "field 'mFilterTv'", TextView.class);
        filterView = view;
        // The debouncing listener lets only one click through until a reset posted to the main
        // thread runs, so a double tap calls filter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
        closeView = view;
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
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'reset'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the popup reachable for nulling its fields after this.target is
        // cleared, and clearing this.target first makes a second unbind throw.
        BottomSelectTimePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTimeSelectView = null;
        target.mTimeGroup = null;
        target.mStartRb = null;
        target.mEndRb = null;
        target.mFilterTv = null;

        filterView.setOnClickListener(null);
        filterView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        contentView.setOnClickListener(null);
        contentView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
