/*
 * Holds final, typed references to the views of the activity_my_activities layout (a back image, a
 * title row, a TabLayout and a ViewPager2 under a ConstraintLayout root) and provides the factory
 * methods that produce such a holder. Each inflate overload ends in inflateInternal with
 * R.layout.activity_my_activities, and bind attaches to a tree already inflated from that layout.
 * No bindable variable is declared.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public abstract class ActivityMyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabMyActivity;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views that a subclass has already found in the tree; the fields are final, so they keep
   * these views for the binding's lifetime.
   */
  protected ActivityMyActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llTitle, ConstraintLayout main,
      TabLayout tabMyActivity, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.main = main;
    this.tabMyActivity = tabMyActivity;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a window or
   * container.
   */
  @NonNull
  public static ActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyActivitiesBinding>inflateInternal(inflater, R.layout.activity_my_activities, null, false, component);
  }

  /**
   * root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyActivitiesBinding>inflateInternal(inflater, R.layout.activity_my_activities, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_my_activities, using the default binding
   * component.
   */
  public static ActivityMyActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type the base class builds; the cast assumes it matches
    // this class.
    return (ActivityMyActivitiesBinding)bind(component, view, R.layout.activity_my_activities);
  }
}
