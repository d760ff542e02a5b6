/*
 * Binds the confirm fragment's views from an inflated layout into its fields, and clears them
 * again on unbind. The constructor looks up each view by id in the source view and casts it to the
 * field's type. A missing id or a mismatched view type therefore fails at bind time, not later
 * when the field is used. unbind nulls the same six fields, so the fragment stops holding views
 * once its layout is gone.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.TeacherListView;

public class CourseConfirmFragment_ViewBinding implements Unbinder {
  private CourseConfirmFragment target;

  @UiThread
  public CourseConfirmFragment_ViewBinding(CourseConfirmFragment target, View source) {
    this.target = target;

    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mTvTotalHours = Utils.findRequiredViewAsType(source, R.id.tv_total_hours, "field 'mTvTotalHours'", TextView.class);
    target.mTvConfirmedHours = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_hours, "field 'mTvConfirmedHours'", TextView.class);
    target.mTeacherListView = Utils.findRequiredViewAsType(source, R.id.tlv_teacherListView, "field 'mTeacherListView'", TeacherListView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseConfirmFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoResult = null;
    target.mLlResult = null;
    target.mTvTotalHours = null;
    target.mTvConfirmedHours = null;
    target.mTeacherListView = null;
    target.mViewPager = null;
  }
}
