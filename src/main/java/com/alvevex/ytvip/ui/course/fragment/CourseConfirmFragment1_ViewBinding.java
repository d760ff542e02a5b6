/*
 * Binds the two views of CourseConfirmFragment1 by id into its fields. The constructor assigns
 * them from the given root view, and unbind clears them.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseConfirmFragment1_ViewBinding implements Unbinder {
  private CourseConfirmFragment1 target;

  @UiThread
  public CourseConfirmFragment1_ViewBinding(CourseConfirmFragment1 target, View source) {
    this.target = target;

    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    target.mElvCourse = Utils.findRequiredViewAsType(source, R.id.elv_course, "field 'mElvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseConfirmFragment1 target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled, so code like showCourses in CourseConfirmFragment1 sees mElvCourse as
    // null after unbinding.
    target.mTvNoResult = null;
    target.mElvCourse = null;
  }
}
