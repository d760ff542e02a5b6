/*
 * Binds the plan page's no-result TextView and ExpandableListView by id into the fragment's fields
 * and clears them on unbind; findRequiredViewAsType throws if either view is missing or has
 * another type.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class MyLivingPlanFragment1_ViewBinding implements Unbinder {
  private MyLivingPlanFragment1 target;

  @UiThread
  public MyLivingPlanFragment1_ViewBinding(MyLivingPlanFragment1 target, View source) {
    this.target = target;

    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    target.mElvCourse = Utils.findRequiredViewAsType(source, R.id.elv_course, "field 'mElvCourse'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLivingPlanFragment1 target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoResult = null;
    target.mElvCourse = null;
  }
}
