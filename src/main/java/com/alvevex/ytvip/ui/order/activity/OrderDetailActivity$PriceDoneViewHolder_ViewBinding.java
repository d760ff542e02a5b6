/*
 * Connects an OrderDetailActivity.PriceDoneViewHolder to the views of its inflated price-done
 * layout, and releases them again. The constructor looks up each id inside the source view, which
 * is the root inflated from the holder's own ViewStub. So ids such as tv_total_price, which also
 * appear in the other price panels, resolve to this panel's copies. unbind() nulls every field it
 * set and refuses to run twice.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OrderDetailActivity$PriceDoneViewHolder_ViewBinding implements Unbinder {
  private OrderDetailActivity.PriceDoneViewHolder target;

  @UiThread
  public OrderDetailActivity$PriceDoneViewHolder_ViewBinding(
      OrderDetailActivity.PriceDoneViewHolder target, View source) {
    this.target = target;

    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount, "field 'mTvCouponDiscount'", TextView.class);
    // The id and the field both keep the spelling "pirce". They must match the layout and the
    // holder exactly, or the required lookup fails at bind time.
    target.mTvBeforeCurPirce = Utils.findRequiredViewAsType(source, R.id.tv_before_cur_pirce, "field 'mTvBeforeCurPirce'", TextView.class);
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'mTvCurPrice'", TextView.class);
    // These rows are fetched as plain View with no type check, because renderPriceDonePanel only
    // toggles their visibility and never needs a subclass.
    target.mJointRootView = Utils.findRequiredView(source, R.id.fl_joint_root_view, "field 'mJointRootView'");
    target.fl_coupon = Utils.findRequiredView(source, R.id.fl_coupon, "field 'fl_coupon'");
    target.fl_deposit = Utils.findRequiredView(source, R.id.fl_deposit, "field 'fl_deposit'");
    target.fl_butie = Utils.findRequiredView(source, R.id.fl_butie, "field 'fl_butie'");
    target.fl_association_discount = Utils.findRequiredView(source, R.id.fl_association_discount, "field 'fl_association_discount'");
    target.fl_event_discount = Utils.findRequiredView(source, R.id.fl_event_discount, "field 'fl_event_discount'");
    target.mTvJointDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_joint_discount_price, "field 'mTvJointDiscountPrice'", TextView.class);
    target.tv_deposit_discount = Utils.findRequiredViewAsType(source, R.id.tv_deposit_discount, "field 'tv_deposit_discount'", TextView.class);
    target.tv_butie_discount = Utils.findRequiredViewAsType(source, R.id.tv_butie_discount, "field 'tv_butie_discount'", TextView.class);
    target.tv_association_discount = Utils.findRequiredViewAsType(source, R.id.tv_association_discount, "field 'tv_association_discount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity.PriceDoneViewHolder target = this.target;
    // Throws when the target was already cleared, since the field is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalPrice = null;
    target.mTvDiscount = null;
    target.mTvCouponDiscount = null;
    target.mTvBeforeCurPirce = null;
    target.mTvCurPrice = null;
    target.mJointRootView = null;
    target.fl_coupon = null;
    target.fl_deposit = null;
    target.fl_butie = null;
    target.fl_association_discount = null;
    target.fl_event_discount = null;
    target.mTvJointDiscountPrice = null;
    target.tv_deposit_discount = null;
    target.tv_butie_discount = null;
    target.tv_association_discount = null;
  }
}
