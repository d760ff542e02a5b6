/*
 * Binds CouponCenterActivity's three annotated view fields, by id, from the given view or, in the
 * one-argument constructor, from the window's decor view. Each lookup fails if the id is missing
 * or the view is not the expected type. unbind clears those fields and may run only once; a second
 * call throws.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  @UiThread
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_coupon, "field 'mRcvContent'", RecyclerView.class);
    target.ll_coupon_no_data = Utils.findRequiredViewAsType(source, R.id.ll_coupon_no_data, "field 'll_coupon_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCenterActivity target = this.target;
    // A cleared target marks a finished unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRcvContent = null;
    target.ll_coupon_no_data = null;
  }
}
