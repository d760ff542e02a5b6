package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class WidgetHomeSelectSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCheckMajor;

  @NonNull
  public final ConstraintLayout clCheckSchool;

  @NonNull
  public final ConstraintLayout clSelectSchoolAssistant;

  @NonNull
  public final TextView tvMajorInfo;

  @NonNull
  public final TextView tvMoreSelect;

  @NonNull
  public final TextView tvSchoolInfo;

  protected WidgetHomeSelectSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCheckMajor, ConstraintLayout clCheckSchool,
      ConstraintLayout clSelectSchoolAssistant, TextView tvMajorInfo, TextView tvMoreSelect,
      TextView tvSchoolInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckMajor = clCheckMajor;
    this.clCheckSchool = clCheckSchool;
    this.clSelectSchoolAssistant = clSelectSchoolAssistant;
    this.tvMajorInfo = tvMajorInfo;
    this.tvMoreSelect = tvMoreSelect;
    this.tvSchoolInfo = tvSchoolInfo;
  }

  @NonNull
  public static WidgetHomeSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeSelectSchoolBinding>inflateInternal(inflater, R.layout.widget_home_select_school, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeSelectSchoolBinding>inflateInternal(inflater, R.layout.widget_home_select_school, null, false, component);
  }

  public static WidgetHomeSelectSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeSelectSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeSelectSchoolBinding)bind(component, view, R.layout.widget_home_select_school);
  }
}
