package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ViewCourseMainDirectionSettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyLayoutActionBinding setting;

  protected ViewCourseMainDirectionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyLayoutActionBinding setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setting = setting;
  }

  @NonNull
  public static ViewCourseMainDirectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainDirectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainDirectionSettingBinding>inflateInternal(inflater, R.layout.view_course_main_direction_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseMainDirectionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseMainDirectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseMainDirectionSettingBinding>inflateInternal(inflater, R.layout.view_course_main_direction_setting, null, false, component);
  }

  public static ViewCourseMainDirectionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseMainDirectionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseMainDirectionSettingBinding)bind(component, view, R.layout.view_course_main_direction_setting);
  }
}
