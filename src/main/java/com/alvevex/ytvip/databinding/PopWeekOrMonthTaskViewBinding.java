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
import com.haibin.calendarview.CalendarView;

public abstract class PopWeekOrMonthTaskViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMonth;

  protected PopWeekOrMonthTaskViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, TextView tvConfirm, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.tvConfirm = tvConfirm;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static PopWeekOrMonthTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWeekOrMonthTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWeekOrMonthTaskViewBinding>inflateInternal(inflater, R.layout.pop_week_or_month_task_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopWeekOrMonthTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWeekOrMonthTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWeekOrMonthTaskViewBinding>inflateInternal(inflater, R.layout.pop_week_or_month_task_view, null, false, component);
  }

  public static PopWeekOrMonthTaskViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWeekOrMonthTaskViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopWeekOrMonthTaskViewBinding)bind(component, view, R.layout.pop_week_or_month_task_view);
  }
}
