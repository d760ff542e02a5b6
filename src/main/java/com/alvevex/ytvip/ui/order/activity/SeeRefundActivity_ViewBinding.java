/*
 * Binds the refresh layout, the list and the no-result text of SeeRefundActivity's layout into its
 * fields, and clears them on unbind. Each lookup throws if its view is missing or has the wrong
 * type.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class SeeRefundActivity_ViewBinding implements Unbinder {
  private SeeRefundActivity target;

  @UiThread
  public SeeRefundActivity_ViewBinding(SeeRefundActivity target) {
    // Searches the activity's whole window, so its content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeRefundActivity_ViewBinding(SeeRefundActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeRefundActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvResult = null;
  }
}
