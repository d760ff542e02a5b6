package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.CustomProgressView;

public abstract class LayoutOneToOneTopContentBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressView customProgressView;

  @NonNull
  public final TextView tvOneToOneCourseTip;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvTodoCount;

  protected LayoutOneToOneTopContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomProgressView customProgressView, TextView tvOneToOneCourseTip,
      TextView tvPlanCount, TextView tvRemainCount, TextView tvTodoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressView = customProgressView;
    this.tvOneToOneCourseTip = tvOneToOneCourseTip;
    this.tvPlanCount = tvPlanCount;
    this.tvRemainCount = tvRemainCount;
    this.tvTodoCount = tvTodoCount;
  }

  @NonNull
  public static LayoutOneToOneTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneToOneTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOneToOneTopContentBinding>inflateInternal(inflater, R.layout.layout_one_to_one_top_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOneToOneTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneToOneTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOneToOneTopContentBinding>inflateInternal(inflater, R.layout.layout_one_to_one_top_content, null, false, component);
  }

  public static LayoutOneToOneTopContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneToOneTopContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOneToOneTopContentBinding)bind(component, view, R.layout.layout_one_to_one_top_content);
  }
}
