/*
 * Connects an OrderDetailActivity.InstallmentViewHolder to the views in its inflated installment
 * layout, and later detaches them. The constructor finds each view by id inside the given source
 * view and checks it against the field's type, so a missing id or a wrong view class fails at
 * once. unbind() sets the same seven fields back to null.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OrderDetailActivity$InstallmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets this to null, and that null is how a repeated unbind() is
   * detected.
   */
  private OrderDetailActivity.InstallmentViewHolder target;

  @UiThread
  public OrderDetailActivity$InstallmentViewHolder_ViewBinding(
      OrderDetailActivity.InstallmentViewHolder target, View source) {
    this.target = target;

    target.mRcvInstallment = Utils.findRequiredViewAsType(source, R.id.rcv_installment, "field 'mRcvInstallment'", RecyclerView.class);
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'mTvCurPrice'", TextView.class);
    target.mTvPriceRemain = Utils.findRequiredViewAsType(source, R.id.tv_price_remain, "field 'mTvPriceRemain'", TextView.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mAgreementRoot = Utils.findRequiredViewAsType(source, R.id.lin_agreement_wrapper, "field 'mAgreementRoot'", LinearLayout.class);
    target.mPriceRoot = Utils.findRequiredViewAsType(source, R.id.cons_price_wrapper, "field 'mPriceRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity.InstallmentViewHolder target = this.target;
    // A second unbind() throws instead of doing nothing, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvInstallment = null;
    target.mTvCurPrice = null;
    target.mTvPriceRemain = null;
    target.mCbSelect = null;
    target.mTvAgreement = null;
    target.mAgreementRoot = null;
    target.mPriceRoot = null;
  }
}
