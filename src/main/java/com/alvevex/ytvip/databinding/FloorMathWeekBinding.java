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
import com.alvevex.ytvip.ui.exercise.widget.WeekTestWidget;

public abstract class FloorMathWeekBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoreMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WeekTestWidget week1;

  @NonNull
  public final WeekTestWidget week2;

  protected FloorMathWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoreMonth, TextView tvTitle, WeekTestWidget week1, WeekTestWidget week2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreMonth = tvMoreMonth;
    this.tvTitle = tvTitle;
    this.week1 = week1;
    this.week2 = week2;
  }

  @NonNull
  public static FloorMathWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorMathWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloorMathWeekBinding>inflateInternal(inflater, R.layout.floor_math_week, root, attachToRoot, component);
  }

  @NonNull
  public static FloorMathWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorMathWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloorMathWeekBinding>inflateInternal(inflater, R.layout.floor_math_week, null, false, component);
  }

  public static FloorMathWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorMathWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloorMathWeekBinding)bind(component, view, R.layout.floor_math_week);
  }
}
