/*
 * Binds the nine views of the shipment detail screen into an ExpressageDetailActivity and clears
 * them again. Seven views are looked up and cast to TextView or LinearLayout; two are kept as
 * plain View. None of them gets a listener, so unbind only has to null the fields. A missing id or
 * a wrong type throws while the binding is being built.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ExpressageDetailActivity_ViewBinding implements Unbinder {
  private ExpressageDetailActivity target;

  @UiThread
  public ExpressageDetailActivity_ViewBinding(ExpressageDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressageDetailActivity_ViewBinding(ExpressageDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The description string names the field in that message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_order_company, "field 'mTvCompany'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mProgressViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mProgressViewGroup'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mNoExpressView = Utils.findRequiredView(source, R.id.no_express, "field 'mNoExpressView'");
    target.mScrollView = Utils.findRequiredView(source, R.id.scroll, "field 'mScrollView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressageDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvCompany = null;
    target.mTvOrderNum = null;
    target.mProgressViewGroup = null;
    target.mTvTip = null;
    target.mNoExpressView = null;
    target.mScrollView = null;
  }
}
