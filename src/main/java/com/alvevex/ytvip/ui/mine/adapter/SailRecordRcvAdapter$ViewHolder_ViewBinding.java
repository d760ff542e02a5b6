/*
 * Wires the six text views of one sail-record row into the matching fields of a
 * SailRecordRcvAdapter.ViewHolder, and clears them again later. ButterKnife.bind in that holder's
 * constructor creates this object. The constructor must run on the UI thread with the inflated row
 * as its source, and unbind may be called only once.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class SailRecordRcvAdapter$ViewHolder_ViewBinding implements Unbinder {

  private SailRecordRcvAdapter.ViewHolder target;

  @UiThread
  public SailRecordRcvAdapter$ViewHolder_ViewBinding(SailRecordRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from the row layout
    // or is not a TextView, so a layout change that drops one of these ids breaks row creation.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'mTvExpire'",
        TextView.class);
    target.mTvCourseSize = Utils.findRequiredViewAsType(source, R.id.tv_course_size,
        "field 'mTvCourseSize'", TextView.class);
    target.mTvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code,
        "field 'mTvClassCode'", TextView.class);
    target.mTvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time,
        "field 'mTvCourseTime'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SailRecordRcvAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mTvExpire = null;
    target.mTvCourseSize = null;
    target.mTvClassCode = null;
    target.mTvCourseTime = null;
    target.mTvAction = null;
  }
}
