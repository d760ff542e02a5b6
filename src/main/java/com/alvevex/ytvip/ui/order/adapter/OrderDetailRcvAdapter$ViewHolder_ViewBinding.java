/*
 * Fills the order detail row holder's title, expiry, price and divider fields with views from the
 * row layout, found by id, and nulls them on unbind. The three text fields are checked against
 * TextView, while the divider is taken as a plain View.
 */
package com.alvevex.ytvip.ui.order.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OrderDetailRcvAdapter$ViewHolder_ViewBinding<T extends OrderDetailRcvAdapter.ViewHolder> implements Unbinder {
  protected T mTarget;

  @UiThread
  public OrderDetailRcvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.mTarget = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'mTvExpire'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRuleLine = Utils.findRequiredView(source, R.id.rule_line, "field 'mRuleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.mTarget;
    // Unbind may run only once, since the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvExpire = null;
    target.mTvPrice = null;
    target.mRuleLine = null;

    this.mTarget = null;
  }
}
