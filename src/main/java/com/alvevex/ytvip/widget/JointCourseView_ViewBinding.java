/*
 * Binds the four TextView fields of a JointCourseView by resource id when ButterKnife.bind runs,
 * failing if any of them is missing or of the wrong type. unbind nulls those fields and the
 * target, so a later unbind throws.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class JointCourseView_ViewBinding implements Unbinder {
  private JointCourseView target;

  @UiThread
  public JointCourseView_ViewBinding(JointCourseView target) {
    // The view itself is searched for its child ids.
    this(target, target);
  }

  @UiThread
  public JointCourseView_ViewBinding(JointCourseView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointCourseView target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvTime = null;
    target.mTvCourseTime = null;
  }
}
