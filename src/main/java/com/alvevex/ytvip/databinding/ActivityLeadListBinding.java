/*
 * Base binding for the activity_lead_list layout. It exposes the tab layout, title bar and
 * ViewPager2 as final fields, and its static factories inflate or bind that layout. The plain
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads
 * that take a component, and those call the ViewDataBinding helpers with
 * R.layout.activity_lead_list.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityLeadListBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Subclasses supply the views already found in the layout; _localFieldCount tells the base class
   * how many observed fields it tracks.
   */
  protected ActivityLeadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NormalTitleBar titleBar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityLeadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lead_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is not added to
    // any view group.
    return ViewDataBinding.<ActivityLeadListBinding>inflateInternal(inflater, R.layout.activity_lead_list, null, false, component);
  }

  @Deprecated
  public static ActivityLeadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeadListBinding)bind(component, view, R.layout.activity_lead_list);
  }
}
