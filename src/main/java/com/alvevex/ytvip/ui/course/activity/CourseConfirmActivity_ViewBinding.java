/*
 * Butter Knife binder that assigns the activity's TabLayout and ViewPager fields and wires the
 * back button to onViewClicked. unbind reverses this by nulling the fields and removing the click
 * listener.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public class CourseConfirmActivity_ViewBinding implements Unbinder {
  private CourseConfirmActivity target;

  /**
   * Keeps the back button so unbind can detach its listener.
   */
  private View backView;

  @UiThread
  public CourseConfirmActivity_ViewBinding(CourseConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseConfirmActivity_ViewBinding(final CourseConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.comm_tablayout, "field 'mTabTl'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores a repeat click arriving right after the first, so one
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseConfirmActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTl = null;
    target.mViewPager = null;

    // Removing the listener drops the listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
