/*
 * Binds each view field of the order list's row holder by looking up a required view by id in the
 * given root view and casting it to the field's type, then clears those fields on unbind. The
 * constructor fills the fields. After that, unbind may run only once, because it drops the stored
 * target and a second call throws.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class MyOrderRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state marks the bindings as
   * already cleared.
   */
  private MyOrderRcvAdapter.ViewHolder target;

  @UiThread
  public MyOrderRcvAdapter$ViewHolder_ViewBinding(MyOrderRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type;
    // the quoted field name goes into that error message.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'mTvExpire'", TextView.class);
    target.mTvBeforePrice = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'mTvBeforePrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvActionDes = Utils.findRequiredViewAsType(source, R.id.tv_action_des, "field 'mTvActionDes'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    target.mLinAction = Utils.findRequiredViewAsType(source, R.id.lin_action, "field 'mLinAction'", LinearLayout.class);
    target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mTvExpress'", ImageView.class);
    target.tv_service_course = Utils.findRequiredViewAsType(source, R.id.tv_service_course, "field 'tv_service_course'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderRcvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails fast at the check above.
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvExpire = null;
    target.mTvBeforePrice = null;
    target.mTvPrice = null;
    target.mTvActionDes = null;
    target.mTvAction = null;
    target.mLinAction = null;
    target.mTvExpress = null;
    target.tv_service_course = null;
  }
}
