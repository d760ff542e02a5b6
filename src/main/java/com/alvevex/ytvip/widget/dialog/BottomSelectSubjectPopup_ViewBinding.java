/*
 * Looks up four required views in a popup's inflated layout and gives each a debounced click
 * listener that calls back into the target popup. The close icon and the cancel text both go to
 * onViewClicked, the content area goes to clickContent and the filter text goes to filter. The
 * views are kept in fields only so that unbind can detach those listeners and drop the references,
 * which lets the popup be released.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class BottomSelectSubjectPopup_ViewBinding implements Unbinder {
    private BottomSelectSubjectPopup target;

    private View closeView;
    private View cancelView;
    private View contentView;
    private View filterView;

    @UiThread
    public BottomSelectSubjectPopup_ViewBinding(final BottomSelectSubjectPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the quoted text only names the
        // binding in that error message.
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
        // Clearing target first makes a second unbind fail here instead of running on fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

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
