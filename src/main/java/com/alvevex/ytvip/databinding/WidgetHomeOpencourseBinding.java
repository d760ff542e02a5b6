package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.google.android.material.tabs.TabLayout;

public abstract class WidgetHomeOpencourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvOpenCourse;

  @NonNull
  public final TabLayout tabCourses;

  @NonNull
  public final TextView tvMore;

  protected WidgetHomeOpencourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvOpenCourse, TabLayout tabCourses, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOpenCourse = rcvOpenCourse;
    this.tabCourses = tabCourses;
    this.tvMore = tvMore;
  }

  @NonNull
  public static WidgetHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeOpencourseBinding>inflateInternal(inflater, R.layout.widget_home_opencourse, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeOpencourseBinding>inflateInternal(inflater, R.layout.widget_home_opencourse, null, false, component);
  }

  public static WidgetHomeOpencourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeOpencourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeOpencourseBinding)bind(component, view, R.layout.widget_home_opencourse);
  }
}
