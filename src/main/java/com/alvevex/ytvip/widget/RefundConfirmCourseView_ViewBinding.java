/*
 * Assigns RefundConfirmCourseView's five text fields from children found by id and clears them
 * again on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class RefundConfirmCourseView_ViewBinding implements Unbinder {
  private RefundConfirmCourseView target;

  @UiThread
  public RefundConfirmCourseView_ViewBinding(RefundConfirmCourseView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public RefundConfirmCourseView_ViewBinding(RefundConfirmCourseView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView, so the layout must contain all
    // five. Note that the price tip's id is tc_price_tip, not a tv_ id.
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'mTvActualPrice'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mTvPriceTip = Utils.findRequiredViewAsType(source, R.id.tc_price_tip, "field 'mTvPriceTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundConfirmCourseView target = this.target;
    // Unbinding twice throws. The binding forgets the target before nulling its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCourseTitle = null;
    target.mTvActualPrice = null;
    target.mTvOriginPrice = null;
    target.mTvDiscountPrice = null;
    target.mTvPriceTip = null;
  }
}
