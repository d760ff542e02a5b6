/*
 * Connects MyLivingPlanActivity to its layout: it finds the tab layout and pager by id under a
 * root view and stores them in the activity's fields. It also sends back-button clicks to
 * onViewClicked through a debouncing listener. The lookups fail when the ids are absent, so build
 * it after the content view is set. unbind clears the fields and the listener, and a second call
 * throws because target is already null.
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

public class MyLivingPlanActivity_ViewBinding implements Unbinder {
  private MyLivingPlanActivity target;

  private View backView;

  @UiThread
  public MyLivingPlanActivity_ViewBinding(MyLivingPlanActivity target) {
    // The window's decor view is used as the root, so the whole inflated layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLivingPlanActivity_ViewBinding(final MyLivingPlanActivity target, View source) {
    this.target = target;

    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.comm_tablayout, "field 'mTabTl'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Repeat clicks right after a handled one are dropped, so finish is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLivingPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTabTl = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
