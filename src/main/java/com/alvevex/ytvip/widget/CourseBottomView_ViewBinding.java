/*
 * Connects a course bottom view's name, time and go-study fields to views found by id, checking
 * that each one is a TextView, and clears the fields on unbind.
 */
package com.alvevex.ytvip.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseBottomView_ViewBinding<T extends CourseBottomView> implements Unbinder {
  protected T mTarget;

  @UiThread
  public CourseBottomView_ViewBinding(T target, View source) {
    this.mTarget = target;

    // Each lookup throws if its id is absent from the source view or the view found is not a
    // TextView, so the layout must contain all three.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'nameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_course_time, "field 'timeText'", TextView.class);
    target.goStudyView = Utils.findRequiredViewAsType(source, R.id.tv_go_study, "field 'goStudyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.timeText = null;
    target.goStudyView = null;

    this.mTarget = null;
  }
}
