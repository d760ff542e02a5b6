/*
 * Looks up each view of a course row by its id in the given source view and stores it in the
 * matching field of the ViewHolder, then clears those fields again on unbind. The constructor must
 * run before the holder's fields are read. Unbind may be called only once per binding, because a
 * second call finds the target already cleared and throws.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.alvevex.ytvip.R;

public class CourseListRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private CourseListRcvAdapter.ViewHolder target;

  @UiThread
  public CourseListRcvAdapter$ViewHolder_ViewBinding(CourseListRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type, so the row layout has to contain every one of these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvTeacherInfo = Utils.findRequiredViewAsType(source, R.id.rcv_teacher_info, "field 'mRcvTeacherInfo'", RecyclerView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'mTvCurPrice'", TextView.class);
    target.mGroupPieceGroup1 = Utils.findRequiredViewAsType(source, R.id.group_piece_group_1, "field 'mGroupPieceGroup1'", Group.class);
    target.mGroupPieceGroup2 = Utils.findRequiredViewAsType(source, R.id.group_piece_group_2, "field 'mGroupPieceGroup2'", Group.class);
    target.mTvPieceGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_piece_group_status, "field 'mTvPieceGroupStatus'", TextView.class);
    target.mTvPieceGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_piece_group_desc, "field 'mTvPieceGroupDesc'", TextView.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountdownView'", CountdownView.class);
    target.mIvCouponSymbol = Utils.findRequiredViewAsType(source, R.id.iv_coupon_symbol, "field 'mIvCouponSymbol'", ImageView.class);
    // The field named mGroupPrice is bound to the const_price id and typed as a ConstraintLayout,
    // not a Group.
    target.mGroupPrice = Utils.findRequiredViewAsType(source, R.id.const_price, "field 'mGroupPrice'", ConstraintLayout.class);
    target.mTvAudition = Utils.findRequiredViewAsType(source, R.id.tv_audition, "field 'mTvAudition'", TextView.class);
    target.mHbTv = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'mHbTv'", TextView.class);
    target.mTvCustomize = Utils.findRequiredViewAsType(source, R.id.tv_customize, "field 'mTvCustomize'", TextView.class);
    target.rcv_tag = Utils.findRequiredViewAsType(source, R.id.rcv_tag, "field 'rcv_tag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListRcvAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so any later unbind throws here
    // instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // itself is still referenced.
    target.mTvTitle = null;
    target.mRcvTeacherInfo = null;
    target.mTvSales = null;
    target.mTvOriginPrice = null;
    target.mTvTemp = null;
    target.mTvCurPrice = null;
    target.mGroupPieceGroup1 = null;
    target.mGroupPieceGroup2 = null;
    target.mTvPieceGroupStatus = null;
    target.mTvPieceGroupDesc = null;
    target.mCountdownView = null;
    target.mIvCouponSymbol = null;
    target.mGroupPrice = null;
    target.mTvAudition = null;
    target.mHbTv = null;
    target.mTvCustomize=null;
    target.rcv_tag = null;
  }
}
