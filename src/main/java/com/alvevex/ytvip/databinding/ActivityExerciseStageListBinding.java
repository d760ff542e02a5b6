package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityExerciseStageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NormalTitleBar titleBar;

  protected ActivityExerciseStageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, NormalTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityExerciseStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseStageListBinding>inflateInternal(inflater, R.layout.activity_exercise_stage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseStageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseStageListBinding>inflateInternal(inflater, R.layout.activity_exercise_stage_list, null, false, component);
  }

  public static ActivityExerciseStageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseStageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExerciseStageListBinding)bind(component, view, R.layout.activity_exercise_stage_list);
  }
}
