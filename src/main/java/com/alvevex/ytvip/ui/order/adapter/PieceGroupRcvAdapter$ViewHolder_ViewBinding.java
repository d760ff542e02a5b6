/*
 * Copies the nine views of one group-buy row from the inflated item view into the matching
 * PieceGroupRcvAdapter.ViewHolder fields, and clears them again on unbind. The constructor runs on
 * the UI thread with the row's root view. Each lookup uses ButterKnife's required-view helper,
 * which fails when an id is missing or the view has another type, so the layout must contain all
 * nine ids.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class PieceGroupRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PieceGroupRcvAdapter.ViewHolder target;

  @UiThread
  public PieceGroupRcvAdapter$ViewHolder_ViewBinding(PieceGroupRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadline'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'mTvRemainNum'", TextView.class);
    target.mTvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'mTvCounter'", TextView.class);
    target.mLinCounter = Utils.findRequiredViewAsType(source, R.id.lin_counter, "field 'mLinCounter'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvActionRight = Utils.findRequiredViewAsType(source, R.id.tv_action_right, "field 'mTvActionRight'", TextView.class);
    target.mTvActionLeft = Utils.findRequiredViewAsType(source, R.id.tv_action_left, "field 'mTvActionLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PieceGroupRcvAdapter.ViewHolder target = this.target;
    // unbind works only once. The target is dropped before its fields are nulled, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDeadline = null;
    target.mTvStatus = null;
    target.mTvRemainNum = null;
    target.mTvCounter = null;
    target.mLinCounter = null;
    target.mTvPrice = null;
    target.mTvActionRight = null;
    target.mTvActionLeft = null;
  }
}
