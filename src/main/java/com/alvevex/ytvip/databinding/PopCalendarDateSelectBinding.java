package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.haibin.calendarview.CalendarView;

public abstract class PopCalendarDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final View clParent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDesc;

  protected PopCalendarDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, View clParent, ImageView ivLeft, ImageView ivRight, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.clParent = clParent;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static PopCalendarDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCalendarDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCalendarDateSelectBinding>inflateInternal(inflater, R.layout.pop_calendar_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopCalendarDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCalendarDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCalendarDateSelectBinding>inflateInternal(inflater, R.layout.pop_calendar_date_select, null, false, component);
  }

  public static PopCalendarDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCalendarDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCalendarDateSelectBinding)bind(component, view, R.layout.pop_calendar_date_select);
  }
}
