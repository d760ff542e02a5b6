/*
 * Declares the public shape of a task data item binding for the
 * include_course_main_component_task_data_item layout: two fixed view references, four bindable
 * values read by getters, setters left abstract for the concrete class, and static inflate and
 * bind factories. The factories load or attach to that one layout resource.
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

public abstract class IncludeCourseMainComponentTaskDataItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set once in the constructor from views the concrete class located; never reassigned.
   */
  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Each value is null until the matching abstract setter stores it; the getters just return these
   * fields.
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
   * The concrete class passes the two views it found, and the field count goes up to
   * ViewDataBinding unchanged.
   */
  protected IncludeCourseMainComponentTaskDataItemBinding(Object _bindingComponent, View _root,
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
   * Delegates with the default DataBindingComponent and no parent, so the view is not attached
   * anywhere.
   */
  @NonNull
  public static IncludeCourseMainComponentTaskDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseMainComponentTaskDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseMainComponentTaskDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainComponentTaskDataItemBinding>inflateInternal(
        inflater, R.layout.include_course_main_component_task_data_item, null, false, component);
  }

  /**
   * Every inflate path ends here or in the overload above, both inflating this layout through
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static IncludeCourseMainComponentTaskDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainComponentTaskDataItemBinding>inflateInternal(
        inflater, R.layout.include_course_main_component_task_data_item, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view using the default component; the layout id passed on ties the result to
   * this layout.
   */
  public static IncludeCourseMainComponentTaskDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseMainComponentTaskDataItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeCourseMainComponentTaskDataItemBinding)bind(component, view, R.layout.include_course_main_component_task_data_item);
  }
}
