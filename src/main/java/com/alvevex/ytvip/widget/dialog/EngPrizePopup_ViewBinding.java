/*
 * Binds the eight views of an EngPrizePopup's layout onto its fields when built from a root view,
 * and clears those fields again in unbind. Each lookup uses the library's required-view helper, so
 * a missing id or a view of the wrong type fails at construction instead of leaving a null field
 * behind.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;

/**
 * 奖品
 */
public class EngPrizePopup_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null value marks the bindings as already
     * cleared.
     */
    private EngPrizePopup target;

    @UiThread
    public EngPrizePopup_ViewBinding(EngPrizePopup target, View source) {
        this.target = target;

        // The quoted description names the target field and is used only in the error raised when
        // the id is absent from source.
        target.mTvTitleReceivedNot = Utils.findRequiredViewAsType(source, R.id.tv_title_received_not, "field 'mTvTitleReceivedNot'", TextView.class);
        target.mTvTitleReceived = Utils.findRequiredViewAsType(source, R.id.tv_title_received, "field 'mTvTitleReceived'", TextView.class);
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", MaxHeightRecyclerView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
        target.mConstContent = Utils.findRequiredViewAsType(source, R.id.const_content, "field 'mConstContent'", ConstraintLayout.class);
        target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'mLinEmpty'", LinearLayout.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EngPrizePopup target = this.target;
        // A second unbind call fails here rather than quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Dropping the view references lets the layout be released while the popup object itself
        // may still be held.
        target.mTvTitleReceivedNot = null;
        target.mTvTitleReceived = null;
        target.mRcvContent = null;
        target.mTvTips = null;
        target.mTvAction = null;
        target.mConstContent = null;
        target.mLinEmpty = null;
        target.mIvClose = null;
    }
}
