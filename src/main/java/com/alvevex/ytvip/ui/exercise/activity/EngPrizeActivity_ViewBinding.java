/*
 * Binds EngPrizeActivity's tab layout and view pager fields to views in its layout, using the
 * decor view when only the activity is given. unbind clears both fields, and a second call throws.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alvevex.ytvip.R;

public class EngPrizeActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private EngPrizeActivity target;

  @UiThread
  public EngPrizeActivity_ViewBinding(EngPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngPrizeActivity_ViewBinding(EngPrizeActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or the view has a different type.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngPrizeActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mViewPager = null;
  }
}
