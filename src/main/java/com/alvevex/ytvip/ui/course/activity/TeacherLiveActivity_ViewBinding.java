/*
 * Connects TeacherLiveActivity's four annotated view fields to views in its layout, looking in the
 * window's decor view unless another root is given. No click handlers are bound here. unbind sets
 * the four fields back to null and may run only once, as a second call throws.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class TeacherLiveActivity_ViewBinding implements Unbinder {
  private TeacherLiveActivity target;

  @UiThread
  public TeacherLiveActivity_ViewBinding(TeacherLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLiveActivity_ViewBinding(TeacherLiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of the wrong type, so the activity never sees a
    // null field after binding.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mIvHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'mIvHeaderBg'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewpager = null;
    target.mIvHeaderBg = null;
    target.mTitleBar = null;
  }
}
