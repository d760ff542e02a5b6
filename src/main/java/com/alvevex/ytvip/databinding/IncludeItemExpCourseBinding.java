package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ExperienceBean;

public abstract class IncludeItemExpCourseBinding extends ViewDataBinding {
  @NonNull
  public final View viewExpCourse;

  @Bindable
  protected ExperienceBean mCourse;

  protected IncludeItemExpCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewExpCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewExpCourse = viewExpCourse;
  }

  public abstract void setCourse(@Nullable ExperienceBean course);

  @Nullable
  public ExperienceBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static IncludeItemExpCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemExpCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemExpCourseBinding>inflateInternal(inflater, R.layout.include_item_exp_course, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemExpCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemExpCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeItemExpCourseBinding>inflateInternal(inflater, R.layout.include_item_exp_course, null, false, component);
  }

  public static IncludeItemExpCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemExpCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemExpCourseBinding)bind(component, view, R.layout.include_item_exp_course);
  }
}
