/*
 * Connects each view field of an OpenCourseRcvAdapter.ViewHolder to the matching view inside an
 * inflated open-course row, and later releases those references. ButterKnife.bind, called in the
 * holder's constructor, creates this binder. Its constructor looks up sixteen views by resource id
 * under source and casts each one to its field's type. unbind may run only once after
 * construction: it drops the holder reference first and then nulls every field it assigned.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OpenCourseRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private OpenCourseRcvAdapter.ViewHolder target;

  @UiThread
  public OpenCourseRcvAdapter$ViewHolder_ViewBinding(OpenCourseRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the quoted field name goes into that error message. Every lookup here is required,
    // so the row layout must contain all sixteen ids.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    // mViewLine is typed as a plain View, so this lookup makes no cast check.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'mTvUserNum'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'mTvCurPrice'", TextView.class);
    target.mIvCouponSymbol = Utils.findRequiredViewAsType(source, R.id.iv_coupon_symbol, "field 'mIvCouponSymbol'", ImageView.class);
    target.mTvGoStudy = Utils.findRequiredViewAsType(source, R.id.tv_go_study, "field 'mTvGoStudy'", TextView.class);
    target.mTvFreeTag = Utils.findRequiredViewAsType(source, R.id.tv_free_tag, "field 'mTvFreeTag'", TextView.class);
    target.mTvAudition = Utils.findRequiredViewAsType(source, R.id.tv_audition, "field 'mTvAudition'", TextView.class);
    target.mHbTv = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'mHbTv'", TextView.class);
    target.mTvCustomize = Utils.findRequiredViewAsType(source, R.id.tv_customize, "field 'mTvCustomize'", TextView.class);
    target.rcv_tag = Utils.findRequiredViewAsType(source, R.id.rcv_tag, "field 'rcv_tag'", RecyclerView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenCourseRcvAdapter.ViewHolder target = this.target;
    // A second call finds null here and fails rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binder no longer holds the holder once
    // unbind returns.
    this.target = null;

    // Nulling each field lets the row's views be collected even if the holder object itself stays
    // reachable.
    target.cl_content = null;
    target.mViewLine = null;
    target.mIvAvatar = null;
    target.mTvTitle = null;
    target.mTvUserNum = null;
    target.mTvOriginPrice = null;
    target.mTvCurPrice = null;
    target.mIvCouponSymbol = null;
    target.mTvGoStudy = null;
    target.mTvFreeTag = null;
    target.mTvAudition = null;
    target.mHbTv = null;
    target.mTvCustomize = null;
    target.rcv_tag = null;
    target.llTag = null;
    target.llStudy = null;
  }
}
