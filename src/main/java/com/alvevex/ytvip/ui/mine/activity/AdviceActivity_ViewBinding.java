/*
 * Binds AdviceActivity's view fields to the views of its layout and routes five clickable views to
 * onViewClicked through debouncing listeners. References to those five views are kept so unbind
 * can detach their listeners. unbind clears every bound field of the target and works once; a
 * second call throws IllegalStateException.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MineItemView;

public class AdviceActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    private AdviceActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View viewBack;

    private View viewItemType;

    private View viewHistory;

    private View viewUploadLog;

    private View viewAction;

    @UiThread
    public AdviceActivity_ViewBinding(AdviceActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.item_type, "field 'mItemType' and method 'onViewClicked'");
        target.mItemType = Utils.castView(view, R.id.item_type, "field 'mItemType'", MineItemView.class);
        viewItemType = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers are looked up and cast in a single call.
        target.mEtAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'mEtAdvice'", EditText.class);
        target.mTvAdviceNum = Utils.findRequiredViewAsType(source, R.id.tv_advice_num, "field 'mTvAdviceNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
        target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
        viewAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'onViewClicked'");
        target.tv_history = Utils.castView(view, R.id.tv_history, "field 'tv_history'", TextView.class);
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_log, "field 'tv_upload_log' and method 'onViewClicked'");
        target.tv_upload_log = Utils.castView(view, R.id.tv_upload_log, "field 'tv_upload_log'", TextView.class);
        viewUploadLog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The image grid is bound last; its adapter is attached later by initView.
        target.mRcvImages = Utils.findRequiredViewAsType(source, R.id.rcv_images, "field 'mRcvImages'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdviceActivity target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemType = null;
        target.mEtAdvice = null;
        target.mTvAdviceNum = null;
        target.mTvAction = null;
        target.iv_back = null;
        target.tv_history = null;
        target.tv_upload_log = null;
        target.mRcvImages = null;

        // Each click listener is removed before the view reference is dropped, so the views no
        // longer call into the target.
        viewItemType.setOnClickListener(null);
        viewItemType = null;
        viewAction.setOnClickListener(null);
        viewAction = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewUploadLog.setOnClickListener(null);
        viewUploadLog = null;
    }
}
