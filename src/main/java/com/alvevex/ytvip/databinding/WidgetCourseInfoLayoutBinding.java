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
import com.alvevex.ytvip.widget.SuperMatchView;

public abstract class WidgetCourseInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jointRecycler;

  @NonNull
  public final RecyclerView rvCourseInfo;

  @NonNull
  public final SuperMatchView superMatchView;

  @NonNull
  public final TextView tvCourseInfoTitle;

  protected WidgetCourseInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView jointRecycler, RecyclerView rvCourseInfo,
      SuperMatchView superMatchView, TextView tvCourseInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jointRecycler = jointRecycler;
    this.rvCourseInfo = rvCourseInfo;
    this.superMatchView = superMatchView;
    this.tvCourseInfoTitle = tvCourseInfoTitle;
  }

  @NonNull
  public static WidgetCourseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCourseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCourseInfoLayoutBinding>inflateInternal(inflater, R.layout.widget_course_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCourseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCourseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetCourseInfoLayoutBinding>inflateInternal(inflater, R.layout.widget_course_info_layout, null, false, component);
  }

  public static WidgetCourseInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCourseInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetCourseInfoLayoutBinding)bind(component, view, R.layout.widget_course_info_layout);
  }
}
