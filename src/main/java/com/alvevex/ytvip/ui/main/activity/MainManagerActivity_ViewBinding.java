/*
 * Finds MainManagerActivity's ViewPager2 and BottomNavigationView under a root view and assigns
 * them to the activity. unbind later sets both fields to null.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvevex.ytvip.R;

public class MainManagerActivity_ViewBinding implements Unbinder {
  private MainManagerActivity target;

  @UiThread
  public MainManagerActivity_ViewBinding(MainManagerActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainManagerActivity_ViewBinding(MainManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, so both views must
    // exist in the layout.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager2.class);
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainManagerActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mNavigation = null;
  }
}
