/*
 * Holds typed references to the views of activity_task_target_evaluate: a title row with back and
 * menu icons above a TabLayout and a ViewPager2. Its static bind and inflate overloads all route
 * to ViewDataBinding.bind or inflateInternal with R.layout.activity_task_target_evaluate and cast
 * the result. The versions without a component argument supply
 * DataBindingUtil.getDefaultComponent() first. The views are final fields fixed when the binding
 * is built.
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

public abstract class ActivityTaskTargetEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views located by the subclass, with main as the LinearLayout root and rlTitle as
   * the ConstraintLayout title row. _localFieldCount is forwarded unchanged and is 0 from
   * ActivityTaskTargetEvaluateBindingImpl.
   */
  protected ActivityTaskTargetEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMenu, LinearLayout main,
      ConstraintLayout rlTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.main = main;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityTaskTargetEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskTargetEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component. With attachToRoot true
    // the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskTargetEvaluateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed along decides which binding class is created for the view, which is
    // what makes the cast valid.
    return (ActivityTaskTargetEvaluateBinding)bind(bindingComponent, view, R.layout.activity_task_target_evaluate);
  }

  @Deprecated
  @NonNull
  public static ActivityTaskTargetEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTaskTargetEvaluateBinding)inflateInternal(inflater, R.layout.activity_task_target_evaluate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaskTargetEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskTargetEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root itself.
    return (ActivityTaskTargetEvaluateBinding)inflateInternal(inflater, R.layout.activity_task_target_evaluate, null, false, bindingComponent);
  }
}
