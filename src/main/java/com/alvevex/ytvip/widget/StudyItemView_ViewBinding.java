/*
 * Fills and clears the @BindView fields of StudyItemView. The constructor looks up each id in
 * source, which the one-argument form takes to be the target itself. Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind nulls every field and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class StudyItemView_ViewBinding implements Unbinder {
  private StudyItemView target;

  @UiThread
  public StudyItemView_ViewBinding(StudyItemView target) {
    this(target, target);
  }

  @UiThread
  public StudyItemView_ViewBinding(StudyItemView target, View source) {
    this.target = target;

    // Each lookup names its field in the error text, so a failure points at the binding that
    // broke.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvTitle'", TextView.class);
    target.mTvValidateTime = Utils.findRequiredViewAsType(source, R.id.tv_validate_time, "field 'mTvValidateTime'", TextView.class);
    target.mLastLine = Utils.findRequiredView(source, R.id.view_last_line, "field 'mLastLine'");
    target.mTvStartStudy = Utils.findRequiredViewAsType(source, R.id.tv_start_study, "field 'mTvStartStudy'", TextView.class);
    target.mTvStudyProgress = Utils.findRequiredViewAsType(source, R.id.tv_study_progress, "field 'mTvStudyProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.hor_pro, "field 'mProgressBar'", ProgressBar.class);
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyItemView target = this.target;
    // The stored target doubles as the bound flag, so this rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvValidateTime = null;
    target.mLastLine = null;
    target.mTvStartStudy = null;
    target.mTvStudyProgress = null;
    target.mProgressBar = null;
    target.mTvTeacher = null;
  }
}
