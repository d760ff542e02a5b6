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
import com.flyco.roundview.RoundTextView;

public abstract class PopCourseTaskMadeBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreview;

  protected PopCourseTaskMadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvCancel, TextView tvConfirm, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static PopCourseTaskMadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCourseTaskMadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCourseTaskMadeBinding>inflateInternal(inflater, R.layout.pop_course_task_made, root, attachToRoot, component);
  }

  @NonNull
  public static PopCourseTaskMadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCourseTaskMadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCourseTaskMadeBinding>inflateInternal(inflater, R.layout.pop_course_task_made, null, false, component);
  }

  public static PopCourseTaskMadeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCourseTaskMadeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCourseTaskMadeBinding)bind(component, view, R.layout.pop_course_task_made);
  }
}
