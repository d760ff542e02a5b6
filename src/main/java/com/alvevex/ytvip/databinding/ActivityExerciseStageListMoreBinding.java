package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityExerciseStageListMoreBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityExerciseStageListMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, NormalTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityExerciseStageListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseStageListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseStageListMoreBinding>inflateInternal(inflater, R.layout.activity_exercise_stage_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseStageListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseStageListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseStageListMoreBinding>inflateInternal(inflater, R.layout.activity_exercise_stage_list_more, null, false, component);
  }

  public static ActivityExerciseStageListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseStageListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExerciseStageListMoreBinding)bind(component, view, R.layout.activity_exercise_stage_list_more);
  }
}
