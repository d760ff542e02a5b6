/*
 * Connects MyLivingActivity to its layout: it finds the tab layout, pager and bottom container by
 * id under a root view and stores them in the activity's fields. It also sends clicks on four
 * views to the activity's onViewClicked. Build it after the activity's content view is set,
 * because every lookup is required and fails when the id is absent. unbind reverses all of this.
 * It can run only once, since a second call finds target already null and throws.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alvevex.common.commonwidget.NoScrollViewPager;
import com.alvevex.ytvip.R;

public class MyLivingActivity_ViewBinding implements Unbinder {
  private MyLivingActivity target;

  private View backView;

  private View reserveView;

  private View confirmView;

  private View lookingPlanView;

  @UiThread
  public MyLivingActivity_ViewBinding(MyLivingActivity target) {
    // The decor view is the root of the whole window, so lookups search everything the activity
    // has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLivingActivity_ViewBinding(final MyLivingActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.comm_tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mBottomView = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mBottomView'");
    // One local is reused for each clickable view, and each view is also kept in its own field so
    // unbind can detach its listener later.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // A debouncing listener drops a repeat click that arrives right after one it has just handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four views share one handler, which tells them apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve, "method 'onViewClicked'");
    reserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_looking_my_living_plan, "method 'onViewClicked'");
    lookingPlanView = view;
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
    MyLivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes any later unbind fail at the null
    // check instead of touching released views.
    this.target = null;

    target.mCommonTabLayout = null;
    target.mViewPager = null;
    target.mBottomView = null;

    // Removing the listener frees the anonymous class, which holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    reserveView.setOnClickListener(null);
    reserveView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    lookingPlanView.setOnClickListener(null);
    lookingPlanView = null;
  }
}
