package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.StudyReportInfo;

public abstract class PopupCourseReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected StudyReportInfo mReportInfo;

  protected PopupCourseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
  }

  public abstract void setReportInfo(@Nullable StudyReportInfo reportInfo);

  @Nullable
  public StudyReportInfo getReportInfo() {
    return mReportInfo;
  }

  @NonNull
  public static PopupCourseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCourseReportBinding>inflateInternal(inflater, R.layout.popup_course_report, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCourseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCourseReportBinding>inflateInternal(inflater, R.layout.popup_course_report, null, false, component);
  }

  public static PopupCourseReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourseReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCourseReportBinding)bind(component, view, R.layout.popup_course_report);
  }
}
