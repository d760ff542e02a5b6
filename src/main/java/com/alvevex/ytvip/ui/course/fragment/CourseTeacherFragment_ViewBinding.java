/*
 * Binds CourseTeacherFragment's single RecyclerView field from the given root view and clears it
 * on unbind, following ButterKnife's Unbinder contract.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseTeacherFragment_ViewBinding implements Unbinder {
  private CourseTeacherFragment target;

  @UiThread
  public CourseTeacherFragment_ViewBinding(CourseTeacherFragment target, View source) {
    this.target = target;

    // Throws if R.id.recyclerView is missing under source or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
