/*
 * Connects MyNoteActivity's annotated fields and its click handler to the views in its layout. The
 * constructor looks up each view by id, throws with the given field description if the view is
 * absent or of the wrong type, and stores it in the activity field. For the five clickable views
 * it also installs a debouncing listener that forwards to onClick. unbind clears the activity
 * fields and removes those listeners, and a second call throws.
 */
package com.alvevex.ytvip.ui.course.activity;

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
 * Keeps the target and the five clickable views so that unbind can detach their listeners.
 */
public class MyNoteActivity_ViewBinding implements Unbinder {
    private MyNoteActivity target;

    private View viewCheckAll;

    private View viewAddMistake;

    private View viewReviewAll;

    private View viewOneKeyExport;

    private View viewRight;

    @UiThread
    public MyNoteActivity_ViewBinding(MyNoteActivity target) {
        // This form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyNoteActivity_ViewBinding(final MyNoteActivity target, View source) {
        this.target = target;

        View view;
        // Views are found inside source; a required view that is missing or of the wrong type
        // throws instead of leaving the field null.
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
        // For clickable views, the lookup and the cast are separate steps, so the raw View can
        // also be kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_add_mistake, "field 'mTvAddMistake' and method 'onClick'");
        target.mTvAddMistake = Utils.castView(view, R.id.tv_add_mistake, "field 'mTvAddMistake'", TextView.class);
        viewAddMistake = view;
        // DebouncingOnClickListener drops a tap that immediately follows another, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_review_all, "field 'mTvReviewAll' and method 'onClick'");
        target.mTvReviewAll = Utils.castView(view, R.id.tv_review_all, "field 'mTvReviewAll'", TextView.class);
        viewReviewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLinFooter = Utils.findRequiredViewAsType(source, R.id.lin_footer, "field 'mLinFooter'", LinearLayout.class);
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tv_check_all' and method 'onClick'");
        target.tv_check_all = Utils.castView(view, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
        viewCheckAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_one_key_export, "field 'tv_one_key_export' and method 'onClick'");
        target.tv_one_key_export = Utils.castView(view, R.id.tv_one_key_export, "field 'tv_one_key_export'", TextView.class);
        viewOneKeyExport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_back gets no listener here; initView attaches its click handling.
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNoteActivity target = this.target;
        // target is cleared first, so calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the activity no longer holds the views after
        // unbinding.
        target.mRcvContent = null;
        target.mSmartRefresh = null;
        target.mTvHeader = null;
        target.mTvAddMistake = null;
        target.mTvReviewAll = null;
        target.mLinFooter = null;
        target.ll_select = null;
        target.tv_check_all = null;
        target.tv_one_key_export = null;
        target.tv_back = null;
        target.tv_title = null;
        target.tv_right = null;

        // Removes each listener before dropping the reference, so the views stop calling into the
        // activity.
        viewAddMistake.setOnClickListener(null);
        viewAddMistake = null;
        viewReviewAll.setOnClickListener(null);
        viewReviewAll = null;
        viewCheckAll.setOnClickListener(null);
        viewCheckAll = null;
        viewOneKeyExport.setOnClickListener(null);
        viewOneKeyExport = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
