package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemOutlineThreeCoursePackageOnlyStudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected ItemOutlineThreeCoursePackageOnlyStudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemOutlineThreeCoursePackageOnlyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeCoursePackageOnlyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeCoursePackageOnlyStudyBinding>inflateInternal(inflater, R.layout.item_outline_three_course_package_only_study, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineThreeCoursePackageOnlyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeCoursePackageOnlyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeCoursePackageOnlyStudyBinding>inflateInternal(inflater, R.layout.item_outline_three_course_package_only_study, null, false, component);
  }

  public static ItemOutlineThreeCoursePackageOnlyStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreeCoursePackageOnlyStudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineThreeCoursePackageOnlyStudyBinding)bind(component, view, R.layout.item_outline_three_course_package_only_study);
  }
}
