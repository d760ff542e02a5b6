/*
 * Connects SalesCoursesRcvAdapter.ViewHolder to its row views: the constructor resolves six views
 * by id under the row root and writes them into the holder's fields, and unbind nulls them so the
 * holder no longer references those views.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SalesCoursesRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesCoursesRcvAdapter.ViewHolder target;

  @UiThread
  public SalesCoursesRcvAdapter$ViewHolder_ViewBinding(SalesCoursesRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the row layout
    // must contain all six views with exactly these types.
    target.mIvAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'mIvAdv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'mTvCurPrice'", TextView.class);
    target.mTvPieceGroupTag = Utils.findRequiredViewAsType(source, R.id.tv_piece_group_tag, "field 'mTvPieceGroupTag'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mIvPieceGroupStatus = Utils.findRequiredViewAsType(source, R.id.iv_piece_group_status, "field 'mIvPieceGroupStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesCoursesRcvAdapter.ViewHolder target = this.target;
    // target serves as the bound flag: it is cleared before the fields, and a repeated unbind
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAdv = null;
    target.mTvTitle = null;
    target.mTvCurPrice = null;
    target.mTvPieceGroupTag = null;
    target.mTvOriginPrice = null;
    target.mIvPieceGroupStatus = null;
  }
}
