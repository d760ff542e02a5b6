/*
 * Binds the three TextView fields of a JointBuyView by resource id when ButterKnife.bind runs,
 * failing if a view is missing or of the wrong type. unbind nulls those fields and releases the
 * target.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class JointBuyView_ViewBinding implements Unbinder {
  private JointBuyView target;

  @UiThread
  public JointBuyView_ViewBinding(JointBuyView target) {
    // The view itself is searched for its child ids.
    this(target, target);
  }

  @UiThread
  public JointBuyView_ViewBinding(JointBuyView target, View source) {
    this.target = target;

    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_joint_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvSingleBuy = Utils.findRequiredViewAsType(source, R.id.tv_joint_single_buy, "field 'mTvSingleBuy'", TextView.class);
    target.mTvJointTip = Utils.findRequiredViewAsType(source, R.id.tv_joint_tip, "field 'mTvJointTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointBuyView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDiscount = null;
    target.mTvSingleBuy = null;
    target.mTvJointTip = null;
  }
}
