/*
 * Connects DiscountGetView1 to its inflated views. The constructor looks up every bound id under a
 * source view and assigns the fields. It also installs a debounced click listener on the
 * bottom-left block that calls onViewClick. That block is kept in its own field so unbind can
 * detach the listener after nulling every field; a second unbind throws.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class DiscountGetView1_ViewBinding implements Unbinder {
  private DiscountGetView1 target;

  private View bottomClickView;

  @UiThread
  public DiscountGetView1_ViewBinding(DiscountGetView1 target) {
    // The card is its own search root, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public DiscountGetView1_ViewBinding(final DiscountGetView1 target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a listener.
    View view;
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_time_cur_price, "field 'mTvCurPrice'", TextView.class);
    target.mTvLeftTipView = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'mTvLeftTipView'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
    target.mTvClickGet = Utils.findRequiredViewAsType(source, R.id.tv_click_get, "field 'mTvClickGet'", TextView.class);
    target.mIvHasGet = Utils.findRequiredViewAsType(source, R.id.iv_has_get, "field 'mIvHasGet'", ImageView.class);
    target.mTvExtraContent = Utils.findRequiredViewAsType(source, R.id.tv_extra_content, "field 'mTvExtraContent'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    // The description names both the field and the method, for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_right_bottom, "field 'mClickBottomView' and method 'onViewClick'");
    target.mClickBottomView = view;
    // Kept here because unbind still needs the view after the target's field has been nulled.
    bottomClickView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_discount_check, "field 'mIvCheck'", ImageView.class);
    target.mRightClickView = Utils.findRequiredView(source, R.id.con_right, "field 'mRightClickView'");
    // These three are looked up as plain View, so no type check is made for their ids.
    target.mTvDiscount = Utils.findRequiredView(source, R.id.tv_discount, "field 'mTvDiscount'");
    target.mTvY = Utils.findRequiredView(source, R.id.tv_rmb, "field 'mTvY'");
    target.mLeftViewGroup = Utils.findRequiredViewAsType(source, R.id.con_left, "field 'mLeftViewGroup'", ConstraintLayout.class);
    target.mYViewGroup = Utils.findRequiredViewAsType(source, R.id.con_Y, "field 'mYViewGroup'", ConstraintLayout.class);
    // Like every lookup here, this one is required: a layout without tv_deposit_tip makes
    // construction of the card fail.
    target.tv_deposit_tip = Utils.findRequiredViewAsType(source, R.id.tv_deposit_tip, "field 'tv_deposit_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountGetView1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurPrice = null;
    target.mTvLeftTipView = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvRange = null;
    target.mTvClickGet = null;
    target.mIvHasGet = null;
    target.mTvExtraContent = null;
    target.mIvArrow = null;
    target.mClickBottomView = null;
    target.mIvCheck = null;
    target.mRightClickView = null;
    target.mTvDiscount = null;
    target.mTvY = null;
    target.mLeftViewGroup = null;
    target.mYViewGroup = null;
    target.tv_deposit_tip = null;

    // Detaching the listener drops the anonymous class's reference to the card.
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
  }
}
