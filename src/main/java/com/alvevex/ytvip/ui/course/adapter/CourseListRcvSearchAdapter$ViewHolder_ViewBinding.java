/*
 * Wires the views of one course row into the holder's fields and later clears them. The
 * constructor looks up each view by id in the inflated row and stores it straight into a
 * package-visible field of the holder. unbind nulls those same fields and drops the holder
 * reference. The constructor must run before the holder reads any field, and unbind may run only
 * once per binding.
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

import com.alvevex.ytvip.R;

public class CourseListRcvSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private CourseListRcvSearchAdapter.ViewHolder target;

  @UiThread
  public CourseListRcvSearchAdapter$ViewHolder_ViewBinding(CourseListRcvSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. A layout lacking any of these sixteen views therefore fails here, when the row is
    // created, rather than later inside bindCourse.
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
    target.mIvCouponSymbol = Utils.findRequiredViewAsType(source, R.id.iv_coupon_symbol, "field 'mIvCouponSymbol'", ImageView.class);
    // The field named mGroupPrice is bound to the const_price layout, not to a Group widget;
    // bindCourse shows or hides this whole price block at once.
    target.mGroupPrice = Utils.findRequiredViewAsType(source, R.id.const_price, "field 'mGroupPrice'", ConstraintLayout.class);
    target.mTvAudition = Utils.findRequiredViewAsType(source, R.id.tv_audition, "field 'mTvAudition'", TextView.class);
    target.mTvCustomize = Utils.findRequiredViewAsType(source, R.id.tv_customize, "field 'mTvCustomize'", TextView.class);
    target.rcv_tag = Utils.findRequiredViewAsType(source, R.id.rcv_tag, "field 'rcv_tag'", RecyclerView.class);
    target.mHbTv = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'mHbTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListRcvSearchAdapter.ViewHolder target = this.target;
    // A second call throws rather than quietly clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // holder reachable even though the nulling follows.
    this.target = null;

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
    target.mIvCouponSymbol = null;
    target.mGroupPrice = null;
    target.mTvAudition = null;
    target.mTvCustomize = null;
    target.rcv_tag = null;
    target.mHbTv = null;
  }
}
