/*
 * Binds the installment row's views to its holder. The constructor looks up five views in the
 * inflated item and stores them in the holder's fields, and unbind clears them. unbind works only
 * once per binding instance.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OrderDetailInstallmenRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailInstallmenRcvAdapter.ViewHolder target;

  @UiThread
  public OrderDetailInstallmenRcvAdapter$ViewHolder_ViewBinding(OrderDetailInstallmenRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailInstallmenRcvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvPayWay = null;
    target.mViewLine = null;
  }
}
