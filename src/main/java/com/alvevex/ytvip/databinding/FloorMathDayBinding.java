package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class FloorMathDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMathDayEmpty;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvMathContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  protected FloorMathDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMathDayEmpty, ProgressBar progressbar, TextView tvDayCount, TextView tvGoStudy,
      TextView tvMathContent, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMathDayEmpty = ivMathDayEmpty;
    this.progressbar = progressbar;
    this.tvDayCount = tvDayCount;
    this.tvGoStudy = tvGoStudy;
    this.tvMathContent = tvMathContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FloorMathDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorMathDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloorMathDayBinding>inflateInternal(inflater, R.layout.floor_math_day, root, attachToRoot, component);
  }

  @NonNull
  public static FloorMathDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorMathDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloorMathDayBinding>inflateInternal(inflater, R.layout.floor_math_day, null, false, component);
  }

  public static FloorMathDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorMathDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloorMathDayBinding)bind(component, view, R.layout.floor_math_day);
  }
}
