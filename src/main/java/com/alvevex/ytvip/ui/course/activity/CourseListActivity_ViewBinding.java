/*
 * Binds CourseListActivity's tab layout, ViewPager, floating image and ask popup from a root view
 * into the activity's fields. It also sends clicks on the floating image to onViewClicked. unbind
 * clears those fields and the listener, and it may run only once.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.AskPopView;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  private View viewIvFloating;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_floating, "field 'mIvFloating' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView.
    target.mIvFloating = Utils.castView(view, R.id.iv_floating, "field 'mIvFloating'", ImageView.class);
    viewIvFloating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mAskPopView = Utils.findRequiredViewAsType(source, R.id.popup_view, "field 'mAskPopView'", AskPopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null.
    CourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
    target.mIvFloating = null;
    target.mAskPopView = null;

    // Removing the listener stops a late tap from calling onViewClicked on a released activity.
    viewIvFloating.setOnClickListener(null);
    viewIvFloating = null;
  }
}
