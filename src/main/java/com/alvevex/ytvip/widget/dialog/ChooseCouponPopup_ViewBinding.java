/*
 * Connects a ChooseCouponPopup to its inflated layout by looking up each required view by id and
 * storing it in the popup's matching field. No click listeners are attached here; the popup wires
 * its own clicks in initViews. unbind clears the same ten fields and drops the reference to the
 * popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ChooseCouponPopup_ViewBinding implements Unbinder {
    private ChooseCouponPopup target;

    @UiThread
    public ChooseCouponPopup_ViewBinding(ChooseCouponPopup target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the expected type; the description string
        // names the field in any resulting error.
        target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
        target.mNormalBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mNormalBar'", NormalTitleBar.class);
        target.mTvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_no_use_discount, "field 'mTvNoUse'", TextView.class);
        target.mTvUseNum = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'mTvUseNum'", TextView.class);
        target.mTvHasGetNum = Utils.findRequiredViewAsType(source, R.id.tv_has_get_num, "field 'mTvHasGetNum'", TextView.class);
        target.mRecCanUseDiscount = Utils.findRequiredViewAsType(source, R.id.rec_can_use_discount, "field 'mRecCanUseDiscount'", RecyclerView.class);
        target.mRecNoUseDiscount = Utils.findRequiredViewAsType(source, R.id.rec_no_use_discount, "field 'mRecNoUseDiscount'", RecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.net_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
        // The not-usable section is bound as a plain View, since the popup only toggles its
        // visibility.
        target.mNotUsableView = Utils.findRequiredView(source, R.id.rl_not_usable, "field 'mNotUsableView'");
        target.mTvNoCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_discount, "field 'mTvNoCoupon'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCouponPopup target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the popup's references to the layout's views.
        target.mClickToDismiss = null;
        target.mNormalBar = null;
        target.mTvNoUse = null;
        target.mTvUseNum = null;
        target.mTvHasGetNum = null;
        target.mRecCanUseDiscount = null;
        target.mRecNoUseDiscount = null;
        target.mNestedScrollView = null;
        target.mNotUsableView = null;
        target.mTvNoCoupon = null;
    }
}
