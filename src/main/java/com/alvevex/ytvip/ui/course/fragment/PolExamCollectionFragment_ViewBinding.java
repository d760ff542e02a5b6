/*
 * Wires the fragment's view fields to the inflated layout and sends clicks from its five clickable
 * views to the fragment's onClick. Each click goes through a debouncing listener. unbind reverses
 * all of this: it nulls the fields and detaches the listeners so the fragment no longer holds the
 * old view tree.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

/**
 * Keeps the fragment and each clickable view so unbind can clear them; the fragment field also
 * marks whether binding is still active.
 */
public class PolExamCollectionFragment_ViewBinding implements Unbinder {
    private PolExamCollectionFragment fragment;

    private View addMistakeView;
    private View reviewAllView;
    private View checkAllView;
    private View oneKeyExportView;
    private View exportView;

    @UiThread
    public PolExamCollectionFragment_ViewBinding(final PolExamCollectionFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        fragment.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        fragment.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        fragment.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
        // This lookup serves both the field and the click handler, so the view is kept in
        // addMistakeView to detach the listener later.
        View view = Utils.findRequiredView(source, R.id.tv_add_mistake, "field 'mTvAddMistake' and method 'onClick'");
        fragment.mTvAddMistake = Utils.castView(view, R.id.tv_add_mistake, "field 'mTvAddMistake'", TextView.class);
        addMistakeView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // is processed, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_review_all, "field 'mTvReviewAll' and method 'onClick'");
        fragment.mTvReviewAll = Utils.castView(view, R.id.tv_review_all, "field 'mTvReviewAll'", TextView.class);
        reviewAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // Views with no click handler are only assigned to fields.
        fragment.mLinFooter = Utils.findRequiredViewAsType(source, R.id.lin_footer, "field 'mLinFooter'", LinearLayout.class);
        // tv_export enters selection mode through onClick; its click source is kept for unbinding
        // like the others.
        view = Utils.findRequiredView(source, R.id.tv_export, "field 'tv_export' and method 'onClick'");
        fragment.tv_export = Utils.castView(view, R.id.tv_export, "field 'tv_export'", TextView.class);
        exportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tv_check_all' and method 'onClick'");
        fragment.tv_check_all = Utils.castView(view, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
        checkAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // Same pattern for the one-key export button, the last of the five click sources.
        view = Utils.findRequiredView(source, R.id.tv_one_key_export, "field 'tv_one_key_export' and method 'onClick'");
        fragment.tv_one_key_export = Utils.castView(view, R.id.tv_one_key_export, "field 'tv_one_key_export'", TextView.class);
        oneKeyExportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment reference is cleared first, so a second unbind reaches the exception below
        // instead of touching nulled views.
        PolExamCollectionFragment fragment = this.fragment;
        if (fragment != null) {
            this.fragment = null;
            fragment.mRcvContent = null;
            fragment.mSmartRefresh = null;
            fragment.mTvHeader = null;
            fragment.mTvAddMistake = null;
            fragment.mTvReviewAll = null;
            fragment.mLinFooter = null;
            fragment.tv_export = null;
            fragment.ll_select = null;
            fragment.tv_check_all = null;
            fragment.tv_one_key_export = null;
            // Removing each listener drops its anonymous class's reference to the fragment.
            this.addMistakeView.setOnClickListener((View.OnClickListener) null);
            this.addMistakeView = null;
            this.reviewAllView.setOnClickListener((View.OnClickListener) null);
            this.reviewAllView = null;
            this.exportView.setOnClickListener((View.OnClickListener) null);
            this.exportView = null;
            this.checkAllView.setOnClickListener((View.OnClickListener) null);
            this.checkAllView = null;
            this.oneKeyExportView.setOnClickListener((View.OnClickListener) null);
            this.oneKeyExportView = null;
            return;
        }
        // Reached only when unbind has already run once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
