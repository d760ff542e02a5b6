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

public abstract class LayoutTabItemCourseMainOutlineBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mName;

  protected LayoutTabItemCourseMainOutlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutTabItemCourseMainOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabItemCourseMainOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabItemCourseMainOutlineBinding>inflateInternal(inflater, R.layout.layout_tab_item_course_main_outline, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabItemCourseMainOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabItemCourseMainOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabItemCourseMainOutlineBinding>inflateInternal(inflater, R.layout.layout_tab_item_course_main_outline, null, false, component);
  }

  public static LayoutTabItemCourseMainOutlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabItemCourseMainOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTabItemCourseMainOutlineBinding)bind(component, view, R.layout.layout_tab_item_course_main_outline);
  }
}
