/*
 * Connects an OrderDetailActivity.PriceViewHolder to the TextViews of its inflated payable-price
 * layout, and releases them. Every lookup is required and typed. A layout missing any of the
 * sixteen ids, or holding a non-TextView under one, fails when the holder is built, not when
 * renderPricePanel first writes to it. Lookups are scoped to the source root, so ids shared with
 * the price-done panel do not clash. unbind() nulls the same sixteen fields and may run only once.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OrderDetailActivity$PriceViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private OrderDetailActivity.PriceViewHolder target;

  @UiThread
  public OrderDetailActivity$PriceViewHolder_ViewBinding(OrderDetailActivity.PriceViewHolder target,
      View source) {
    this.target = target;

    // The quoted "field ..." text serves only as the exception description when the id is missing
    // or the view has the wrong type.
    target.mTvBeforeTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_before_total_price, "field 'mTvBeforeTotalPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_before_discount, "field 'mTvBeforeDiscount'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.tv_before_deposit_discount = Utils.findRequiredViewAsType(source, R.id.tv_before_deposit_discount, "field 'tv_before_deposit_discount'", TextView.class);
    target.tv_deposit_discount = Utils.findRequiredViewAsType(source, R.id.tv_deposit_discount, "field 'tv_deposit_discount'", TextView.class);
    target.tv_butie_discount = Utils.findRequiredViewAsType(source, R.id.tv_butie_discount, "field 'tv_butie_discount'", TextView.class);
    target.mTvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount, "field 'mTvCouponDiscount'", TextView.class);
    target.mTvBeforeCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_before_cur_price, "field 'mTvBeforeCurPrice'", TextView.class);
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'mTvCurPrice'", TextView.class);
    target.mTvPriceRemain = Utils.findRequiredViewAsType(source, R.id.tv_price_remain, "field 'mTvPriceRemain'", TextView.class);
    target.mTvJointDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_joint_discount_tip, "field 'mTvJointDiscountTip'", TextView.class);
    target.mTvJointDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_joint_discount_price, "field 'mTvJointDiscountPrice'", TextView.class);
    target.tv_before_coupon_discount = Utils.findRequiredViewAsType(source, R.id.tv_before_coupon_discount, "field 'tv_before_coupon_discount'", TextView.class);
    target.tv_association_discount = Utils.findRequiredViewAsType(source, R.id.tv_association_discount, "field 'tv_association_discount'", TextView.class);
    target.tv_association_price = Utils.findRequiredViewAsType(source, R.id.tv_association_price, "field 'tv_association_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity.PriceViewHolder target = this.target;
    // Calling unbind() a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBeforeTotalPrice = null;
    target.mTvTotalPrice = null;
    target.mTvBeforeDiscount = null;
    target.mTvDiscount = null;
    target.tv_before_deposit_discount = null;
    target.tv_deposit_discount = null;
    target.tv_butie_discount = null;
    target.mTvCouponDiscount = null;
    target.mTvBeforeCurPrice = null;
    target.mTvCurPrice = null;
    target.mTvPriceRemain = null;
    target.mTvJointDiscountTip = null;
    target.mTvJointDiscountPrice = null;
    target.tv_before_coupon_discount = null;
    target.tv_association_discount = null;
    target.tv_association_price = null;
  }
}
