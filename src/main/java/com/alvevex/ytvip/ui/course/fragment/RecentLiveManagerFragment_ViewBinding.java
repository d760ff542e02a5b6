/*
 * Looks up the four views of RecentLiveManagerFragment by id in the inflated layout and assigns
 * them to its fields, then clears those fields again in unbind.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public class RecentLiveManagerFragment_ViewBinding implements Unbinder {
  private RecentLiveManagerFragment target;

  @UiThread
  public RecentLiveManagerFragment_ViewBinding(RecentLiveManagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.cl_tab_menu = Utils.findRequiredViewAsType(source, R.id.cl_tab_menu, "field 'cl_tab_menu'", ConstraintLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTabStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_tab_status, "field 'mTabStatusIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentLiveManagerFragment target = this.target;
    // A second unbind fails at once, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.mTabLayout = null;
    target.cl_tab_menu = null;
    target.mViewPager = null;
    target.mTabStatusIv = null;
  }
}
