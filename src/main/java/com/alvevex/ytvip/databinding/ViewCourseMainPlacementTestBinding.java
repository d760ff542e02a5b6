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

public abstract class ViewCourseMainPlacementTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBanding;

  protected ViewCourseMainPlacementTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBanding = tvBanding;
  }

  @NonNull
  public static ViewCourseMainPlacementTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainPlacementTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainPlacementTestBinding>inflateInternal(inflater, R.layout.view_course_main_placement_test, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseMainPlacementTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainPlacementTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainPlacementTestBinding>inflateInternal(inflater, R.layout.view_course_main_placement_test, null, false, component);
  }

  public static ViewCourseMainPlacementTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseMainPlacementTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseMainPlacementTestBinding)bind(component, view, R.layout.view_course_main_placement_test);
  }
}
