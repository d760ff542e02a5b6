/*
 * Declares the typed binding for the include_course_main_component_exchange layout. It exposes no
 * view fields and is driven only by three bindable inputs: a CourseMainProxyClick handler, a boxed
 * isTask flag and a TaskModeStatus. Callers create it through inflate or bind, then set the
 * inputs, and a concrete subclass implements the abstract setters and applies them to the views.
 * Every factory overload resolves to this layout id.
 */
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
import com.alvevex.ytvip.bean.course2024.TaskModeStatus;
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick;

public abstract class IncludeCourseMainComponentExchangeBinding extends ViewDataBinding {
  @Bindable
  protected CourseMainProxyClick mClick;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsTask;

  @Bindable
  protected TaskModeStatus mTaskModeStatus;

  /**
   * Only the slot count is forwarded, since this binding keeps no view references of its own.
   */
  protected IncludeCourseMainComponentExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable CourseMainProxyClick click);

  @Nullable
  public CourseMainProxyClick getClick() {
    return mClick;
  }

  public abstract void setIsTask(@Nullable Boolean isTask);

  @Nullable
  public Boolean getIsTask() {
    return mIsTask;
  }

  public abstract void setTaskModeStatus(@Nullable TaskModeStatus taskModeStatus);

  @Nullable
  public TaskModeStatus getTaskModeStatus() {
    return mTaskModeStatus;
  }

  @NonNull
  public static IncludeCourseMainComponentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseMainComponentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseMainComponentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainComponentExchangeBinding>inflateInternal(inflater, R.layout.include_course_main_component_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCourseMainComponentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainComponentExchangeBinding>inflateInternal(inflater, R.layout.include_course_main_component_exchange, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout and returns its binding, using the default
   * component.
   */
  public static IncludeCourseMainComponentExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseMainComponentExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeCourseMainComponentExchangeBinding)bind(component, view, R.layout.include_course_main_component_exchange);
  }
}
