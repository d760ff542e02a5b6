/*
 * Declares the public shape of a task data item binding: two view references, four bindable values
 * with getters, abstract setters, and static factories that inflate or bind the
 * include_course_main_component_task_data_item2 layout. Concrete subclasses implement the setters
 * and decide how each value reaches the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeCourseMainComponentTaskDataItem2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * View with an id in the layout, captured once in the constructor and fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Bindable values start null and change only through the subclass setters, so each getter
   * returns null until its setter runs.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected Integer mPercent;

  @Bindable
  protected String mUnit;

  @Bindable
  protected String mValue;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  protected IncludeCourseMainComponentTaskDataItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public Integer getPercent() {
    return mPercent;
  }

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setDesc(@Nullable String desc);

  public abstract void setPercent(@Nullable Integer percent);

  public abstract void setUnit(@Nullable String unit);

  public abstract void setValue(@Nullable String value);

  /**
   * Uses the default DataBindingComponent with no parent, so the inflated view is left unattached.
   */
  @NonNull
  public static IncludeCourseMainComponentTaskDataItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseMainComponentTaskDataItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the inflate overloads end in this method or the next one, and both inflate the same fixed
   * layout resource through ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static IncludeCourseMainComponentTaskDataItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainComponentTaskDataItem2Binding>inflateInternal(
        inflater, R.layout.include_course_main_component_task_data_item2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCourseMainComponentTaskDataItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainComponentTaskDataItem2Binding>inflateInternal(
        inflater, R.layout.include_course_main_component_task_data_item2, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, passing this layout's id so the binding returned
   * matches that layout.
   */
  public static IncludeCourseMainComponentTaskDataItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseMainComponentTaskDataItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeCourseMainComponentTaskDataItem2Binding)bind(component, view, R.layout.include_course_main_component_task_data_item2);
  }
}
