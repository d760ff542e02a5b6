package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityExerciseList25Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityExerciseList25Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, NormalTitleBar titleBar, TextView tvTip,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityExerciseList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseList25Binding>inflateInternal(inflater, R.layout.activity_exercise_list_25, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseList25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseList25Binding>inflateInternal(inflater, R.layout.activity_exercise_list_25, null, false, component);
  }

  public static ActivityExerciseList25Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseList25Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExerciseList25Binding)bind(component, view, R.layout.activity_exercise_list_25);
  }
}
