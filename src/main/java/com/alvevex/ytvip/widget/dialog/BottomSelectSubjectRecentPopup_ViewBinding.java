/*
 * Connects BottomSelectSubjectRecentPopup's layout to its click handlers through debounced
 * listeners. The close icon and the cancel text both call onViewClicked, which dismisses; the
 * content area calls the empty clickContent; and the filter text calls filter, which reports the
 * chosen index. unbind removes all four listeners and clears the stored views and the target, so
 * nothing here keeps the popup reachable.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class BottomSelectSubjectRecentPopup_ViewBinding implements Unbinder {
    private BottomSelectSubjectRecentPopup target;

    private View closeView;
    private View cancelView;
    private View contentView;
    private View filterView;

    @UiThread
    public BottomSelectSubjectRecentPopup_ViewBinding(final BottomSelectSubjectRecentPopup target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from source, naming the handler from the
        // quoted text in the message.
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
        // ButterKnife's debouncing listener ignores further clicks until a reset posted to the
        // main thread runs, so a quick double tap calls filter once.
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
        // target is nulled before the views, so a repeated unbind throws instead of reaching
        // fields that are already null.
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
